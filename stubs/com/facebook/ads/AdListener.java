/*
 * Stand-in for the Facebook ad listener, an ad service that is not rebuilt here.
 */
package com.facebook.ads;

public interface AdListener {

    /** The ad has loaded. */
    void onAdLoaded(Ad ad);

    /** The ad failed to load. */
    void onError(Ad ad, AdError error);

    /** The ad was clicked. */
    void onAdClicked(Ad ad);
}
