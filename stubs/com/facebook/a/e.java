/*
 * Stand-in for the Facebook ad sizes, an ad service that is not rebuilt here.
 */
package com.facebook.a;

public enum e {
    RECTANGLE_HEIGHT_250
}
