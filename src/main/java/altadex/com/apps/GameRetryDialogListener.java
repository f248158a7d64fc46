/*
 * Dialog button handler that dismisses the dialog before calling useAnyLetter on the game
 * activity.
 */
package altadex.com.apps;

import android.content.DialogInterface;

class GameRetryDialogListener implements DialogInterface.OnClickListener {

	final GameActivity activity;

	GameRetryDialogListener(GameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int id) {
		dialog.dismiss();
		activity.useAnyLetter();
	}
}
