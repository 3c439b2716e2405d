/*
 * Tests GameFragment's add-tokens flow and the token views around it. setUp saves user 101 alice.
 * openAddTokens then starts the game for an entry, presses the add button and returns the root
 * view of the AddTokenDialog child fragment. Confirming in that dialog calls
 * game/updateUserJoiningTokens on the driver's server. The tests then check what reached the
 * server, the contest's split_jackpot/joined_users node, the addedTokenInfo line, the "key_tokens"
 * balance in TinyDB, and which dialog is left open. Other tests cover the MyTokenRangeDialog list,
 * the new-tokens label fed by addedTokenInfo, and the add button following
 * add_token_status/status.
 */
package com.app.queenofhearts.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.app.queenofhearts.AppDriver;
import com.app.queenofhearts.R;
import com.app.queenofhearts.Utils.TinyDB;
import com.app.queenofhearts.activity.PurchaseActivity;
import com.app.queenofhearts.game.acitivities.GameViewActivity;
import com.app.queenofhearts.game.fragment.GameFragment;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.util.List;

/** Tokens in the game: adding them, their ranges, the new-tokens label and closed entries. */
@RunWith(RobolectricTestRunner.class)
public class GameTokensTest {
    private AppDriver driver;
    /**
     * Stores the token balance under "key_tokens" and the user object that the dialogs read.
     */
    private TinyDB tinyDB;
    /**
     * Set by openAddTokens or directly by a test; dialog() and the started-activity checks rely on
     * these being set first.
     */
    private GameViewActivity game;
    private GameFragment fragment;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
        tinyDB = new TinyDB(RuntimeEnvironment.getApplication());
        GameScreen.saveUser("101", "alice");
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    /**
     * Needs setUp's saved user. It sets game and fragment as a side effect, which dialog() depends
     * on.
     */
    private View openAddTokens(GameScreen.Entry entry) throws Exception {
        game = GameScreen.start(entry.build());
        fragment = GameScreen.fragment(game);
        fragment.requireView().findViewById(R.id.btnAddMore).performClick();
        AppDriver.settle();
        return dialog("AddTokenDialog").requireView();
    }

