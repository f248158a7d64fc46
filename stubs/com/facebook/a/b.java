/*
 * Stand-in for a Facebook ad error, an ad service that is not rebuilt here.
 */
package com.facebook.a;

public class b {

    public static final b NO_FILL = new b();
}
