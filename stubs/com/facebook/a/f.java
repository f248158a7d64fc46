/*
 * Stand-in for the Facebook ad view, an ad service that is not rebuilt here. With no ad server,
 * a load answers "no fill" through the listener.
 */
package com.facebook.a;

import android.content.Context;
import android.view.View;

public class f extends View implements a_2 {

    private c listener;

    public f(Context context, String placementId, e size) {
        super(context);
    }

    public void setAdListener(c listener) {
        this.listener = listener;
    }

    /** Loads an ad. */
    public void a() {
        if (listener != null) listener.a(this, b.NO_FILL);
    }

    /** Destroys the view; the stand-in holds nothing. */
    public void b() {
    }
}
