/*
 * stop() calls stopSelf on the stored instance and then nulls the field, so it needs an instance
 * set first.
 */
package altadex.com.apps;

import altadex.com.app.RangkaiKataService;

/**
 * Holds the running RangkaiKataService so that it can be stopped from outside.
 */
public class ServiceHolder {

    public static RangkaiKataService instance;

    public static void stop() {
        instance.stopSelf();
        instance = null;
    }
}
