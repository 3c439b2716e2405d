/*
 * Exercises the classic-game card pick through the database nodes under contest "c1" that drive a
 * turn. These are Timer/Sec, the player whose turn it is in selected_user/user_id, and the cards
 * already taken under Already_selected_card_no. The write helper sets a node and settles, so each
 * assertion sees the fragment after it has reacted. Tapping a grid cell either toasts that the
 * card is taken or opens a confirm dialog. Confirming sends game/updateSelectedCard to the
 * driver's server, after which the tests expect the server to hold the card and the turn to be
 * handed back as "0".
 */
package com.app.queenofhearts.game;

import static com.app.queenofhearts.AppDriver.read;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.GridView;

import androidx.appcompat.app.AlertDialog;

import com.app.queenofhearts.AppDriver;
import com.app.queenofhearts.R;
import com.app.queenofhearts.game.fragment.GameFragment;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.Map;

/** Card pick in a classic game: the player whose turn it is picks a free card from the 55-card grid. */
@RunWith(RobolectricTestRunner.class)
public class CardPickTest {
    /**
     * A fresh driver per test; its server records requests and card owners that the assertions
     * read.
     */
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
     * Package-visible so other game tests can reuse it. Settling after setValue lets the
     * fragment's database listeners run before the caller asserts.
     */
    static void write(String path, Object value) throws InterruptedException {
        FirebaseDatabase.getInstance().getReference(path).setValue(value);
        AppDriver.settle();
    }

    /**
     * Builds the cell through the adapter rather than taking it from the laid-out grid, then
     * clicks it with the position also used as the id. The returned cell lets the caller read the
     * tag the adapter put on its image.
     */
    private static View tap(GridView grid, int position) {
        View cell = grid.getAdapter().getView(position, null, grid);
        grid.performItemClick(cell, position, position);
        return cell;
    }

    @Test
    public void myTurnShowsTheGridAndAConfirmedFreeCardIsTakenOnTheServer() throws Exception {
        GameFragment game = GameScreen.fragment(GameScreen.start(GameScreen.entry().build()));
        // Card 3 is marked taken before the turn starts. Grid positions are zero-based while card
        // numbers start at 1 (position p shows card p+1), so this is the card at position 2 tapped
        // below.
        write("c1/Already_selected_card_no", Map.of("k1", Map.of("card_no", 3)));
        write("c1/Timer/Sec", 30);
        // Handing the turn to user 101, the saved user, is what shows the grid. The timer written
        // just before appears as 00:30.
        write("c1/selected_user/user_id", "101");

        GridView grid = game.viewBinding.gridview;
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(55, grid.getAdapter().getCount());
        assertEquals("00:30", game.viewBinding.tvTimmer.getText().toString());
        assertNotEquals(View.VISIBLE, game.viewBinding.logo.getVisibility());

        // Position 2 is card 3, which is already taken: its image is tagged "drawable1" and the
        // pick is refused with a toast.
        assertEquals("drawable1", tap(grid, 2).findViewById(R.id.imageCard).getTag());
        assertEquals("Already selected card", ShadowToast.getTextOfLatestToast());
        // Position 6 is card 7, which is free: its image has no tag, and a confirm dialog naming
        // card 7 opens.
        assertNull(tap(grid, 6).findViewById(R.id.imageCard).getTag());
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(AppDriver.shownTexts(confirm.getWindow().getDecorView()).contains("You selected Card  7"));
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.run(Duration.ofSeconds(1));

        // The request carries card_index 7, the card number, not grid position 6.
        assertEquals("7", driver.server.receivedRequests("game/updateSelectedCard").get(0).params.get("card_index"));
        assertEquals("101", driver.server.cardTakenBy("c1", 7));
        // After a successful pick, select_card is expected to be "true" and the turn cleared to
        // "0", with the logo replacing the grid.
        assertEquals("true", read("c1/Select_Card_Status/select_card"));
        assertEquals("0", read("c1/selected_user/user_id"));
        assertEquals(View.VISIBLE, game.viewBinding.logo.getVisibility());
        assertEquals(View.GONE, grid.getVisibility());
    }

    @Test
    public void turnEndsWhenTimeRunsOutOrPassesOnAndATakenCardIsNotMarkedSelected() throws Exception {
        GameFragment game = GameScreen.fragment(GameScreen.start(GameScreen.entry().build()));
        write("c1/Timer/Sec", 30);
        write("c1/selected_user/user_id", "101");
        // The timer reaching 0 during my turn shows "Ooops..!" and hides the grid.
        write("c1/Timer/Sec", 0);
        assertEquals("Ooops..!", game.viewBinding.tvTimmer.getText().toString());
        assertEquals(View.GONE, game.viewBinding.gridview.getVisibility());

        // When the turn passes to another user, the timer text is hidden and the logo replaces the
        // grid.
        write("c1/selected_user/user_id", "102");
        assertEquals(View.GONE, game.viewBinding.tvTimmer.getVisibility());
        assertEquals(View.VISIBLE, game.viewBinding.logo.getVisibility());
        assertEquals(View.GONE, game.viewBinding.gridview.getVisibility());

        // Another player took card 7 on the server before the database listed it.
        HttpURLConnection other = (HttpURLConnection) new URL(driver.server.baseUrl()
                + "game/updateSelectedCard?contest_id=c1&user_id=102&card_index=7").openConnection();
        // User 102 takes card 7 directly at the server, so the database never lists it and the
        // grid still offers it to user 101.
        assertEquals(200, other.getResponseCode());
        write("c1/Timer/Sec", 20);
        write("c1/selected_user/user_id", "101");
        assertEquals(View.VISIBLE, game.viewBinding.gridview.getVisibility());
        tap(game.viewBinding.gridview, 6);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The confirm dialog is answered yes for the card the server has already given away.
        AppDriver.run(Duration.ofSeconds(1));

        // The server keeps 102 as the owner. The refused pick leaves select_card unset but still
        // clears the turn to "0".
        assertEquals("102", driver.server.cardTakenBy("c1", 7));
        assertNull(read("c1/Select_Card_Status/select_card"));
        assertEquals("0", read("c1/selected_user/user_id"));
    }
}
