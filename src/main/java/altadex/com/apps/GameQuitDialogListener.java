/*
 * Dialog button handler that resets the game through the activity, then dismisses the dialog, then
 * finishes the activity.
 */
package altadex.com.apps;

import android.content.DialogInterface;

class GameQuitDialogListener implements DialogInterface.OnClickListener {

	final GameActivity activity;

	GameQuitDialogListener(GameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int id) {
    	activity.resetGame();
        dialog.dismiss();
        activity.finish();
	}
}
