/*
 * Robolectric tests of the split and duo jackpot on the game screen. Each test starts its own game
 * through GameScreen with a game type, writes values under c1/split_jackpot, and checks the card
 * grid, the buttons, the stored fields and the winner dialog. mine merges fields into the player's
 * own joined_users/101 node, which the game wrote when it opened. declare replays a host
 * declaration of winners and returns the dialog's name text.
 */
package com.app.queenofhearts.game;

import static com.app.queenofhearts.AppDriver.read;
import static com.app.queenofhearts.game.CardPickTest.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.app.queenofhearts.AppDriver;
import com.app.queenofhearts.R;
import com.app.queenofhearts.adapter.SplitGridAdapter;
import com.app.queenofhearts.adapter.SplitWinnersGridAdapter;
import com.app.queenofhearts.game.fragment.GameFragment;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Split and duo jackpot: players with enough tokens pick a card; the host declares the winners. */
@RunWith(RobolectricTestRunner.class)
public class SplitJackpotTest {
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    /**
     * The cell is built with a null convertView before the click, so its tag shows the adapter's
     * state before the tap. Grid positions start at 0 and card numbers at 1, so position 3 is card
     * 4 and position 9 is card 10.
     */
    private static View tap(GridView grid, int position) {
        View cell = grid.getAdapter().getView(position, null, grid);
        grid.performItemClick(cell, position, position);
        return cell;
    }

    @Test
    public void duoPlayerWithEnoughTokensPicksAFreeCardThatIsStoredForThem() throws Exception {
        GameFragment game = GameScreen.fragment(GameScreen.start(
                GameScreen.entry().gameType("duo").entryTokens(5).build()));
        // Card 4 is already taken by another player, so tapping its cell below gives the toast
        // instead of a pick.
        write("c1/Already_selected_card_no", Map.of("k1", Map.of("card_no", 4)));
        // The game wrote the player's own place when it opened.
        assertEquals("101", read("c1/split_jackpot/joined_users/101/userId"));
        // With 5 tokens, matching the 5 entry tokens, a token added and no card selected, the
        // free-card grid opens and the selection flag is set.
        mine(Map.of("no_of_tokens", 5, "isTokenAdded", true, "isCardSelected", false));

        GridView grid = game.viewBinding.splitGridview;
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertTrue(grid.getAdapter() instanceof SplitGridAdapter);
        assertEquals(true, read("c1/split_jackpot/joined_users/101/isSplitCardSelectionOn"));
        assertEquals("drawable1", tap(grid, 3).findViewById(R.id.imageCard).getTag());
        assertEquals("Already selected card", ShadowToast.getTextOfLatestToast());
        assertNull(tap(grid, 9).findViewById(R.id.imageCard).getTag());
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(AppDriver.shownTexts(confirm.getWindow().getDecorView()).contains("You selected Card  10"));
        // Confirming hides the grid and stores card 10; Firebase reads whole numbers back as Long,
        // hence 10L.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.settle();

        assertEquals(View.GONE, grid.getVisibility());
        assertEquals(10L, read("c1/split_jackpot/joined_users/101/card_no"));
        assertEquals(true, read("c1/split_jackpot/joined_users/101/isTokenAdded"));
        assertEquals(true, read("c1/split_jackpot/joined_users/101/isCardSelected"));
        assertEquals(false, read("c1/split_jackpot/joined_users/101/isSplitCardSelectionOn"));
    }

