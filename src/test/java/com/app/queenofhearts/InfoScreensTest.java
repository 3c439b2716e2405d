/*
 * Opens the leaderboard, help, FAQ and rewards screens against the driver's server. The tests
 * check the rows shown, the requests sent and the FAQ's expand and collapse. open takes an
 * activity through full setup and runs the driver for a second, so each list request has returned
 * before any assertion. setUp stores user 101 in TinyDB, and the rewards request is expected to
 * carry that id. The tall-screen qualifier keeps every row laid out, so getChildAt can reach each
 * one.
 */
package com.app.queenofhearts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.queenofhearts.Utils.TinyDB;
import com.app.queenofhearts.activity.DashBoardActivity;
import com.app.queenofhearts.activity.FaqActivity;
import com.app.queenofhearts.activity.HelpActivity;
import com.app.queenofhearts.activity.RewardActivity;
import com.app.queenofhearts.model.User;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

/** Leaderboard, help, FAQ and rewards: lists served by the API stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class InfoScreensTest {
    /**
     * Built in setUp and stopped in tearDown. Its server records each request by path, which the
     * tests check through receivedRequests.
     */
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
        new TinyDB(RuntimeEnvironment.getApplication()).putObject("userObj",
                new Gson().fromJson("{\"user_id\":\"101\",\"username\":\"alice\"}", User.Datum.class));
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    /**
     * Generic over the screen class, so each test gets its concrete activity type back without a
     * cast.
     */
    private static <T extends Activity> T open(Class<T> screen) throws InterruptedException {
        T activity = Robolectric.buildActivity(screen).setup().get();
        AppDriver.run(Duration.ofSeconds(1));
        return activity;
    }

    @Test
    public void leaderboardShowsWinnersInRankWithPlaceholderAvatars() throws Exception {
        DashBoardActivity dashboard = open(DashBoardActivity.class);
        // The dashboard adds the leaderboard hidden under tag "2"; nothing in its navigation shows it.
        Fragment board = dashboard.getSupportFragmentManager().findFragmentByTag("2");
        // commitNow applies the show at once. The one-second run that follows lets the fragment's
        // list request return.
        dashboard.getSupportFragmentManager().beginTransaction().show(board).commitNow();
        AppDriver.run(Duration.ofSeconds(1));

        View view = board.requireView();
        // Three winners are shown with "$" amounts. carol ($75) must come before bob ($40), so the
        // rows keep rank order.
        assertEquals(3, ((RecyclerView) view.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        List<String> texts = AppDriver.shownTexts(view);
        assertTrue(texts.toString(), texts.containsAll(List.of("alice", "$150", "carol", "$75", "bob", "$40")));
        assertTrue(texts.indexOf("carol") < texts.lastIndexOf("bob"));
        // The textdata view is GONE once rows are present.
        assertEquals(View.GONE, view.findViewById(R.id.textdata).getVisibility());
        RecyclerView rows = view.findViewById(R.id.recyclerView);
        // Row 1's avatar is R.drawable.user, read from the resource id Robolectric records for the
        // drawable.
        ImageView avatar = rows.getChildAt(1).findViewById(R.id.ivImage);
        assertEquals(R.drawable.user, shadowOf(avatar.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void helpListsTheLegalEntries() throws Exception {
        HelpActivity help = open(HelpActivity.class);
        RecyclerView rows = help.findViewById(R.id.rvHelp);
        assertEquals(3, rows.getAdapter().getItemCount());
        List<String> texts = AppDriver.shownTexts(rows);
        // Entry titles are shown with a bullet character in front of them.
        assertTrue(texts.toString(), texts.contains("\u25cfTerms of Service"));
        assertTrue(texts.stream().anyMatch(t -> t.startsWith("We keep your user name")));
        // Opening the screen sends exactly one app/legal request.
        assertEquals(1, driver.server.receivedRequests("app/legal").size());

        // Tapping a help row starts no activity.
        rows.getChildAt(1).performClick();
        AppDriver.settle();
        assertNull(shadowOf(help).getNextStartedActivity());
    }

    @Test
    public void faqExpandsOneEntryAtATimeAndOpensTheWebPage() throws Exception {
        FaqActivity faq = open(FaqActivity.class);
        RecyclerView rows = faq.findViewById(R.id.rvHelp);
        // Four FAQ entries are listed, and entry 0 starts with its description hidden.
        assertEquals(4, rows.getAdapter().getItemCount());
        assertEquals(View.GONE, description(rows, 0).getVisibility());

        // The 300 ms run lets the posted or animated change finish before visibility and colours
        // are read.
        header(rows, 0).performClick();
        AppDriver.run(Duration.ofMillis(300));
        assertEquals(View.VISIBLE, description(rows, 0).getVisibility());
        int open = ContextCompat.getColor(faq, R.color.BlueViolet);
        int closed = ContextCompat.getColor(faq, R.color.colorPrimary);
        // An open entry has a BlueViolet title and the down arrow; a closed one has colorPrimary
        // and the up arrow.
        assertEquals(open, title(rows, 0).getCurrentTextColor());
        assertEquals(R.drawable.ic_baseline_keyboard_arrow_down_24, arrow(rows, 0));

        // Opening entry 2 closes entry 0, so at most one entry is open at a time.
        header(rows, 2).performClick();
        AppDriver.run(Duration.ofMillis(300));
        assertEquals(View.GONE, description(rows, 0).getVisibility());
        assertEquals(closed, title(rows, 0).getCurrentTextColor());
        assertEquals(R.drawable.ic_baseline_keyboard_arrow_up_24, arrow(rows, 0));
        assertEquals(View.VISIBLE, description(rows, 2).getVisibility());
        assertTrue(description(rows, 2).getText().toString().startsWith("Tap the lives button"));

        // A second tap on the open header closes it, leaving no entry open.
        header(rows, 2).performClick();
        AppDriver.run(Duration.ofMillis(300));
        assertEquals(View.GONE, description(rows, 2).getVisibility());
        assertEquals(closed, title(rows, 2).getCurrentTextColor());

        // The faq button opens the web FAQ page with an ACTION_VIEW intent.
        faq.findViewById(R.id.faq).performClick();
        Intent web = shadowOf(faq).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("http://app.example/web_panel/page/faq", web.getDataString());
    }

    private static View header(RecyclerView rows, int i) {
        return rows.getChildAt(i).findViewById(R.id.llHeader);
    }

    private static int arrow(RecyclerView rows, int i) {
        // Reads the resource id Robolectric recorded when the arrow drawable was created, so the
        // check compares drawables by resource.
        return shadowOf(((ImageView) rows.getChildAt(i).findViewById(R.id.ivArrow)).getDrawable()).getCreatedFromResId();
    }

    private static TextView title(RecyclerView rows, int i) {
        return rows.getChildAt(i).findViewById(R.id.tvTittle);
    }

    private static TextView description(RecyclerView rows, int i) {
        return rows.getChildAt(i).findViewById(R.id.tvDescription);
    }

    @Test
    public void rewardsListTheUsersWins() throws Exception {
        RewardActivity rewards = open(RewardActivity.class);
        RecyclerView rows = rewards.findViewById(R.id.rvReward);
        // The first string is shownTexts' summary of the list itself. Each row shows the amount
        // with two decimals, then a line break and the date.
        assertEquals(List.of("[list: 2 rows]", "You won 10.00\n on 2024-03-01", "You won 2.50\n on 2024-03-08"),
                AppDriver.shownTexts(rows));
        // The rewards request carries the stored user id 101 as user_id.
        assertEquals("101", driver.server.receivedRequests("user/rewards").get(0).params.get("user_id"));
    }
}
