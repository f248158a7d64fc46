/*
 * Click handler that closes the activity's ad dialog and then asks the activity to play its sound.
 */
package altadex.com.apps;

import android.view.View;

class GameReplayListener implements View.OnClickListener {

	final GameActivity activity;

	GameReplayListener(GameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.adDialog.dismiss();
		activity.playSound();
	}
}
