/*
 * Stand-in for the form parameters of an HTTP client library under shortened names: android-async-
 * http's RequestParams.
 */
package com.a.a.a;

import com.loopj.android.http.RequestParams;

public class ae extends RequestParams {

    /** Puts one form field. */
    public void a(String key, String value) {
        put(key, value);
    }
}
