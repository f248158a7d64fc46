/*
 * Receives Google Mobile Ads banner callbacks and switches the static GameActivity.adView between
 * GONE and VISIBLE, so a failed load frees the banner's space.
 */
package altadex.com.apps;

import android.view.View;

import altadex.com.app.MyApp;

import com.google.android.gms.ads.AdListener;

/**
 * Listener for banner ads, hides or shows the banner as needed.
 */
class GameAdListener extends AdListener {
	
	final GameActivity activity;

	GameAdListener(GameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
		GameActivity.adView.setVisibility(View.GONE);
	}

	@Override
	public void onAdLoaded() {
		GameActivity.adView.setVisibility(View.VISIBLE);
	}

	/**
	 * Opening an ad flags the application as running through MyApp.
	 */
	@Override
	public void onAdOpened() {
		((MyApp) GameActivity.context).setRunning(true);
	}
}
