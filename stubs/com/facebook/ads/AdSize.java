/*
 * Stand-in for the Facebook ad sizes, an ad service that is not rebuilt here.
 */
package com.facebook.ads;

public enum AdSize {
    RECTANGLE_HEIGHT_250
}
