/*
 * On click, asks the game activity to show its ad dialog and then closes this dialog.
 */
package altadex.com.apps;

import android.app.Dialog;
import android.view.View;

class GameConfirmActionListener implements View.OnClickListener {
	
	final GameActivity activity;
    private final Dialog dialog;

    GameConfirmActionListener(GameActivity activity, Dialog dialog) {
		this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
    	try {
			activity.showAdDialog();
	        dialog.dismiss();
    	} catch (Exception ex) {
            dialog.dismiss();
    	}
    }
}
