/*
 * Calls the app's dialog helpers with a plain host activity, as a caller would, and checks their
 * texts, countdowns, Firebase status nodes and where the buttons lead. Status nodes under a
 * contest key are seeded in the Firebase database with `statusNodes`, and then read back through
 * `AppDriver.read` after the dialog's buttons or timers run. Countdowns are checked with ranges
 * because a tick may already have passed. They are advanced either by idling the main looper for a
 * given duration or by sleeping in real time and then settling. Each test gets a fresh `AppDriver`
 * in `setUp`, and `tearDown` stops it.
 */
package com.app.queenofhearts;

import static com.app.queenofhearts.AppDriver.read;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.app.queenofhearts.Utils.CustomAlertDialog;
import com.app.queenofhearts.Utils.DialogueUtils;
import com.app.queenofhearts.Utils.TinyDB;
import com.app.queenofhearts.activity.DashBoardActivity;
import com.app.queenofhearts.activity.GetStartedActivity;
import com.app.queenofhearts.game.acitivities.GameViewActivity;
import com.app.queenofhearts.model.PrizeModel;
import com.app.queenofhearts.model.SplitWinners;
import com.app.queenofhearts.model.User;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** DialogueUtils' dialogs, the ad-limit dialog and the token animation dialog, called as a caller would. */
@RunWith(RobolectricTestRunner.class)
public class DialoguesTest {
    private AppDriver driver;
    /**
     * The database root, under which each test uses its own contest key so nodes from one test do
     * not affect another.
     */
    private DatabaseReference root;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
        root = FirebaseDatabase.getInstance().getReference();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    private static Activity host() {
        return Robolectric.buildActivity(GetStartedActivity.class).setup().get();
    }

