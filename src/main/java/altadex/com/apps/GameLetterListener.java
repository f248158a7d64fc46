/*
 * Click handler that passes each click on its view straight to the game activity's tryAnyLetter
 * method.
 */
package altadex.com.apps;

import android.view.View;

class GameLetterListener implements View.OnClickListener {

	final GameActivity activity;

	GameLetterListener(GameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.tryAnyLetter();
	}
}
