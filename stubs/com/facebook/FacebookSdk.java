/*
 * Stand-in for the Facebook SDK's set-up call, an ad service that is not rebuilt here.
 */
package com.facebook;

public class FacebookSdk {

    /** Sets the application id; the stand-in has nothing to set up. */
    public static void setApplicationId(String appId) {
    }
}
