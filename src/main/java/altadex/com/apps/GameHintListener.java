package altadex.com.apps;

import android.view.View;

/**
 * When the user clicks the hint button, shows the help dialog.
 */
class GameHintListener implements View.OnClickListener {

	final GameActivity activity;

	GameHintListener(GameActivity activity) {
		this.activity = activity;
	}

	/**
	 * Any view bound here opens help; the clicked view is unused.
	 */
	@Override
	public void onClick(View view) {
		activity.showHelpDialog();
	}
}