    /**
     * Returns the most recent dialog of any kind, cast to the appcompat `AlertDialog` these
     * helpers build.
     */
    private static AlertDialog latest() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String text(android.app.Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** The N of a "Closes in N secs" label. */
    private static int secs(android.app.Dialog dialog) {
        // Strips the label to its number, e.g. "Closes in 3 secs" gives 3; a label in any other
        // form makes `parseInt` fail.
        return Integer.parseInt(text(dialog, R.id.tvclose).replaceAll("Closes in (\\d+) secs", "$1"));
    }

    private void statusNodes(String contest) throws InterruptedException {
        // Seeds the card-select node with "1" and the spin-wheel node with "2", so a test can tell
        // which one a dialog cleared.
        root.child(contest).updateChildren(Map.of("Status_after_card_select", "1", "Status_after_spin_wheel", "2"));
        AppDriver.settle();
    }

    @Test
    public void winnerDialogsShowTheirTextsAndClearTheStatusNodes() throws Exception {
        Activity activity = host();

        statusNodes("dlgNext");
        DialogueUtils.showNextGameDialog(activity, null, root, "dlgNext", "next", "$100");
        AlertDialog next = latest();
        AppDriver.settle();
        // The two spaces before the amount come from the dialog's own text.
        assertEquals("You just won  $100", text(next, R.id.tvWin));
        assertEquals("Congratulations", text(next, R.id.tvAmt));
        // A tick may already have passed between showing and reading, so the start value is taken
        // as 2 or 3.
        assertTrue(secs(next) >= 2 && secs(next) <= 3);
        // Idling the main looper for 3 s runs the countdown down to 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("Closes in 0 secs", text(next, R.id.tvclose));
        next.findViewById(R.id.btnOk).performClick();
        AppDriver.settle();
        assertFalse(next.isShowing());
        // OK on the next-game dialog removes only the card-select node and leaves spin-wheel at
        // "2".
        assertNull(read("dlgNext/Status_after_card_select"));
        assertEquals("2", read("dlgNext/Status_after_spin_wheel"));

        statusNodes("dlgOther");
        DialogueUtils.showWinnerOtherUser(activity, null, root, "dlgOther", "bob", "", null);
        AlertDialog other = latest();
        assertEquals("bob", text(other, R.id.tvName));
        // For another user's win, the amount line is hidden and OK removes both status nodes.
        assertEquals(View.GONE, other.findViewById(R.id.tvAmt).getVisibility());
        other.findViewById(R.id.btnOk).performClick();
        AppDriver.settle();
        assertNull(read("dlgOther/Status_after_card_select"));
        assertNull(read("dlgOther/Status_after_spin_wheel"));

        // Close clears the card-select node only; the 3 s task clears the spin-wheel node too.
        statusNodes("dlgWin");
        DialogueUtils.showWinnerDialog(activity, null, root, "dlgWin", "alice", "", null);
        AlertDialog win = latest();
        assertEquals("alice", text(win, R.id.tvName));
        win.findViewById(R.id.btnClose).performClick();
        AppDriver.settle();
        assertFalse(win.isShowing());
        assertNull(read("dlgWin/Status_after_card_select"));
        assertEquals("2", read("dlgWin/Status_after_spin_wheel"));
        // The delayed cleanup runs on real time, so the test sleeps past 3 s before settling and
        // checking that spin-wheel is gone.
        Thread.sleep(3500);
        AppDriver.settle();
        assertNull(read("dlgWin/Status_after_spin_wheel"));
    }

    @Test
    public void splitWinnersTellTheUserWhetherTheyWon() throws Exception {
        // The activity is only the dialog's host here; a saved state keeps it from starting a game.
        ActivityController<GameViewActivity> host = Robolectric.buildActivity(GameViewActivity.class).setup(new Bundle());
        GameViewActivity activity = host.get();
        // A $50 prize split among winners; user 101 ("alice") appears in the winners list as the
        // first entry.
        PrizeModel prize = new PrizeModel("50", 100, 2, true);
        SplitWinners me = new SplitWinners(7, true, true, true, 3, "101", "alice", null);
        SplitWinners bob = new SplitWinners(9, true, true, true, 2, "102", "bob", null);

        // The user's own win is first in the list: later entries must not overwrite it.
        android.app.AlertDialog dialog = DialogueUtils.showSplitWinners(activity, null, prize, "101", Arrays.asList(me, bob), null);
        AppDriver.settle();
        assertTrue(dialog.isShowing());
        assertEquals("Wow. Congratulations, you won $50", text(dialog, R.id.tvName));
        // The grid lists every winner passed in, here two.
        assertEquals(2, ((GridView) dialog.findViewById(R.id.winner_gridview)).getAdapter().getCount());
        // The split dialog counts down from about 30 s.
        assertTrue(secs(dialog) >= 25 && secs(dialog) <= 30);
        dialog.findViewById(R.id.btnClose).performClick();
        assertFalse(dialog.isShowing());

        // With only bob in the list, user 101 did not win, so the dialog shows the split jackpot
        // title and a count line instead of congratulations.
        android.app.AlertDialog single = DialogueUtils.showSplitWinners(activity, null, prize, "101", List.of(bob), null);
        assertEquals("Split Jackpot Winner", text(single, R.id.splitwin));
        single.findViewById(R.id.btnOk).performClick();
        assertFalse(single.isShowing());
        // The label stays readable after OK dismisses the dialog; it uses "Winner" for a one-entry
        // list and "Winners" for two entries.
        assertEquals("2 Winner won $50", text(single, R.id.tvName));
        android.app.AlertDialog many = DialogueUtils.showSplitWinners(activity, null, prize, "101", Arrays.asList(bob, bob), null);
        assertEquals("2 Winners won $50", text(many, R.id.tvName));

        android.app.AlertDialog none = DialogueUtils.showSplitWinners(activity, null, prize, "101", Collections.emptyList(), null);
        // An empty list shows the no-winner view and hides both the name line and the grid.
        assertEquals(View.VISIBLE, none.findViewById(R.id.nowinner).getVisibility());
        assertEquals(View.GONE, none.findViewById(R.id.tvName).getVisibility());
        assertEquals(View.GONE, none.findViewById(R.id.winner_gridview).getVisibility());
        // A destroyed host makes the dialogs' 30 s tasks do nothing once this test is over.
        host.destroy();
    }

    @Test
    public void gameClosedLeadsToTheDashboardByButtonAndByTimer() throws Exception {
        Activity byButton = host();
        DialogueUtils.showGameClosed(byButton, null, "k");
        AlertDialog closed = latest();
        AppDriver.settle();
        assertEquals("See home screen for next schedule", text(closed, R.id.tvAmt));
        // The closed-game countdown starts at about 5 s.
        assertTrue(secs(closed) >= 4 && secs(closed) <= 5);
        // OK starts the dashboard with `FLAG_ACTIVITY_CLEAR_TOP` and finishes the host.
        closed.findViewById(R.id.btnOk).performClick();
        Intent home = shadowOf(byButton).getNextStartedActivity();
        assertEquals(DashBoardActivity.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(byButton.isFinishing());
        // After the same real-time wait that lets the timer open the dashboard below, the button
        // path starts nothing further.
        Thread.sleep(3500);
        AppDriver.settle();
        assertNull(shadowOf(byButton).getNextStartedActivity());

        Activity byTimer = host();
        DialogueUtils.showGameClosed(byTimer, null, "k");
        // Without a click, the timer alone starts the dashboard and finishes the host.
        Thread.sleep(3500);
        AppDriver.settle();
        assertEquals(DashBoardActivity.class.getName(), shadowOf(byTimer).getNextStartedActivity().getComponent().getClassName());
        assertTrue(byTimer.isFinishing());
    }

    @Test
    public void exitDialogsLeaveOnYesAndStayOnNo() throws Exception {
        Activity game = host();
        DialogueUtils.showExitDialog(game);
        AlertDialog exit = latest();
        assertTrue(AppDriver.shownTexts(exit.getWindow().getDecorView()).contains("Do you really want to exit from this game"));
        // "No" on the game exit dialog only dismisses it; the activity keeps running.
        exit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppDriver.settle();
        assertFalse(exit.isShowing());
        assertFalse(game.isFinishing());

        DialogueUtils.ExitDialog(game, root, "c1", null);
        // "Yes" on the contest exit dialog stores "yes" under "key_exit", starts the dashboard
        // with exactly `NEW_TASK | CLEAR_TOP` and finishes the game.
        latest().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.settle();
        assertEquals("yes", new TinyDB(game).getString("key_exit"));
        Intent home = shadowOf(game).getNextStartedActivity();
        assertEquals(DashBoardActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags());
        assertTrue(game.isFinishing());

        // The dashboard needs a saved user to start, so one is stored before building it.
        new TinyDB(game).putObject("userObj", new Gson().fromJson("{\"user_id\":\"101\",\"username\":\"alice\"}", User.Datum.class));
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        AppDriver.settle();
        DialogueUtils.DashBordExitDialouge(dashboard);
        AlertDialog appExit = latest();
        assertTrue(AppDriver.shownTexts(appExit.getWindow().getDecorView()).contains("Do you really want to exit from app"));
        appExit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.settle();
        assertTrue(dashboard.isFinishing());

        // The no-connection dialog's negative button just dismisses it.
        DialogueUtils.checkNetworkConnection(host());
        AlertDialog offline = latest();
        assertTrue(AppDriver.shownTexts(offline.getWindow().getDecorView()).contains("No internet Connection"));
        offline.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppDriver.settle();
        assertFalse(offline.isShowing());
    }

    @Test
    public void adLimitDialogCountsDownAndCloses() throws Exception {
        new CustomAlertDialog(host()).AdLimitDialog();
        android.app.AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        AppDriver.settle();
        // After 5 s of looper time, the timer label reads between 20 and 25 seconds remaining.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        int left = Integer.parseInt(text(dialog, R.id.txtTimer).replace("seconds remaining: ", ""));
        assertTrue(left >= 20 && left <= 25);
        // Thirty more seconds finish the countdown, which leaves "done!" in the label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals("done!", text(dialog, R.id.txtTimer));
        dialog.findViewById(R.id.btnAdLimitClose).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void animationDialogSpinsDigitsThenRevealsTheToken() throws Exception {
        // The dialog is built for token 42, and all six digit views start at "0".
        CustomAnimationDialog dialog = new CustomAnimationDialog(host(), 42);
        dialog.show();
        int[] digits = {R.id.txtView, R.id.txtView2, R.id.txtView3, R.id.txtView4, R.id.txtView5, R.id.txtView6};
        boolean spun = false;
        // Polls up to 10 times, 450 ms apart, until any digit shows something other than "0",
        // proving the spin runs on its own.
        for (int round = 0; round < 10 && !spun; round++) {
            Thread.sleep(450);
            AppDriver.settle();
            for (int id : digits) {
                spun |= !text(dialog, id).equals("0");
            }
        }
        assertTrue(spun);

        dialog.displayToken("42");
        // The reveal posts a step every 50 ms; the main thread runs them as they come.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        StringBuilder shown = new StringBuilder();
        for (int id : digits) {
            shown.append(text(dialog, id));
        }
        // Once the reveal finishes, the six digits show the token zero-padded from the left: 42
        // becomes "000042".
        assertEquals("000042", shown.toString());
    }
}
