/*
 * Stand-in for the Facebook ad listener, an ad service that is not rebuilt here.
 */
package com.facebook.a;

public interface c {

    /** The ad has loaded. */
    void a(a_2 ad);

    /** The ad failed to load. */
    void a(a_2 ad, b error);

    /** The ad was clicked. */
    void b(a_2 ad);
}
