/*
 * Click handler that closes the game activity's help dialog, read from the activity at click time.
 */
package altadex.com.apps;

import android.view.View;

class GameDismissListener implements View.OnClickListener {

	final GameActivity activity;

	GameDismissListener(GameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.helpDialog.dismiss();
	}
}
