/*
 * Holds process-wide settings on the Application object, which the polling service reads by
 * casting its application context. Server URL and key are read once when the service starts, the
 * language on every fetch and on every saved reply, and the running flag after each poll. All
 * values live only in memory as plain fields, so they stay null, zero or false until something
 * sets them.
 */
package altadex.com.app;

import android.app.Application;

public class MyApp extends Application {

    private String serverUrl;
    private String key;
    private String fbAdsId;
    private String fbHashKey;
    private String fbAppId;
    private String admobAdUnitId;
    /**
     * Null until set; RangkaiKataService then sends "Bahasa Indonesia" as the language, while
     * WordsResponseHandler stores the null as each word's language.
     */
    private String language;
    private int wordCount;
    private String token;
    /**
     * Read and written back by RangkaiKataService.updateRunning on every online poll, which clears
     * it after stopping the service.
     */
    private boolean running;

    public String getLanguage() {
        return language;
    }

    public void setWordCount(int wordCount) {
        this.wordCount = wordCount;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    public int getWordCount() {
        return wordCount;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setAdmobAdUnitId(String admobAdUnitId) {
        this.admobAdUnitId = admobAdUnitId;
    }

    public boolean isRunning() {
        return running;
    }

    public String getAdmobAdUnitId() {
        return admobAdUnitId;
    }

    public void setFbAppId(String fbAppId) {
        this.fbAppId = fbAppId;
    }

    public String getFbAppId() {
        return fbAppId;
    }

    public void setFbHashKey(String fbHashKey) {
        this.fbHashKey = fbHashKey;
    }

    public String getFbHashKey() {
        return fbHashKey;
    }

    public void setFbAdsId(String fbAdsId) {
        this.fbAdsId = fbAdsId;
    }

    public String getFbAdsId() {
        return fbAdsId;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public String getServerUrl() {
        return serverUrl;
    }
}
