/*
 * Dialog button handler that only dismisses its dialog and changes no game state on click.
 */
package altadex.com.apps;

import android.content.DialogInterface;

class GameDismissDialogListener implements DialogInterface.OnClickListener {

	final GameActivity activity;

	GameDismissDialogListener(GameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int id) {
		dialog.dismiss();
	}
}
