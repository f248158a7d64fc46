package altadex.com.apps;

import android.content.DialogInterface;

/** Dismisses the dialog and reveals the first letter. */
class GameOkDialogListener implements DialogInterface.OnClickListener {

	final GameActivity activity;

	GameOkDialogListener(GameActivity activity) {
		this.activity = activity;
	}

	/**
	 * The button id is ignored, so every button wired here triggers the reveal.
	 */
	@Override
	public void onClick(DialogInterface dialog, int id) {
		dialog.dismiss();
		activity.revealFirstLetter();
	}
}