    /**
     * Dialogs are found by tag in GameFragment's child manager, so a dismissed dialog gives null.
     */
    private DialogFragment dialog(String tag) {
        return (DialogFragment) fragment.getChildFragmentManager().findFragmentByTag(tag);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * All clicks happen first, then one half-second run, so the assertions see the state after the
     * last click.
     */
    private static void click(View root, int id, int times) throws Exception {
        for (int i = 0; i < times; i++) {
            root.findViewById(id).performClick();
        }
        AppDriver.run(java.time.Duration.ofMillis(500));
    }

    @Test
    public void addedTokensReachServerDatabaseAndRanges() throws Exception {
        // A balance of 25 is what the dialog shows as available.
        tinyDB.putString("key_tokens", "25");
        View dialog = openAddTokens(GameScreen.entry().contest("add"));
        assertEquals("25", text(dialog, R.id.tv_token));

        // Each plus click moves one token from available to the count: three clicks take 25 down
        // to 22.
        click(dialog, R.id.btnPlus, 3);
        assertEquals("22", text(dialog, R.id.tv_token));
        // Confirming 3 tokens should send no_of_token_used "3" and set no_of_tokens to 3. It
        // should also write the plural line "alice added 3 tokens", lower key_tokens to 22, and
        // swap the add dialog for the range dialog.
        click(dialog, R.id.btnOk, 1);

        assertEquals("3", driver.server.receivedRequests("game/updateUserJoiningTokens").get(0).params.get("no_of_token_used"));
        assertEquals(3L, ((Number) AppDriver.read("add/split_jackpot/joined_users/101/no_of_tokens")).longValue());
        assertEquals("alice added 3 tokens to this game", AppDriver.read("add/addedTokenInfo"));
        assertEquals("22", tinyDB.getString("key_tokens"));
        assertEquals("Tokens added to the game", ShadowToast.getTextOfLatestToast());
        assertNull(dialog("AddTokenDialog"));
        assertTrue(dialog("MyTokenRangeDialog").getDialog().isShowing());
    }

    @Test
    public void addTokenDialogRules() throws Exception {
        // Only 2 tokens are available, so the count cannot go past 2.
        tinyDB.putString("key_tokens", "2");
        View dialog = openAddTokens(GameScreen.entry());
        // Minus at zero stays at 0, and confirming a zero count is refused with "Add more tokens".
        click(dialog, R.id.btnMinus, 1);
        assertEquals("0", text(dialog, R.id.tvTokenCount));
        assertEquals("2", text(dialog, R.id.tv_token));
        click(dialog, R.id.btnOk, 1);
        assertEquals("Add more tokens", ShadowToast.getTextOfLatestToast());

        // Three plus clicks stop at 2, the whole balance. One minus gives a token back, leaving a
        // count of 1 and 1 available.
        click(dialog, R.id.btnPlus, 3);
        assertEquals("2", text(dialog, R.id.tvTokenCount));
        click(dialog, R.id.btnMinus, 1);
        assertEquals("1", text(dialog, R.id.tvTokenCount));
        assertEquals("1", text(dialog, R.id.tv_token));
        ((EditText) dialog.findViewById(R.id.tvTokenCount)).setText("3");
        click(dialog, R.id.btnOk, 1);
        assertEquals("Insufficient Tokens", ShadowToast.getTextOfLatestToast());
        assertTrue(driver.server.receivedRequests("game/updateUserJoiningTokens").isEmpty());

        // The watch-more button leads to PurchaseActivity.
        click(dialog, R.id.buttonWatchMore, 1);
        assertEquals(PurchaseActivity.class.getName(),
                shadowOf(game).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutStoredTokensTheUsersCountIsAvailable() throws Exception {
        // With no key_tokens stored, the user object's no_of_token ("25") is used as the balance.
        tinyDB.putObject("userObj", new com.google.gson.Gson().fromJson(
                "{\"user_id\":\"101\",\"username\":\"alice\",\"no_of_token\":\"25\"}",
                com.app.queenofhearts.model.User.Datum.class));
        View dialog = openAddTokens(GameScreen.entry().contest("own"));
        assertEquals("25", text(dialog, R.id.tv_token));
        click(dialog, R.id.btnPlus, 1);
        click(dialog, R.id.btnOk, 1);
        assertEquals("Tokens added to the game", ShadowToast.getTextOfLatestToast());
        // One token gives the singular "1 token" in the line.
        assertEquals("alice added 1 token to this game", AppDriver.read("own/addedTokenInfo"));
    }

    @Test
    public void closedEntriesAtTheServerAddNothing() throws Exception {
        tinyDB.putString("key_tokens", "25");
        // The server refuses entries for c1. The add fails with the server's message: key_tokens
        // stays 25, nothing is written to addedTokenInfo and no range dialog opens.
        driver.server.closeEntries("c1");
        View dialog = openAddTokens(GameScreen.entry());
        click(dialog, R.id.btnPlus, 2);
        click(dialog, R.id.btnOk, 1);

        assertEquals("Entries are closed", ShadowToast.getTextOfLatestToast());
        assertEquals("25", tinyDB.getString("key_tokens"));
        assertNull(AppDriver.read("c1/addedTokenInfo"));
        assertNull(dialog("MyTokenRangeDialog"));
    }

    @Test
    public void anUnansweredAddEndsTheWaitAndKeepsTheDialogOpen() throws Exception {
        tinyDB.putString("key_tokens", "25");
        View dialog = openAddTokens(GameScreen.entry());
        // Stopping the server before confirming makes the request fail. The progress overlay is
        // expected to be hidden again, the dialog kept open and the balance unchanged.
        driver.server.stop();
        click(dialog, R.id.btnPlus, 1);
        click(dialog, R.id.btnOk, 1);
        AppDriver.run(java.time.Duration.ofSeconds(1));

        assertEquals("Tokens could not be added", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, dialog.findViewById(R.id.flProgressViiew).getVisibility());
        assertTrue(dialog("AddTokenDialog").getDialog().isShowing());
        assertEquals("25", tinyDB.getString("key_tokens"));
    }

    @Test
    public void splitGameAddsTheCardSelectionTokensAndUnlocksCardSelection() throws Exception {
        tinyDB.putString("key_tokens", "25");
        // A split game fixes the count at the entry's card selection tokens (5), so plus and minus
        // are hidden.
        View dialog = openAddTokens(GameScreen.entry().gameType("split").cardSelectionTokens(5));
        assertEquals(View.GONE, dialog.findViewById(R.id.btnPlus).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.btnMinus).getVisibility());
        assertEquals("5", text(dialog, R.id.tvTokenCount));
        click(dialog, R.id.btnOk, 1);

        // Besides no_of_tokens, isTokenAdded is set to true. The fragment then shows selectCard
        // and makes the add button INVISIBLE, which keeps its layout space.
        assertEquals(5L, ((Number) AppDriver.read("c1/split_jackpot/joined_users/101/no_of_tokens")).longValue());
        assertEquals(Boolean.TRUE, AppDriver.read("c1/split_jackpot/joined_users/101/isTokenAdded"));
        View view = fragment.requireView();
        assertEquals(View.VISIBLE, view.findViewById(R.id.selectCard).getVisibility());
        assertEquals(View.INVISIBLE, view.findViewById(R.id.btnAddMore).getVisibility());
    }

    @Test
    public void myTokensListsTheRangesAddedAndCloses() throws Exception {
        // Two adds, of 3 and 2 tokens, are made straight at the server before the game starts, so
        // the ranges can only come from the server.
        for (String count : new String[]{"3", "2"}) {
            new URL(driver.server.baseUrl() + "game/updateUserJoiningTokens?contest_id=c1&user_id=101&no_of_token_used="
                    + count).openStream().readAllBytes();
        }
        // entryTokens(5) matches the 3+2 added and is shown as "5 Tokens added".
        game = GameScreen.start(GameScreen.entry().entryTokens(5).build());
        fragment = GameScreen.fragment(game);
        fragment.requireView().findViewById(R.id.txtMyToken).performClick();
        AppDriver.run(java.time.Duration.ofMillis(500));

        DialogFragment ranges = dialog("MyTokenRangeDialog");
        View root = ranges.getDialog().getWindow().getDecorView();
        // Ranges run on in add order: the first 3 tokens are 1-3 and the next 2 are 4-5, each
        // followed by its count.
        assertEquals(List.of("5 Tokens added", "[list: 2 rows]", "1-3", "3", "4-5", "2"), AppDriver.shownTexts(root));
        root.findViewById(R.id.close_dialog).performClick();
        AppDriver.settle();
        assertNull(dialog("MyTokenRangeDialog"));
        // Closing the dialog must also remove the observer on the token-range LiveData.
        assertFalse(fragment.viewModel.getTokenRangeResponse().hasObservers());
    }

    @Test
    public void newTokensLabelNamesYouAndClearsAfterFiveSeconds() throws Exception {
        fragment = GameScreen.fragment(GameScreen.start(GameScreen.entry().contest("label").build()));
        TextView label = fragment.requireView().findViewById(R.id.newAddedTokenLebel);
        // Another user's line is shown as written.
        FirebaseDatabase.getInstance().getReference("label/addedTokenInfo").setValue("bob added 1 token to this game");
        AppDriver.settle();
        assertEquals("bob added 1 token to this game", label.getText().toString());
        // A line starting with the saved user's name is rewritten as "You have added ...". After
        // about five seconds the node is cleared and the label hidden; the 5.5-second sleep passes
        // that window in real time.
        FirebaseDatabase.getInstance().getReference("label/addedTokenInfo").setValue("alice added 4 tokens to this game");
        AppDriver.settle();
        assertEquals(View.VISIBLE, label.getVisibility());
        assertEquals("You have added 4 tokens to this game", label.getText().toString());

        Thread.sleep(5500);
        AppDriver.settle();
        assertNull(AppDriver.read("label/addedTokenInfo"));
        assertEquals(View.GONE, label.getVisibility());
    }

    @Test
    public void newTokensLabelClearsForAUserWithoutAName() throws Exception {
        // This user object has no username; the test expects the label to be cleared after five
        // seconds all the same.
        tinyDB.putObject("userObj", new com.google.gson.Gson().fromJson("{\"user_id\":\"101\"}",
                com.app.queenofhearts.model.User.Datum.class));
        fragment = GameScreen.fragment(GameScreen.start(GameScreen.entry().contest("label").build()));
        TextView label = fragment.requireView().findViewById(R.id.newAddedTokenLebel);
        FirebaseDatabase.getInstance().getReference("label/addedTokenInfo").setValue("bob added 1 token to this game");
        AppDriver.settle();
        assertEquals("bob added 1 token to this game", label.getText().toString());

        Thread.sleep(5500);
        AppDriver.settle();
        assertNull(AppDriver.read("label/addedTokenInfo"));
        assertEquals(View.GONE, label.getVisibility());
    }

    @Test
    public void closedEntriesHideTheAddButtonUntilReopened() throws Exception {
        fragment = GameScreen.fragment(GameScreen.start(GameScreen.entry().build()));
        View add = fragment.requireView().findViewById(R.id.btnAddMoreParent);
        assertEquals(View.VISIBLE, add.getVisibility());
        // Status "off" makes the add button's parent INVISIBLE, and "on" shows it again.
        FirebaseDatabase.getInstance().getReference("c1/add_token_status/status").setValue("off");
        AppDriver.settle();
        assertEquals(View.INVISIBLE, add.getVisibility());
        FirebaseDatabase.getInstance().getReference("c1/add_token_status/status").setValue("on");
        AppDriver.settle();
        assertEquals(View.VISIBLE, add.getVisibility());
    }
}
