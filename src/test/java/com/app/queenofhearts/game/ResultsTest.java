/*
 * Robolectric tests that drive a running GameFragment by writing values at database paths with
 * CardPickTest's write, then check the dialogs, views and paths the game leaves behind, reading
 * the paths back with AppDriver.read. Each test gets a fresh AppDriver and game from setUp, and
 * tearDown stops the driver. The helpers find a tagged dialog only while it is showing, read
 * texts, and click then settle. await polls in real time because some announcements wait on timer
 * threads. User id "101" is treated as this player, as the "You won" and "Your token" texts show,
 * and other ids as other players.
 */
package com.app.queenofhearts.game;

import static com.app.queenofhearts.AppDriver.read;
import static com.app.queenofhearts.game.CardPickTest.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.app.queenofhearts.AppDriver;
import com.app.queenofhearts.R;
import com.app.queenofhearts.Utils.TinyDB;
import com.app.queenofhearts.game.dialog.ShowSTWSelectedCardDialog;
import com.app.queenofhearts.game.fragment.GameFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;

/** What the host announces during a game: results, selected tokens, time up, game closed, the token draw. */
@RunWith(RobolectricTestRunner.class)
public class ResultsTest {
    private AppDriver driver;
    private GameFragment game;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
        game = GameScreen.fragment(GameScreen.start(GameScreen.entry().build()));
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    /**
     * Returns null when the fragment is absent and also when it still exists but its dialog is
     * dismissed or was never shown, so assertNull(dialog(tag)) checks what the user sees, not
     * whether the fragment lingers.
     */
    private View dialog(String tag) {
        DialogFragment dialog = (DialogFragment) game.getChildFragmentManager().findFragmentByTag(tag);
        return dialog == null || dialog.getDialog() == null || !dialog.getDialog().isShowing() ? null : dialog.requireView();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static void click(View view, int id) throws InterruptedException {
        view.findViewById(id).performClick();
        // Settling after the click lets the asserts that follow see the click's effects, such as a
        // path the game clears.
        AppDriver.settle();
    }

    private static Map<String, Object> result(String userId, Object status, String winner, String prize) {
        // Map.of rejects null keys and values, so every argument must be non-null; status is an
        // Object so a test can pass it as an int or as the String "3".
        return Map.of("user_id", userId, "status", status, "winner_name", winner, "prize", prize);
    }

    @Test
    public void cardSelectResultsForThisPlayerShowTheWinnerAndAreClearedOnClose() throws Exception {
        // Status 1 for this player shows the amount; OK both dismisses the dialog and clears the
        // path.
        write("c1/Status_after_card_select", result("101", 1, "alice", "$100"));
        View shown = dialog("ShowWinnerDialog");
        assertEquals("alice won $100", text(shown, R.id.tvName));
        assertEquals(View.VISIBLE, shown.findViewById(R.id.tvAmt).getVisibility());
        click(shown, R.id.btnOk);
        assertNull(read("c1/Status_after_card_select"));
        assertNull(dialog("ShowWinnerDialog"));

        // Status 4 switches to the jackpot wording, and the close button also clears the path.
        write("c1/Status_after_card_select", result("101", 4, "alice", "$500"));
        shown = dialog("ShowWinnerDialog");
        assertEquals("alice won the Jackpot!! $500", text(shown, R.id.tvName));
        click(shown, R.id.btnClose);
        assertNull(read("c1/Status_after_card_select"));

        // A String status "3" is shown in a dialog that is not tagged ShowWinnerDialog, so it is
        // reached through ShadowDialog; the double space is part of the expected text.
        write("c1/Status_after_card_select", result("101", "3", "alice", "$50"));
        View next = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("You just won  $50", text(next, R.id.tvWin));
        // The dialog closes by itself, with no click, and the path is cleared afterwards.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertNull(read("c1/Status_after_card_select"));
    }

    @Test
    public void otherPlayersAndSpinWheelResultsHideTheAmountAndClearAsTheDialogSays() throws Exception {
        // A card result for another player (102) keeps the amount view GONE.
        write("c1/Status_after_card_select", result("102", 2, "bob", "$100"));
        View shown = dialog("ShowWinnerDialog");
        assertEquals("bob won $100", text(shown, R.id.tvName));
        assertEquals(View.GONE, shown.findViewById(R.id.tvAmt).getVisibility());
        // A spin-wheel result for another player reuses the ShowWinnerDialog tag.
        write("c1/Status_after_spin_wheel", Map.of("user_id", "102", "user_name", "bob", "token_number", 7, "STW_prize", "$20"));
        assertEquals("bob won $20", text(dialog("ShowWinnerDialog"), R.id.tvName));
        // Without any click, five seconds of run time clear both result paths and dismiss the
        // dialog.
        AppDriver.run(Duration.ofSeconds(5));
        assertNull(read("c1/Status_after_card_select"));
        assertNull(read("c1/Status_after_spin_wheel"));
        assertNull(dialog("ShowWinnerDialog"));

        write("c1/Status_after_spin_wheel", Map.of("user_id", "101", "user_name", "alice", "token_number", 9, "STW_prize", "$20"));
        shown = dialog("ShowWinnerDialog");
        assertEquals("You won $20", text(shown, R.id.tvName));
        assertEquals(View.VISIBLE, shown.findViewById(R.id.tvAmt).getVisibility());
        // OK on this player's own spin-wheel result leaves the path set even after five seconds;
        // only the next result, another player's, is cleared by OK.
        click(shown, R.id.btnOk);
        AppDriver.run(Duration.ofSeconds(5));
        assertNotNull(read("c1/Status_after_spin_wheel"));
        write("c1/Status_after_spin_wheel", Map.of("user_id", "102", "user_name", "bob", "token_number", 8, "STW_prize", "$30"));
        click(dialog("ShowWinnerDialog"), R.id.btnOk);
        assertNull(read("c1/Status_after_spin_wheel"));

        // Without a user id a spin-wheel result is skipped and a card result is another's.
        write("c1/Status_after_spin_wheel", Map.of("STW_prize", "$20"));
        assertNull(dialog("ShowWinnerDialog"));
        // With no user_id a card result takes the other-player wording, not "You won".
        write("c1/Status_after_card_select", Map.of("status", 1, "winner_name", "bob", "prize", "$100"));
        assertEquals("bob won $100", text(dialog("ShowWinnerDialog"), R.id.tvName));
    }

    @Test
    public void countdownsAndAnnouncementsDueInTheBackgroundEndWithoutCrashing() throws Exception {
        // A time-up, a result and a selected token arrive while the screen is running; then the
        // activity is paused, saved and stopped, and another result arrives while the screen is
        // stopped.
        write("c1/TimerEnd/end", "yes");
        write("c1/Status_after_card_select", result("102", 2, "bob", "$100"));
        write("c1/selected_token", Map.of("userId", "102", "userName", "bob"));
        GameScreen.controller.pause().saveInstanceState(new Bundle()).stop();
        write("c1/Status_after_card_select", result("101", 1, "alice", "$100"));
        // Real sleep lets the timer-thread announcements come due while the screen is stopped; run
        // then executes what they scheduled.
        Thread.sleep(3500);
        AppDriver.run(Duration.ofSeconds(6));
        // The time-up flag is reset and the result path cleared even though the screen never
        // showed them.
        assertEquals("no", read("c1/TimerEnd/end"));
        assertNull(read("c1/Status_after_card_select"));
        GameScreen.controller.start().resume();
        AppDriver.settle();
        // After resuming, no token announcement is left pending.
        assertTrue(announcements().isEmpty());
    }

    /** Lets real time pass (the announcements wait on timer threads) until the condition holds. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 15 polls of 200 ms, about 3 s of real time, settling after each so posted work
        // runs.
        for (int i = 0; i < 15 && !condition.getAsBoolean(); i++) {
            Thread.sleep(200);
            AppDriver.settle();
        }
        // Checked once more so a timeout fails the test instead of returning quietly.
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Keyed by the tvName text, so two announcements with the same text count as one entry.
     */
    private Map<String, View> announcements() {
        Map<String, View> shown = new HashMap<>();
        for (Fragment f : game.getChildFragmentManager().getFragments()) {
            if (f instanceof ShowSTWSelectedCardDialog && f.getView() != null) {
                shown.put(text(f.getView(), R.id.tvName), f.getView());
            }
        }
        return shown;
    }

    @Test
    public void selectedTokensOfOthersAreAnnouncedSecondsLaterAndClearedWhenClosed() throws Exception {
        // The write for 101 is overwritten at the same path by bob's, so the test expects two
        // announcements: bob's token with card number 42 and bob's spin-the-wheel pick.
        write("c1/selected_token", Map.of("userId", "101", "userName", "alice"));
        write("c1/Select_Card_Status/selected_token_no", 42);
        write("c1/selected_token", Map.of("userId", "102", "userName", "bob"));
        write("c1/selected_user_STW", Map.of("user_id", "102", "user_name", "bob", "token_number", 7));
        await(() -> announcements().size() == 2);
        Map<String, View> shown = announcements();
        assertTrue(shown.containsKey("bob's token 7 has been selected to spin the wheel"));

        // Closing the token announcement clears selected_token.
        click(shown.get("bob's token number 42 has been selected"), R.id.btnok);
        assertNull(read("c1/selected_token"));
        // carl's token arrives after the clear; the spin-wheel pick is then cleared after five
        // seconds without a click, while carl's token stays.
        write("c1/selected_token", Map.of("userId", "103", "userName", "carl"));
        assertNotNull(read("c1/selected_user_STW"));
        AppDriver.run(Duration.ofSeconds(5));
        assertNull(read("c1/selected_user_STW"));
        assertNotNull(read("c1/selected_token"));
        // Each announcement read the card status once.
        assertEquals(0, AppDriver.listeners("c1/Select_Card_Status/"));
    }

    @Test
    public void timeUpCountsDownAndResetsAndGameCloseClearsTheAddedTokens() throws Exception {
        // The timer starts visible and the logo hidden so that the end of the time-up flow can be
        // seen flipping both.
        game.viewModel.getTimerVisibility().setValue(true);
        game.viewModel.getLogoVisibility().setValue(false);
        write("c1/TimerEnd/end", "yes");
        View timeUp = dialog("TimeUpDialog");
        AppDriver.run(Duration.ofSeconds(1));
        // Sampled one second apart; the countdown text must start with "Closes in " and change in
        // between.
        String counted = text(timeUp, R.id.tvclose);
        AppDriver.run(Duration.ofSeconds(1));
        assertTrue(counted.startsWith("Closes in ") && !counted.equals(text(timeUp, R.id.tvclose)));
        // Five seconds in all after the time-up, the flag is back to "no", the dialog is gone, the
        // timer is hidden and the logo is shown.
        AppDriver.run(Duration.ofSeconds(3));
        assertEquals("no", read("c1/TimerEnd/end"));
        assertNull(dialog("TimeUpDialog"));
        assertEquals(false, game.viewModel.getTimerVisibility().getValue());
        assertEquals(true, game.viewModel.getLogoVisibility().getValue());

        TinyDB tinyDB = new TinyDB(RuntimeEnvironment.getApplication());
        // The key is seeded with the spelling the game uses; game_close must show GameClosedDialog
        // and remove it.
        tinyDB.putString("addToknensbyUser", "5");
        write("c1/add_token_status/game_close", "yes");
        assertNotNull(dialog("GameClosedDialog"));
        assertFalse(tinyDB.contains("addToknensbyUser"));
    }

    @Test
    public void theTokenDrawSpinsSixDigitsThenRevealsTheSelectedTokenAndCloses() throws Exception {
        // The six digit views, left to right, are read as one six-digit token.
        View screen = game.requireView();
        TextView[] digits = new TextView[6];
        int[] ids = {R.id.txtView, R.id.txtView2, R.id.txtView3, R.id.txtView4, R.id.txtView5, R.id.txtView6};
        Set<Integer> spun = new HashSet<>();
        for (int i = 0; i < 6; i++) {
            digits[i] = screen.findViewById(ids[i]);
        }
        write("c1/show_animation", "true");
        View generator = screen.findViewById(R.id.token_generator);
        assertEquals(View.VISIBLE, generator.getVisibility());
        // Collects every index whose digit has ever left "0", so all six must spin at some point,
        // though not necessarily at the same time.
        await(() -> {
            for (int i = 0; i < 6; i++) {
                if (!digits[i].getText().toString().equals("0")) {
                    spun.add(i);
                }
            }
            return spun.size() == 6;
        });

        write("c1/show_animation", "false");
        write("c1/Select_Card_Status/selected_token_no", 42);
        // The number 42 must show zero-padded to six digits, each digit green.
        await(() -> shows(digits, "000042"));
        assertEquals(View.VISIBLE, generator.getVisibility());
        // The generator stays visible while the token shows and is hidden only after five more
        // seconds.
        AppDriver.run(Duration.ofSeconds(5));
        assertEquals(View.GONE, generator.getVisibility());

        // A spin-wheel pick for this player shows the same way, as 000007, and then gets its own
        // announcement.
        write("c1/show_animation", "true");
        write("c1/selected_user_STW", Map.of("user_id", "101", "user_name", "alice", "token_number", 7));
        await(() -> shows(digits, "000007"));
        await(() -> announcements().containsKey("Your token number 7 has been selected to spin the wheel"));
    }

    /**
     * Only digits coloured ForestGreen count; any other digit reads as "?", so a spinning digit
     * that happens to match does not pass. For example, green 0,0,0,0,4 with a non-green 2 gives
     * "00004?", which is not "000042".
     */
    private boolean shows(TextView[] digits, String token) {
        int green = ContextCompat.getColor(game.requireContext(), R.color.ForestGreen);
        StringBuilder shown = new StringBuilder();
        for (TextView digit : digits) {
            shown.append(digit.getCurrentTextColor() == green ? digit.getText() : "?");
        }
        return shown.toString().equals(token);
    }
}
