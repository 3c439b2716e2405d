/*
 * Runs the Firebase view model against the database that a fresh AppDriver provides for each test.
 * Each model call writes nodes, AppDriver.settle lets the pending work finish, and AppDriver.read
 * fetches the stored value at a path so it can be compared with a plain Map. The observed helper
 * subscribes to a LiveData, settles, and returns its current value, so reads go through the same
 * listeners the app uses. The driver is built in setUp and stopped in tearDown. JUnit makes a new
 * test instance per test, so the model and user fields are never shared between tests.
 */
package com.app.queenofhearts;

import static com.app.queenofhearts.AppDriver.read;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;

import com.app.queenofhearts.game.viewmodel.FirebaseViewModel;
import com.app.queenofhearts.model.ContestData;
import com.app.queenofhearts.model.Message;
import com.app.queenofhearts.model.PrizeModel;
import com.app.queenofhearts.model.SplitWinners;
import com.app.queenofhearts.model.User;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

/** FirebaseViewModel's writes and the LiveData it reads from the database. */
@RunWith(RobolectricTestRunner.class)
public class FirebaseViewModelTest {
    /**
     * Built in setUp and stopped in tearDown, once per test; its server and database back every
     * call below.
     */
    private AppDriver driver;
    private final FirebaseViewModel model = new FirebaseViewModel();
    /**
     * User id 101 is the key that the per-user writes below are expected to land under.
     */
    private final User.Datum alice = new Gson().fromJson(
            "{\"user_id\":\"101\",\"username\":\"alice\",\"mobileno\":\"5550101\",\"profile_img_url\":\"http://img/a.png\"}",
            User.Datum.class);

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    /**
     * The empty observer is attached before settling so the LiveData is active while the database
     * delivers. It is never removed, so the LiveData goes on following the database afterwards;
     * the last test relies on this for the timer.
     */
    private static <T> T observed(LiveData<T> live) throws InterruptedException {
        live.observeForever(v -> { });
        AppDriver.settle();
        return live.getValue();
    }

    @Test
    public void writesLandWhereTheCallsSay() throws Exception {
        // The stored message text has the offending word replaced by "*". The name and image URL
        // are copied through unchanged.
        model.sendMessage("c1", alice, "what the fuck", "http://img/a.png");
        AppDriver.settle();
        Map<?, ?> messages = (Map<?, ?>) read("c1/Messages");
        assertEquals(1, messages.size());
        assertEquals(Map.of("name", "alice", "image_url", "http://img/a.png", "message", "what the *"),
                messages.values().iterator().next());

        // One call writes two places: a top-level state for user 101, and a contest-scoped node
        // that also holds the mobile number, device and version.
        model.setStreamStatus("c1", alice, "playing");
        AppDriver.settle();
        assertEquals("playing", read("Stream_Status/101/state"));
        assertEquals(Map.of("state", "playing", "mobileno", "5550101", "device", "Android", "version", "11.5"),
                read("c1/Stream_Status/101"));

        // Card 7 reads back as the Long 7L, because the database returns whole numbers as Long.
        // The flags mark a card as added and selected, and split selection as closed.
        model.sendSplitJackPot("c1", "101", 7);
        AppDriver.settle();
        assertEquals(Map.of("card_no", 7L, "isTokenAdded", true, "isCardSelected", true, "isSplitCardSelectionOn", false),
                read("c1/split_jackpot/joined_users/101"));

        // No tokens yet: the board's tokens plus the selected; isTokenAdded only once above payment.
        model.sendTokenstoFirebaseSplit("c1", "102", 0, 3, 2, 5);
        AppDriver.settle();
        // With the first count at 0, the node holds only no_of_tokens = 5 and has no isTokenAdded
        // key.
        assertEquals(Map.of("no_of_tokens", 5L), read("c1/split_jackpot/joined_users/102"));
        // Only the first count changes, from 0 to 6. The stored total moves from 5 to 9, and
        // isTokenAdded now appears beside it.
        model.sendTokenstoFirebaseSplit("c1", "102", 6, 3, 2, 5);
        AppDriver.settle();
        assertEquals(Map.of("no_of_tokens", 9L, "isTokenAdded", true), read("c1/split_jackpot/joined_users/102"));
    }

