/*
 * Stand-in for the HTTP client of a library under shortened names: it hands the work on to
 * android-async-http's AsyncHttpClient.
 */
package com.a.a.a;

import com.loopj.android.http.AsyncHttpClient;

public class a_2 {

    private final AsyncHttpClient client = new AsyncHttpClient();

    /** Sets the timeout in milliseconds. */
    public void a(int timeout) {
        client.setTimeout(timeout);
    }

    /** Sets the number of retries and the timeout in milliseconds. */
    public void a(int retries, int timeout) {
        client.setMaxRetriesAndTimeout(retries, timeout);
    }

    /** POSTs the form to the URL; the handler receives the answer. */
    public void a(String url, ae params, p handler) {
        client.post(url, params, handler);
    }
}
