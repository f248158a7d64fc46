/*
 * Background service that, once created, polls a server for words on its handler and stores them
 * locally. onCreate must run init first, since init creates the handler and opens the WordStore
 * that the poll task and WordsResponseHandler use; onDestroy removes the task and closes the
 * store. Each poll is skipped when offline; otherwise it posts a fetch request, whose JSON reply
 * is written into the store, and then checks the app's running flag.
 */
package altadex.com.app;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import altadex.com.apps.ServiceHolder;
import altadex.com.network.NetworkChecker;
import altadex.com.database.WordStore;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;

public class RangkaiKataService extends Service {

    Handler handler;
    WordStore wordStore;
    private String serverUrl;
    private String key;

    private int wordCount = 0;

    /**
     * Seconds between polls; PollRunnable multiplies it by 1000 for postDelayed.
     */
    int interval = 10;

    public Runnable pollTask = new PollRunnable(this);

    private void sendRequest(RequestParams request){
        AsyncHttpClient client = new AsyncHttpClient();
        client.setTimeout(8000);
        // Zero retries, so a failed request is simply dropped until the next poll.
        client.setMaxRetriesAndTimeout(0, 1500);
        client.post(serverUrl, request, new WordsResponseHandler(this));
    }

    public void fetchWords(){
        wordCount = wordStore.countWords();
        // Asks the server to start ten rows before the local count, clamped at zero; e.g. 25
        // stored words gives start 15, and 4 gives 0.
        int start = (wordCount - 10);
        if(start < 0) start = 0;
        MyApp app = ((MyApp)getApplicationContext());
        RequestParams request = new RequestParams();
        request.put("username", "test");
        request.put("password", "PASSWORD_PLACEHOLDER");
        request.put("start", Integer.toString(start));
        String language = app.getLanguage();
        if(language == null) language = "Bahasa Indonesia";
        request.put("lang", language);
        request.put("key",key);
        sendRequest(request);
    }

    public void init(){
        MyApp app = ((MyApp)getApplicationContext());
        serverUrl =  app.getServerUrl();
        key = app.getKey();
        handler = new Handler();
        wordStore = new WordStore(this);
        wordStore = wordStore.open();
    }

    public void poll(){
        if(NetworkChecker.isOnline() == false){
            return ;
        }
        fetchWords();
        updateRunning();
    }

    public void updateRunning(){
        MyApp app = ((MyApp)getApplicationContext());
        boolean isRunning = app.isRunning();
        // When the flag is set and a service instance is registered, stops it and clears the flag;
        // if stopping throws, the flag stays true.
        if (isRunning) {
            try {
                if (ServiceHolder.instance != null) {
                    ServiceHolder.stop();
                    isRunning = false;
                }
            } catch (Exception e) {
                isRunning = true;
            }
        }
        app.setRunning(isRunning);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate(){
        super.onCreate();
        init();
        ServiceHolder.instance = this;
        handler.post(pollTask);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(pollTask);
        wordStore.close();
    }

}