    @Test
    public void splitJackpotNodeIsCreatedOnceAtTheUsersPlace() throws Exception {
        model.createSplitJackpotNode("c1", alice);
        // The caller goes on to read another node through the same view model before the listener runs.
        observed(model.getSplitPopupOn("c1", "101"));
        // The new place is filled from the user: the name, the id as a string, card 0, not a
        // winner, and a numeric timestamp under date.
        Map<?, ?> node = (Map<?, ?>) read("c1/split_jackpot/joined_users/101");
        assertEquals("alice", node.get("username"));
        assertEquals("101", node.get("userId"));
        assertEquals(0L, node.get("card_no"));
        assertEquals(false, node.get("isWinner"));
        assertTrue(node.get("date") instanceof Long);
        // joined_users has exactly one child, so the first create added only this user's place.
        assertEquals(1, ((Map<?, ?>) read("c1/split_jackpot/joined_users")).size());

        model.sendSplitJackPot("c1", "101", 7);
        // The listener count is taken before the repeat create, so the check below shows that a
        // second create attaches no extra listener.
        int listening = AppDriver.listeners("c1/split_jackpot/joined_users/");
        // A repeat create for an existing user must keep card 7 from sendSplitJackPot, not reset
        // it to 0.
        model.createSplitJackpotNode("c1", alice);
        AppDriver.settle();
        assertEquals(7L, read("c1/split_jackpot/joined_users/101/card_no"));
        assertEquals(listening, AppDriver.listeners("c1/split_jackpot/joined_users/"));

        // Without a user the place is made under the fallback id 0.
        model.createSplitJackpotNode("c2", null);
        AppDriver.settle();
        assertEquals("USER", read("c2/split_jackpot/joined_users/0/username"));
    }

    @Test
    public void liveDataFollowTheDatabase() throws Exception {
        // updateChildren treats each slash path as a deep location, so all nodes the model reads
        // are written in one update before any LiveData is observed.
        FirebaseDatabase.getInstance().getReference().updateChildren(Map.of(
                "c1/Timer/Sec", 12,
                "c1/TimerEnd/end", "yes",
                "c1/Messages/m1", Map.of("name", "bob", "image_url", "", "message", "hi"),
                "c1/split_jackpot", Map.of("card_selection", true, "price_per_user", "25", "winnerCount", 2,
                        "joined_users", Map.of(
                                "101", Map.of("userId", "101", "username", "alice", "isWinner", true, "isSplitCardSelectionOn", true,
                                        "isCardSelected", true),
                                "102", Map.of("userId", "102", "username", "bob", "isWinner", false))),
                "Contest/c1", Map.of("contest_status", "3", "live_stream_url", "rtmp://live/", "stream_name", "show1")));
        AppDriver.settle();

        // Kept so the end of the test can check that this same LiveData follows a later database
        // change.
        LiveData<String> timer = model.createTimer("c1");
        // Sec is stored as the number 12, but the LiveData yields the string "12".
        assertEquals("12", observed(timer));
        // The stored string "yes" at TimerEnd/end comes back as true.
        assertEquals(true, observed(model.isTimeEnds("c1")));
        // The popup state comes back as a string. User 101 has isSplitCardSelectionOn true; user
        // 102 has no such key and reads "false".
        assertEquals("true", observed(model.getSplitPopupOn("c1", "101")));
        assertEquals("false", observed(model.getSplitPopupOn("c1", "102")));
        // Only 101 has isWinner true, so the winner list holds one entry.
        List<SplitWinners> winners = observed(model.getWinnerList("c1"));
        assertEquals(1, winners.size());
        assertEquals("alice", winners.get(0).getUsername());
        assertEquals(Integer.valueOf(2), observed(model.JoinGame("c1")));
        assertEquals(true, observed(model.checkSplitCardSection("c1")));
        // price_per_user stays the string "25", while winnerCount comes back as an int.
        PrizeModel prize = observed(model.checkIsCardSelection("c1"));
        assertEquals("25", prize.getPrice_per_user());
        assertEquals(2, prize.getWinnerCount());
        // Contest data comes from the top-level Contest/c1 node, not from the c1 subtree.
        // contest_status surfaces as the contest type.
        ContestData contest = observed(model.getContestData("c1"));
        assertEquals("3", contest.getContestType());
        assertEquals("rtmp://live/", contest.getStreamingUrl());
        assertEquals("show1", contest.getStreamName());
        List<Message> messages = observed(model.getEventListLiveData("c1"));
        assertEquals("hi", messages.get(0).getMessage());
        // No event types were seeded, and the result is an empty list, not null.
        assertTrue(observed(model.getEventTypeList("c1")).isEmpty());
        // 101 has isCardSelected true and gets true; 102 lacks the key and gets false.
        assertEquals(true, observed(model.checkIsDuoCardSelected("c1", "101")));
        assertEquals(false, observed(model.checkIsDuoCardSelected("c1", "102")));
        // A contest with no Timer node yields null, not a default value.
        assertNull(observed(model.createTimer("c2")));

        // The stored seconds change after the first observation. The kept timer LiveData updates
        // without calling createTimer again, because its observer is still attached.
        FirebaseDatabase.getInstance().getReference("c1/Timer/Sec").setValue(11);
        AppDriver.settle();
        assertEquals("11", timer.getValue());
    }
}
