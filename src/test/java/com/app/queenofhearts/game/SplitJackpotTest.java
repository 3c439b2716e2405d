package com.app.queenofhearts.game;

import static com.app.queenofhearts.game.CardPickTest.read;
import static com.app.queenofhearts.game.CardPickTest.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.app.queenofhearts.AppDriver;
import com.app.queenofhearts.R;
import com.app.queenofhearts.adapter.SplitGridAdapter;
import com.app.queenofhearts.adapter.SplitWinnersGridAdapter;
import com.app.queenofhearts.game.fragment.GameFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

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

    private static View tap(GridView grid, int position) {
        View cell = grid.getAdapter().getView(position, null, grid);
        grid.performItemClick(cell, position, position);
        return cell;
    }

    @Test
    public void duoPlayerWithEnoughTokensPicksAFreeCardThatIsStoredForThem() throws Exception {
        GameFragment game = GameScreen.fragment(GameScreen.start(
                GameScreen.entry().gameType("duo").entryTokens(5).build()));
        write("c1/Already_selected_card_no", Map.of("k1", Map.of("card_no", 4)));
        write("c1/split_jackpot/joined_users/101",
                Map.of("userId", "101", "no_of_tokens", 5, "isTokenAdded", true, "isCardSelected", false));

        GridView grid = game.viewBinding.splitGridview;
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertTrue(grid.getAdapter() instanceof SplitGridAdapter);
        assertEquals(true, read("c1/split_jackpot/joined_users/101/isSplitCardSelectionOn"));
        assertEquals("drawable1", tap(grid, 3).findViewById(R.id.imageCard).getTag());
        assertEquals("Already selected card", ShadowToast.getTextOfLatestToast());
        assertNull(tap(grid, 9).findViewById(R.id.imageCard).getTag());
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(AppDriver.shownTexts(confirm.getWindow().getDecorView()).contains("You selected Card  10"));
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
        write("c1/split_jackpot/joined_users/101", Map.of("userId", "101", "no_of_tokens", 5, "isTokenAdded", true));
        assertEquals(View.INVISIBLE, game.viewBinding.btnAddMore.getVisibility());
        assertEquals(View.VISIBLE, game.viewBinding.selectCard.getVisibility());
        game.viewBinding.selectCard.performClick();
        assertEquals(View.VISIBLE, game.viewBinding.splitGridview.getVisibility());
        write("c1/split_jackpot/card_selection", false);
        assertEquals(View.GONE, game.viewBinding.selectCard.getVisibility());
        write("c1/split_jackpot/joined_users/101/no_of_tokens", 6);
        assertEquals(View.VISIBLE, game.viewBinding.selectCard.getVisibility());
        write("c1/split_jackpot/isWinnerDeclared", true);
        assertEquals(View.GONE, game.viewBinding.selectCard.getVisibility());
        write("c1/split_jackpot/joined_users/101/no_of_tokens", 4);
        assertEquals(View.VISIBLE, game.viewBinding.btnAddMore.getVisibility());
        assertEquals(View.GONE, game.viewBinding.selectCard.getVisibility());
    }

    private static TextView declare(GameFragment game, Map<String, Object> joinedUsers) throws Exception {
        write("c1/split_jackpot/isWinnerDeclared", false);
        write("c1/split_jackpot/joined_users", joinedUsers);
        write("c1/split_jackpot/isWinnerDeclared", true);
        DialogFragment dialog = (DialogFragment) game.getChildFragmentManager().findFragmentByTag("ShowSplitWinnerDialog");
        return dialog.requireView().findViewById(R.id.tvName);
    }

    @Test
    public void declaredWinnersAreAnnouncedWithThePrizePerWinner() throws Exception {
        GameFragment game = GameScreen.fragment(GameScreen.start(GameScreen.entry().gameType("split").build()));
        write("c1/split_jackpot/price_per_user", "50");
        Map<String, Object> me = Map.of("userId", "101", "username", "alice", "isWinner", true);
        Map<String, Object> bob = Map.of("userId", "102", "username", "bob", "isWinner", true);

        TextView text = declare(game, Map.of("101", me));
        assertEquals("Wow. Congratulations, you won $50", text.getText().toString());
        View dialogView = text.getRootView();
        assertEquals(1, ((GridView) dialogView.findViewById(R.id.winner_gridview)).getAdapter().getCount());
        assertTrue(((GridView) dialogView.findViewById(R.id.winner_gridview)).getAdapter() instanceof SplitWinnersGridAdapter);

        text = declare(game, Map.of("101", me, "102", bob));
        assertEquals("Wow. Congratulations, you have won $50\n 2 Winners won $50", text.getText().toString());

        text = declare(game, Map.of("102", Map.of("userId", "102", "isWinner", false)));
        assertEquals(View.GONE, text.getVisibility());
        assertEquals(View.VISIBLE, text.getRootView().findViewById(R.id.nowinner).getVisibility());
    }
}
