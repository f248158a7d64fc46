/*
 * Stand-in for the AdMob ad sizes, an ad service that is not rebuilt here.
 */
package com.google.android.gms.ads;

public class AdSize {

    public static final AdSize MEDIUM_RECTANGLE = new AdSize();
}
