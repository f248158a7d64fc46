/*
 * OK-button handler for the splash screen's language dialog. It reads the spinner's current item
 * and hands it to SplashActivity.loadLanguage, then closes the dialog.
 */
package altadex.com.apps;

import android.app.Dialog;
import android.view.View;
import android.widget.Spinner;

class LanguageSelectListener implements View.OnClickListener {

	final SplashActivity activity;
	private final Spinner spinner;
	private final Dialog dialog;

	LanguageSelectListener(SplashActivity activity,
			Spinner spinner, Dialog dialog) {
		this.activity = activity;
		this.spinner = spinner;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		String lang = String.valueOf(spinner.getSelectedItem());
		// Passing true marks a fresh choice, so loadLanguage saves its code and starts the game.
		activity.loadLanguage(lang,true);
        dialog.dismiss();
	}
}
