/*
 * Shows the info screen; its click handler cancels notification 111 and replaces this screen with
 * GameActivity.
 */
package altadex.com.apps;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import altadex.com.util.IntentUtils;

public class InfoActivity extends Activity{
	
    public static void cancelNotification(Context ctx, int notifyId) {
        NotificationManager nMgr = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        nMgr.cancel(notifyId);
    }
    
    public void openGame() {
        IntentUtils.openActivity(this, GameActivity.class);
        // Finishing after the start means back from the game does not return here.
        this.finish();
    }
		
    public void onClick(View v) {
        cancelNotification(getApplicationContext(), 111);
        openGame();
    }
    
    @Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_info);
	}

}
