/*
 * Drives the dashboard under Robolectric. A test writes contests into the database, builds
 * DashBoardActivity, and runs the driver for a second so listeners and requests complete. It then
 * reads the RecyclerView cards and the intents their buttons start. setUp stores user 101 in
 * TinyDB under "userObj" before any activity is built, because the share text and the join entry
 * use it. The h1600dp qualifier makes the screen tall; RecyclerView only creates views for rows
 * that fit, and the tests reach rows through getChildAt.
 */
package com.app.queenofhearts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.queenofhearts.Utils.TinyDB;
import com.app.queenofhearts.activity.DashBoardActivity;
import com.app.queenofhearts.activity.PurchaseActivity;
import com.app.queenofhearts.game.acitivities.GameViewActivity;
import com.app.queenofhearts.game.model.GameEntryObject;
import com.app.queenofhearts.model.User;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Home: the database's contests as cards; join, share, the intro label and the token count. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class HomeTest {
    /**
     * Built in setUp and stopped in tearDown, once per test.
     */
    private AppDriver driver;
    private TinyDB tinyDB;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
        tinyDB = new TinyDB(RuntimeEnvironment.getApplication());
        tinyDB.putObject("userObj", new Gson().fromJson("{\"user_id\":\"101\",\"username\":\"alice\"}", User.Datum.class));
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    /**
     * Returns a mutable HashMap with only the name and the jackpot string, so a caller can add
     * further fields before writing it.
     */
    private static Map<String, Object> contest(String name, String jackpot) {
        Map<String, Object> c = new HashMap<>();
        c.put("contest_name", name);
        c.put("jackpot_price", jackpot);
        return c;
    }

    private static RecyclerView contests(DashBoardActivity dashboard) {
        return dashboard.findViewById(R.id.recycler_view);
    }

    @Test
    public void contestCardsJoinShareIntroAndTokens() throws Exception {
        // Most fields are stored as strings. card_selection_tokens is stored as the int 5.
        Map<String, Object> c = contest("Friday Night Hearts", "500");
        c.put("start_time", "8:00 PM");
        c.put("contest_status", "Upcoming");
        c.put("my_entries", "3");
        c.put("no_of_token", "12");
        c.put("stream_name", "friday");
        c.put("live_stream_url", "wss://stream.example/live");
        c.put("game_type", "1");
        c.put("stream_type", "2");
        c.put("card_selection_tokens", 5);
        FirebaseDatabase.getInstance().getReference("Contest/c7").setValue(c);
        // setup takes the activity through create, start and resume, so the contest listener is
        // attached before the driver runs.
        ActivityController<DashBoardActivity> controller = Robolectric.buildActivity(DashBoardActivity.class).setup();
        DashBoardActivity dashboard = controller.get();
        AppDriver.run(Duration.ofSeconds(1));

        View card = contests(dashboard).getChildAt(0);
        List<String> texts = AppDriver.shownTexts(card);
        // The jackpot "500" is shown as "$500"; start time, status, entries and token count appear
        // as stored.
        assertTrue(texts.toString(), texts.containsAll(List.of("Friday Night Hearts", "$500", "8:00 PM", "Upcoming", "3", "12")));

        card.findViewById(R.id.btnJoin).performClick();
        Intent join = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(GameViewActivity.class.getName(), join.getComponent().getClassName());
        // The entry carries the child key c7, the stream URL and name, 25 tokens, game_type "1",
        // stream_type "2", then 5 from card_selection_tokens and 3 from my_entries.
        GameEntryObject entry = join.getParcelableExtra(GameViewActivity.KEY_GAME_ENTRY_OBJECT);
        // The user's tokens come from the profile the dashboard fetched (25 for alice).
        assertEquals(new GameEntryObject("c7", null, "wss://stream.example/live", "friday", 25, "1", "2", 5, 3, null, null), entry);

        card.findViewById(R.id.btnShare).performClick();
        Intent share = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The subject ends with " Referral code". The body holds the contest name and jackpot and
        // ends with the signed-in user id as the promo parameter.
        assertTrue(share.getStringExtra(Intent.EXTRA_SUBJECT).endsWith(" Referral code"));
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("Friday Night Hearts") && text.contains("500") && text.endsWith("?promo=101"));

        // The intro label on a card opens PurchaseActivity.
        card.findViewById(R.id.intro).performClick();
        assertEquals(PurchaseActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());

        // Back from a game that spent tokens: the stored count reaches the toolbar through setToken.
        tinyDB.putString("key_tokens", "18");
        // A full pause-to-resume cycle runs the resume path again. That path rereads key_tokens,
        // so "18" replaces the 25 shown before.
        controller.pause().stop().restart().start().resume();
        AppDriver.settle();
        assertEquals("18", ((TextView) dashboard.findViewById(R.id.tvTokenCount)).getText().toString());
    }

    @Test
    public void contestListFollowsTheDatabaseFromEmpty() throws Exception {
        // No contests are seeded, so the adapter is set but has no rows.
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        AppDriver.run(Duration.ofSeconds(1));
        assertNotNull(contests(dashboard).getAdapter());
        assertEquals(0, contests(dashboard).getAdapter().getItemCount());

        // Both contests are added while the screen is open. The list has to grow from the listener
        // alone, without the screen being reopened.
        FirebaseDatabase.getInstance().getReference("Contest").updateChildren(Map.of(
                "a1", contest("Early Bird", "50"), "b2", contest("Late Show", "80")));
        AppDriver.run(Duration.ofSeconds(1));
        assertEquals(2, contests(dashboard).getAdapter().getItemCount());
        assertTrue(AppDriver.shownTexts(contests(dashboard)).contains("Late Show"));
        // "Add tokens" on the second row opens that row's game, as Join does.
        contests(dashboard).getChildAt(1).findViewById(R.id.addmore).performClick();
        GameEntryObject added = shadowOf(dashboard).getNextStartedActivity().getParcelableExtra(GameViewActivity.KEY_GAME_ENTRY_OBJECT);
        // Rows follow the database's key order, so row 1 is b2.
        assertEquals("b2", added.getContestId());

        // Removing a1 leaves one row, which moves to position 0 and keeps the key b2.
        FirebaseDatabase.getInstance().getReference("Contest/a1").removeValue();
        AppDriver.run(Duration.ofSeconds(1));
        assertEquals(1, contests(dashboard).getAdapter().getItemCount());
        // The join of the one left is for its own contest id, the child's key.
        contests(dashboard).getChildAt(0).findViewById(R.id.btnJoin).performClick();
        GameEntryObject entry = shadowOf(dashboard).getNextStartedActivity().getParcelableExtra(GameViewActivity.KEY_GAME_ENTRY_OBJECT);
        assertEquals("b2", entry.getContestId());
    }
}
