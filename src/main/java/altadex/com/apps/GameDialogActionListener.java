/*
 * Button handler that resets the activity's level state first and only then dismisses the dialog.
 */
package altadex.com.apps;

import android.app.Dialog;
import android.view.View;

class GameDialogActionListener implements View.OnClickListener {

	final GameActivity activity;
	private final Dialog dialog;

	GameDialogActionListener(GameActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		activity.resetLevelState();
		dialog.dismiss();
	}
}
