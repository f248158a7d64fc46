/*
 * Dialog button handler that dismisses the dialog first and then finishes the game activity,
 * closing that screen.
 */
package altadex.com.apps;

import android.content.DialogInterface;

class GameExitDialogListener implements DialogInterface.OnClickListener {

	final GameActivity activity;

	GameExitDialogListener(GameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int id) {
		dialog.dismiss();
		activity.finish();
	}
}
