/*
 * Receives the JSON reply to a fetch request and, when its status field is true, saves each entry
 * of its words array as a Word in the service's store, tagged with the app's current language.
 * Failures and parse errors are swallowed, so nothing is stored and polling carries on.
 */
package altadex.com.app;

import altadex.com.database.Word;

import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class WordsResponseHandler extends JsonHttpResponseHandler {

    final RangkaiKataService service;

    WordsResponseHandler(RangkaiKataService service){
        this.service = service;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String res,
                          Throwable t) {

    }

    @Override
    public void onSuccess(int statusCode, Header[] headers,
                          JSONObject response) {
        try {
            boolean status = response.getBoolean("status");
            if (status) {
                JSONArray array = response.getJSONArray("words");
                MyApp app = (MyApp) service.getApplicationContext();
                // Read when the reply arrives, not when the request was sent, so a language change
                // in between tags the words with the new language.
                String language = app.getLanguage();

                for (int i = 0; i < array.length(); i++) {
                    JSONObject obj = (JSONObject) array.get(i);
                    String word = obj.getString("kata");
                    String hint = obj.getString("petunjuk");
                    Word w = new Word();
                    w.setWord(word);
                    w.setHint(hint);
                    w.setLanguage(language);
                    // Words whose text is already stored are skipped by insertWord.
                    service.wordStore.insertWord(w);
                }

            }
        } catch (JSONException e) {
            // ignore
        } catch (Exception e) {
            // ignore
        }
    }

}
