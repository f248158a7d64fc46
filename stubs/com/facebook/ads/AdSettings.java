/*
 * Stand-in for the Facebook ad settings, an ad service that is not rebuilt here.
 */
package com.facebook.ads;

public class AdSettings {

    /** Adds a test device; the stand-in serves no ads to any device. */
    public static void addTestDevice(String deviceHash) {
    }
}
