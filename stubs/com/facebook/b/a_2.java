/*
 * Stand-in for the Facebook SDK's app event logger, an ad service that is not rebuilt here.
 */
package com.facebook.b;

import android.content.Context;

public class a_2 {

    /** The app comes to the front; the stand-in logs nothing. */
    public static void a(Context context) {
    }

    /** The app goes to the back; the stand-in logs nothing. */
    public static void b(Context context) {
    }
}
