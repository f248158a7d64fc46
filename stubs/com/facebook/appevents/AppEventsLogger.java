/*
 * Stand-in for the Facebook SDK's app event logger, an ad service that is not rebuilt here.
 */
package com.facebook.appevents;

import android.content.Context;

public class AppEventsLogger {

    /** The app comes to the front; the stand-in logs nothing. */
    public static void activateApp(Context context) {
    }

    /** The app goes to the back; the stand-in logs nothing. */
    public static void deactivateApp(Context context) {
    }
}
