/*
 * Stand-in for a Facebook ad, an ad service that is not rebuilt here.
 */
package com.facebook.ads;

public interface Ad {
}
