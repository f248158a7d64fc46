package altadex.com.apps;

import android.view.View;

/** Click listener that does nothing. */ 
class NoOpClickListener implements View.OnClickListener {

	/**
	 * Stored but never read by this listener.
	 */
	final GameActivity activity;

	NoOpClickListener(GameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// Do nothing
	}
}
