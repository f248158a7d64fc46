package altadex.com.apps;

import android.view.View;

/**
 * Shows or hides the Facebook ad view depending on the ad callbacks.
 */
class GameInterstitialListener implements com.facebook.a.c {

	final GameActivity activity;

	GameInterstitialListener(GameActivity activity) {
		this.activity = activity;
	}

	/**
	 * The single-argument a shows facebookAdView, the two-argument a hides it, and b changes
	 * nothing.
	 */
	@Override
	public void a(com.facebook.a.a_2 ad) {
		activity.facebookAdView.setVisibility(View.VISIBLE);
	}

	@Override
	public void a(com.facebook.a.a_2 ad, com.facebook.a.b error) {
		activity.facebookAdView.setVisibility(View.GONE);
	}

	@Override
	public void b(com.facebook.a.a_2 ad) {
		
	}
}
