/*
 * Robolectric tests of SplashActivity and InfoActivity, with helpers the other tests use.
 * chooseLanguage performs a first start and presses OK on a language, gameIntent takes the
 * GameActivity intent out of the chooser an activity started, and app gives the MyApp instance. A
 * first start stores that language's 10 words, writes the save, starts RangkaiKataService and
 * starts the chooser for result. A later start with a saved choice skips the dialog.
 */
package altadex.com.apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import altadex.com.app.MyApp;
import altadex.com.app.RangkaiKataService;
import altadex.com.database.Word;
import altadex.com.database.WordStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /** A first start with OK pressed on the given language in the language dialog. */
    static SplashActivity chooseLanguage(String lang) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        Spinner spinner = dialog.findViewById(R.id.spinLanguage);
        // The spinner's adapter holds the language labels, so the label's position is the one
        // selected.
        spinner.setSelection(((ArrayAdapter) spinner.getAdapter()).getPosition(lang));
        dialog.findViewById(R.id.btnOK).performClick();
        return splash;
    }

    /** The game intent inside the chooser that the activity sent, which must be its only one. */
    static Intent gameIntent(Activity activity) {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // getNextStartedActivity removes what it returns, so a second call gives null only if the
        // chooser was the sole activity started.
        assertNull(shadowOf(activity).getNextStartedActivity());
        Intent game = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(GameActivity.class.getName(), game.getComponent().getClassName());
        return game;
    }

    static MyApp app() {
        return (MyApp) RuntimeEnvironment.getApplication();
    }

    @Test
    public void firstStartShowsLanguagesAndTakesSettingsFromLibhello() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Spinner spinner = ShadowDialog.getLatestDialog().findViewById(R.id.spinLanguage);
        assertEquals(2, spinner.getAdapter().getCount());
        assertEquals("Bahasa Indonesia", spinner.getAdapter().getItem(0));
        assertEquals("English", spinner.getAdapter().getItem(1));
        // The server URL and AdMob unit id come from the hello.url and hello.admob system
        // properties.
        assertEquals(System.getProperty("hello.url"), app().getServerUrl());
        assertEquals(System.getProperty("hello.admob"), app().getAdmobAdUnitId());
    }

    @Test
    public void choosingALanguageStoresItsWordsAndOpensTheGame() {
        SplashActivity splash = chooseLanguage("English");
        assertEquals("1|15|2|false", splash.readSavedChoice());
        // The asset files list words and clues separated by ;, in the order of word ids 1 to 10.
        String[] words = splash.readAssetLines("words.txt").split(";");
        String[] clues = splash.readAssetLines("clue.txt").split(";");
        WordStore store = new WordStore(splash).open();
        assertEquals(10, store.countWords());
        for (int i = 0; i < 10; i++) {
            Word word = store.findWord(i + 1);
            assertEquals(words[i], word.getWord());
            assertEquals(clues[i], word.getHint());
            assertEquals("English", word.getLanguage());
        }
        assertEquals(RangkaiKataService.class.getName(),
                shadowOf(splash).getNextStartedService().getComponent().getClassName());
        // peek leaves the queue as it is, so gameIntent can still take the chooser below.
        assertEquals(101, shadowOf(splash).peekNextStartedActivityForResult().requestCode);
        Intent chooser = shadowOf(splash).peekNextStartedActivity();
        gameIntent(splash);
        // Returning RESULT_OK for the chooser finishes the splash.
        shadowOf(splash).receiveResult(chooser, Activity.RESULT_OK, null);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aSavedChoiceOpensTheGameWithoutTheDialog() {
        gameIntent(chooseLanguage("English"));
        // Clearing the language in app() makes the second start read it back from the saved
        // choice.
        app().setLanguage(null);
        int dialogs = ShadowDialog.getShownDialogs().size();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // An unchanged count of shown dialogs proves no language dialog opened.
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertEquals("English", app().getLanguage());
        assertEquals(RangkaiKataService.class.getName(),
                shadowOf(splash).getNextStartedService().getComponent().getClassName());
        gameIntent(splash);
    }

    @Test
    public void theInfoScreenCancelsItsNotificationAndOpensTheGame() {
        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        // Posts a notification with id 111 on channel words, for InfoActivity to cancel.
        manager.notify(111, new Notification.Builder(app(), "words").setSmallIcon(R.drawable.ic_launcher).build());
        InfoActivity info = Robolectric.buildActivity(InfoActivity.class).setup().get();
        ((ViewGroup) info.findViewById(android.R.id.content)).getChildAt(0).performClick();
        assertNull(shadowOf(manager).getNotification(111));
        assertEquals(GameActivity.class.getName(),
                shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        assertTrue(info.isFinishing());
    }
}
