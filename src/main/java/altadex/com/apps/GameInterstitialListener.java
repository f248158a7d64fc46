package altadex.com.apps;

import android.view.View;

/**
 * Shows or hides the Facebook ad view depending on the ad callbacks.
 */
class GameInterstitialListener implements com.facebook.ads.AdListener {

	final GameActivity activity;

	GameInterstitialListener(GameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdLoaded(com.facebook.ads.Ad ad) {
		activity.facebookAdView.setVisibility(View.VISIBLE);
	}

	@Override
	public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError error) {
		activity.facebookAdView.setVisibility(View.GONE);
	}

	@Override
	public void onAdClicked(com.facebook.ads.Ad ad) {
		
	}
}
