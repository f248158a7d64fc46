/*
 * Stand-in for the JSON response handler of an HTTP client library under shortened names: android-
 * async-http's JsonHttpResponseHandler, whose callbacks it hands on to a(...).
 */
package com.a.a.a;

import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public abstract class p extends JsonHttpResponseHandler {

    /** Receives a JSON object answer. */
    public abstract void a(int statusCode, Header[] headers, JSONObject response);

    /** Receives a failure. */
    public abstract void a(int statusCode, Header[] headers, String response, Throwable t);

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        a(statusCode, headers, response);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String response, Throwable t) {
        a(statusCode, headers, response, t);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable t, JSONObject response) {
        a(statusCode, headers, response == null ? null : response.toString(), t);
    }
}
