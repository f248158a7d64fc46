package altadex.com.app;

import android.app.Application;

/**
 * Settings shared through the application context. The service reads serverUrl and key once at
 * init, language on each request and on each response, and running on each poll. These are plain
 * fields, so they last only as long as the process.
 */
public class MyApp extends Application {

    private String serverUrl;
    private String key;
    private String userName;
    private String appId;
    private String secret;
    private String apiUrl;
    private String language;
    /**
     * The service sends a start offset taken from the database count, not this field.
     */
    private int wordCount;
    private String token;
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

    public void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }

    public boolean isRunning() {
        return running;
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public String getSecret() {
        return secret;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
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