    @Test
    public void reachingTheCardTokensOffersTheCardPickUntilSelectionClosesOrTokensFallBelow() throws Exception {
        GameFragment game = GameScreen.fragment(GameScreen.start(GameScreen.entry().gameType("split").build()));
        // At 5 tokens the add-more button is hidden and the select-card button is offered.
        mine(Map.of("no_of_tokens", 5, "isTokenAdded", true));
        assertEquals(View.INVISIBLE, game.viewBinding.btnAddMore.getVisibility());
        assertEquals(View.VISIBLE, game.viewBinding.selectCard.getVisibility());
        game.viewBinding.selectCard.performClick();
        assertEquals(View.VISIBLE, game.viewBinding.splitGridview.getVisibility());
        write("c1/split_jackpot/card_selection", false);
        assertEquals(View.GONE, game.viewBinding.selectCard.getVisibility());
        // A token change brings the button back although card_selection is still false.
        write("c1/split_jackpot/joined_users/101/no_of_tokens", 6);
        assertEquals(View.VISIBLE, game.viewBinding.selectCard.getVisibility());
        write("c1/split_jackpot/isWinnerDeclared", true);
        assertEquals(View.GONE, game.viewBinding.selectCard.getVisibility());
        // Going down to 4 tokens, below the 5 the button appeared at, brings back add-more and
        // hides select-card.
        write("c1/split_jackpot/joined_users/101/no_of_tokens", 4);
        assertEquals(View.VISIBLE, game.viewBinding.btnAddMore.getVisibility());
        assertEquals(View.GONE, game.viewBinding.selectCard.getVisibility());
    }

    /** Sets these values in the player's own place, which the game wrote. */
    private static void mine(Map<String, Object> values) throws Exception {
        // updateChildren merges only these keys, so the fields the game wrote stay in place.
        FirebaseDatabase.getInstance().getReference("c1/split_jackpot/joined_users/101").updateChildren(values);
        AppDriver.settle();
    }

    /** The host marks these players as winners and declares them; the dialog's name text. */
    private static TextView declare(GameFragment game, String... winners) throws Exception {
        // Setting the flag to false first makes each final true a fresh change, even when
        // declarations repeat.
        write("c1/split_jackpot/isWinnerDeclared", false);
        for (String id : List.of("101", "102")) {
            // Both known players get an explicit isWinner, true or false, so one call's winners
            // never linger into the next.
            write("c1/split_jackpot/joined_users/" + id + "/isWinner", List.of(winners).contains(id));
        }
        write("c1/split_jackpot/winnerCount", winners.length);
        write("c1/split_jackpot/isWinnerDeclared", true);
        return game.getChildFragmentManager().findFragmentByTag("ShowSplitWinnerDialog").requireView().findViewById(R.id.tvName);
    }

    @Test
    public void declaredWinnersAreAnnouncedWithThePrizePerWinner() throws Exception {
        GameFragment game = GameScreen.fragment(GameScreen.start(GameScreen.entry().gameType("split").build()));
        // Bob's own game wrote his place.
        write("c1/split_jackpot/joined_users/102", Map.of("userId", "102", "username", "bob", "isWinner", false));
        // The prize per winner is stored as the String "60".
        write("c1/split_jackpot/price_per_user", "60");

        TextView text = declare(game, "101", "102");
        // Recorded after the first declaration and compared after three more, to check that
        // repeated declarations add no listeners under c1/split_jackpot/.
        int listening = AppDriver.listeners("c1/split_jackpot/");
        assertEquals("Wow. Congratulations, you have won $60\n 2 Winners won $60", text.getText().toString());
        GridView grid = text.getRootView().findViewById(R.id.winner_gridview);
        assertTrue(grid.getAdapter() instanceof SplitWinnersGridAdapter);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            names.addAll(AppDriver.shownTexts(grid.getAdapter().getView(i, null, grid)));
        }
        assertTrue(names.toString(), names.containsAll(List.of("alice", "bob")));

        // With only this player winning, the text uses the singular wording and has no
        // winner-count line.
        assertEquals("Wow. Congratulations, you won $60", declare(game, "101").getText().toString());

        // When only bob wins, this player sees the count line and the split-jackpot heading.
        text = declare(game, "102");
        assertEquals("1 Winner won $60", text.getText().toString());
        assertEquals("Split Jackpot Winner", ((TextView) text.getRootView().findViewById(R.id.splitwin)).getText().toString());

        // With no winners the name text is hidden and the no-winner view shows instead.
        text = declare(game);
        assertEquals(View.GONE, text.getVisibility());
        assertEquals(View.VISIBLE, text.getRootView().findViewById(R.id.nowinner).getVisibility());
        assertEquals(listening, AppDriver.listeners("c1/split_jackpot/"));

        // The host clears the jackpot for the next round while the game is open.
        write("c1/split_jackpot", null);
        assertTrue(game.isAdded());
    }
}
