/*
 * Walks through a launch with Robolectric and prints each step. It first prints the language
 * dialog's choices. Only if -Dlang names one of them does it go on: it presses OK, counts the
 * stored words, builds the service from the intent the splash started and the game from the
 * chooser's inner intent, and prints the first level. Last, it prints the word count after the
 * service's first poll against the local WordServer.
 */
package altadex.com.apps;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import altadex.com.app.MyApp;
import altadex.com.app.RangkaiKataService;
import altadex.com.database.WordStore;

import com.sun.net.httpserver.HttpServer;

import java.net.URI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import wordserver.WordServer;

/**
 * The start: does the host's part of launching the app, as Android would, and prints what each
 * screen shows. mvn -B -q test -Dtest=StartExample [-Dlang=English]
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        Spinner spinner = dialog.findViewById(R.id.spinLanguage);
        ArrayAdapter choices = (ArrayAdapter) spinner.getAdapter();
        System.out.print("Language dialog:");
        for (int i = 0; i < choices.getCount(); i++) System.out.print(" [" + choices.getItem(i) + "]");
        System.out.println();
        String lang = System.getProperty("lang");
        // Without -Dlang only the choices are printed.
        if (lang == null) return;
        spinner.setSelection(choices.getPosition(lang));
        dialog.findViewById(R.id.btnOK).performClick();
        System.out.println("OK on " + lang);

        WordStore store = new WordStore(splash).open();
        int stored = store.countWords();
        System.out.println("Words stored: " + stored);
        HttpServer server = WordServer.start(URI.create(((MyApp) splash.getApplication()).getServerUrl()).getPort());
        try {
            // getNextStartedService returns the intent the splash sent, so the service starts with
            // what the splash gave it.
            Robolectric.buildService(RangkaiKataService.class, shadowOf(splash).getNextStartedService()).create();
            Intent chooser = shadowOf(splash).getNextStartedActivity();
            GameActivity game = Robolectric.buildActivity(GameActivity.class,
                    (Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).setup().get();
            System.out.println("Level " + game.levelLabel.getText() + ", coins " + game.coinsView.getText());
            System.out.println("Hint: " + game.hintView.getText());
            System.out.print("Tiles:");
            for (Button tile : game.wordButtons) System.out.print(" " + tile.getText());
            System.out.println();
            // Waiting for one more word returns at the first new word, or after about five seconds
            // with the count unchanged.
            System.out.println("Words stored after the first poll: "
                    + RangkaiKataServiceTest.awaitWords(store, stored + 1));
        } finally {
            // Stopping in finally frees the port even if a step throws.
            server.stop(0);
        }
    }
}
