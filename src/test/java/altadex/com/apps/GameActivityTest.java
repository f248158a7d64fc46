/*
 * Robolectric tests of GameActivity on the English word list. startGame goes through the splash's
 * language dialog, seeds or deletes the save, and builds the game from the intent the splash sent.
 * The tests tap tiles, slots, hint options and dialog buttons, then check the labels and the save
 * string from readSave, whose first two fields follow the level and coin labels. The dialog
 * helpers read Robolectric's latest dialog, so each must follow the click that opened it. saveData
 * followed by resetLevelState changes the state inside one activity.
 */
package altadex.com.apps;

import static altadex.com.apps.SplashActivityTest.app;
import static altadex.com.apps.SplashActivityTest.chooseLanguage;
import static altadex.com.apps.SplashActivityTest.gameIntent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

    /** The game as the language dialog opens it, on English's first word, APPLE. */
    private GameActivity startGame(String save) {
        SplashActivity splash = chooseLanguage("English");
        // With no save, thewords.dat is removed, and the first test then sees level 1 and 15
        // coins.
        if (save == null) splash.deleteFile("thewords.dat");
        else splash.saveChoice(save);
        return Robolectric.buildActivity(GameActivity.class, gameIntent(splash)).setup().get();
    }

    /** Taps, for each letter, a visible tile that shows it. */
    private void tap(GameActivity game, String letters) {
        // split("") yields one-letter strings, and each letter taps the first visible match. A
        // tapped tile is hidden, so the second P of APPLE finds the other P tile, and a letter
        // with no visible tile is skipped silently.
        for (String letter : letters.split("")) {
            for (Button tile : game.wordButtons) {
                if (tile.getVisibility() == View.VISIBLE && tile.getText().equals(letter)) {
                    tile.performClick();
                    break;
                }
            }
        }
    }

    private String slots(GameActivity game) {
        String s = "";
        // Empty slots print as _, so one A placed into APPLE's five slots reads A____.
        for (Button slot : game.letterButtons) s += slot.getText().length() == 0 ? "_" : slot.getText();
        return s;
    }

    private String shown(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private void hint(GameActivity game, int id) {
        game.findViewById(R.id.tvHelp).performClick();
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
    }

    private void press(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        // Runs what the click posted to the main looper before the test checks its effect.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String message() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void aLevelShowsItsHintSlotsAndShuffledTiles() {
        GameActivity game = startGame(null);
        assertEquals("1", game.levelLabel.getText().toString());
        assertEquals("15", game.coinsView.getText().toString());
        assertEquals("A red or green fruit", game.hintView.getText().toString());
        assertEquals("_____", slots(game));
        String[] tiles = new String[game.wordButtons.length];
        for (int i = 0; i < tiles.length; i++) tiles[i] = game.wordButtons[i].getText().toString();
        Arrays.sort(tiles);
        // Tile order is shuffled, so only the sorted letters are compared.
        assertEquals("AELPP", String.join("", tiles));
    }

    @Test
    public void aRightAnswerPaysSavesAndLoadsTheNextWord() {
        GameActivity game = startGame("1|15|2|false");
        tap(game, "A");
        assertEquals("A____", slots(game));
        // Tapping a filled slot empties it and shows its tile again.
        game.letterButtons[0].performClick();
        assertEquals("_____", slots(game));
        for (Button tile : game.wordButtons) assertEquals(View.VISIBLE, tile.getVisibility());
        tap(game, "APPLE");
        assertEquals("+ 5", shown(ShadowDialog.getLatestDialog(), R.id.points));
        // 15 coins plus the 5 shown gives 20, saved with level 2.
        assertEquals("2|20|2|false", game.readSave());
        assertEquals("A big striped cat", game.hintView.getText().toString());
        assertEquals("_____", slots(game));
    }

    @Test
    public void adsBetweenLevelsAreAddedLoadedAndClosed() {
        GameActivity game = startGame("1|15|2|false");
        tap(game, "APPLE");
        ShadowDialog.getLatestDialog().findViewById(R.id.next_lv).performClick();
        Dialog ads = game.adDialog;
        assertTrue(ads.isShowing());
        assertEquals("Word: #2", shown(ads, R.id.tvLevel));
        LinearLayout llAds = ads.findViewById(R.id.llAds);
        AdView admob = (AdView) llAds.getChildAt(0);
        assertEquals(System.getProperty("hello.admob"), admob.getAdUnitId());
        // Both ad views are GONE; with the ad stubs every load ends in a no-fill failure.
        assertEquals(View.GONE, admob.getVisibility());
        assertEquals(game.facebookAdView, llAds.getChildAt(2));
        assertEquals(View.GONE, game.facebookAdView.getVisibility());
        // An opened ad marks the app running, which RangkaiKataServiceTest shows stops the service
        // at its next poll.
        new GameAdListener(game).onAdOpened();
        assertTrue(app().isRunning());
        ads.findViewById(R.id.btnIklanClose).performClick();
        assertFalse(ads.isShowing());
    }

    @Test
    public void aWrongAnswerCostsOneCoinButNeverBelowZero() {
        GameActivity game = startGame("1|15|2|false");
        tap(game, "ELPPA");
        Dialog wrong = ShadowDialog.getLatestDialog();
        // 15 coins minus 1 leaves 14, saved at once; try_again then clears the slots but keeps the
        // coins.
        assertEquals("-1", shown(wrong, R.id.points));
        assertEquals("1|14|2|false", game.readSave());
        wrong.findViewById(R.id.try_again).performClick();
        assertEquals("_____", slots(game));
        assertEquals("14", game.coinsView.getText().toString());

        // At 0 coins a wrong answer hides the points label and leaves the save as it was.
        game.saveData("1|0|2|false");
        game.resetLevelState();
        tap(game, "ELPPA");
        assertEquals(View.INVISIBLE, ShadowDialog.getLatestDialog().findViewById(R.id.points).getVisibility());
        assertEquals("1|0|2|false", game.readSave());
    }

    @Test
    public void theFirstLetterHintCostsTenCoins() {
        GameActivity game = startGame("1|15|2|false");
        // The P tapped first sits in slot 0; the hint puts A there, and a single hidden tile shows
        // the P tile came back.
        tap(game, "P");
        hint(game, R.id.first_letter);
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals("A____", slots(game));
        assertEquals("5", game.coinsView.getText().toString());
        int hidden = 0;
        for (Button tile : game.wordButtons) if (tile.getVisibility() == View.INVISIBLE) hidden++;
        assertEquals(1, hidden);

        // With 9 coins, one short of the price, the latest alert carries the refusal.
        game.saveData("1|9|2|false");
        game.resetLevelState();
        hint(game, R.id.first_letter);
        assertEquals("You must have 10 coins!", message());
    }

    @Test
    public void theAnyLetterHintPlacesALetterOtherThanTheFirst() {
        GameActivity game = startGame("1|15|2|false");
        hint(game, R.id.any_letter);
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals("10", game.coinsView.getText().toString());
        // The hint costs 5 and places one letter, never in slot 0, and only where it belongs in
        // APPLE.
        String slots = slots(game);
        assertEquals('_', slots.charAt(0));
        assertEquals(1, slots.replace("_", "").length());
        for (int i = 1; i < 5; i++) assertTrue(slots.charAt(i) == '_' || slots.charAt(i) == "APPLE".charAt(i));

        game.resetLevelState();
        // PALE fills slots 0 to 3, leaving slot 4, which needs E, and a P tile; with E used,
        // nothing fits and no coin is taken.
        tap(game, "PALE");
        hint(game, R.id.any_letter);
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals("Can not suggest any letter", message());
        assertEquals("15", game.coinsView.getText().toString());

        game.resetLevelState();
        tap(game, "APPL");
        // useAnyLetter is called directly, skipping the dialog; with only E missing it runs until
        // the save leaves level 1, capped at 20 calls, ending on level 2 with 15 coins.
        for (int i = 0; i < 20 && game.readSave().startsWith("1|"); i++) game.useAnyLetter();
        assertEquals("2|15|2|false", game.readSave());

        game.saveData("1|4|2|false");
        game.resetLevelState();
        hint(game, R.id.any_letter);
        assertEquals("You must have 5 coins!", message());
    }

    @Test
    public void theLastLevelEndsTheGame() {
        // A save at level 10 opens the game straight on the SELAMAT! alert.
        GameActivity game = startGame("10|30|2|false");
        AlertDialog finished = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("SELAMAT!", shadowOf(finished).getTitle().toString());
        // The negative button resets the save to its first-start value and finishes.
        press(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("1|15|2|false", game.readSave());
        assertTrue(game.isFinishing());

        game.saveData("10|30|2|false");
        // Built without an intent, the game still reads level 10 from the save, and the positive
        // button also finishes it.
        game = Robolectric.buildActivity(GameActivity.class).setup().get();
        press(AlertDialog.BUTTON_POSITIVE);
        assertTrue(game.isFinishing());
    }

    @Test
    public void coinRulesAboveAThousandAndBelowZero() {
        GameActivity game = startGame("1|1200|2|false");
        // Above 1000 coins a right answer pays 2, 1200 to 1202, and a wrong one costs 5, 1200 to
        // 1195.
        tap(game, "APPLE");
        assertEquals("2|1202|2|false", game.readSave());
        game.saveData("1|1200|2|false");
        game.resetLevelState();
        tap(game, "ELPPA");
        assertEquals("1|1195|2|false", game.readSave());
        game.saveData("1|-3|2|false");
        game.resetLevelState();
        assertEquals("0", game.coinsView.getText().toString());
    }
}
