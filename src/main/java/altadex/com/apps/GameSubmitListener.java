/*
 * Click handler that forwards every click on its view to the game activity's tryFirstLetter
 * method.
 */
package altadex.com.apps;

import android.view.View;

class GameSubmitListener implements View.OnClickListener {

	final GameActivity activity;

	GameSubmitListener(GameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.tryFirstLetter();
	}
}
