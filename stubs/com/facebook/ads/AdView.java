/*
 * Stand-in for the Facebook ad view, an ad service that is not rebuilt here. With no ad server,
 * a load answers "no fill" through the listener.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View implements Ad {

    private AdListener listener;

    /**
     * Ignores placementId and size, which Facebook's AdView uses for requests.
     */
    public AdView(Context context, String placementId, AdSize size) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Loads an ad. */
    public void loadAd() {
        if (listener != null) listener.onError(this, AdError.NO_FILL);
    }

    /** Destroys the view; the stand-in holds nothing. */
    public void destroy() {
    }
}
