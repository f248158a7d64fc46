/*
 * Robolectric tests of RangkaiKataService after an English first start has stored 10 words. With
 * the stub WordServer on the app's server port it adds the server's words, with no server it adds
 * none, and once the app is marked running it stops itself at the next poll.
 */
package altadex.com.apps;

import static altadex.com.apps.SplashActivityTest.app;
import static altadex.com.apps.SplashActivityTest.chooseLanguage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;

import altadex.com.app.RangkaiKataService;
import altadex.com.database.WordStore;

import com.sun.net.httpserver.HttpServer;

import java.net.URI;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import wordserver.WordServer;

@RunWith(RobolectricTestRunner.class)
public class RangkaiKataServiceTest {

    /** Runs the main looper for up to five seconds, until the store holds that many words. */
    static int awaitWords(WordStore store, int count) throws InterruptedException {
        // 100 rounds of 50 ms bound the wait to about five seconds; idling the main looper each
        // round runs whatever the service posted there.
        for (int i = 0; i < 100 && store.countWords() < count; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return store.countWords();
    }

    @Test
    public void aNewServiceFetchesTheServersFurtherWords() throws Exception {
        WordStore store = new WordStore(chooseLanguage("English")).open();
        HttpServer server = WordServer.start(URI.create(app().getServerUrl()).getPort());
        try {
            Robolectric.buildService(RangkaiKataService.class).create();
            assertEquals(15, awaitWords(store, 15));
        } finally {
            server.stop(0);
        }
        // Counting distinct English words in KATA3 checks that the 15 hold no duplicate.
        Cursor cursor = store.database.rawQuery(
                "select count(distinct KATA) from KATA3 where BAHASA = ?", new String[]{"English"});
        cursor.moveToFirst();
        assertEquals(15, cursor.getInt(0));
        cursor.close();
    }

    @Test
    public void aPollWithTheServerDownLeavesTheStore() throws Exception {
        WordStore store = new WordStore(chooseLanguage("English")).open();
        Robolectric.buildService(RangkaiKataService.class).create();
        // Waiting for 11 times out after about five seconds, and the count stays at the 10 from
        // the first start.
        assertEquals(10, awaitWords(store, 11));
    }

    @Test
    public void anOpenedAdStopsTheServiceAtItsNextPoll() {
        chooseLanguage("English");
        ServiceController<RangkaiKataService> service = Robolectric.buildService(RangkaiKataService.class).create();
        app().setRunning(true);
        // Ten seconds of looper time reach the next poll, which sees the flag, stops the service,
        // clears ServiceHolder.instance and clears the flag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        assertNull(ServiceHolder.instance);
        assertFalse(app().isRunning());
        service.destroy();
        // Another ten seconds after destroy let any queued poll run, and any exception it throws
        // fails the test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    }
}
