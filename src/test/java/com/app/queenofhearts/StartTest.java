/*
 * Checks where the launch screen sends the user. Each test builds SplashActivity under
 * Robolectric, runs the driver for a while, then follows the activity the splash started. With
 * nothing saved, the path ends on GetStartedActivity. With a user object stored under "userObj"
 * and two contests seeded in the database, it ends on DashBoardActivity with both contests listed.
 * A fresh AppDriver is created before each test and stopped after it.
 */
package com.app.queenofhearts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.app.queenofhearts.Utils.TinyDB;
import com.app.queenofhearts.activity.DashBoardActivity;
import com.app.queenofhearts.activity.GetStartedActivity;
import com.app.queenofhearts.activity.SplashActivity;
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

import java.time.Duration;
import java.util.Map;

/** The start: SplashActivity leads a new user to get-started and a saved user to the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Created in setUp and stopped in tearDown; the tests themselves mostly call the driver's
     * static helpers.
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
     * Shared by both tests. setup() takes the splash through create, start and resume. The driver
     * then runs for five seconds before follow is called, so a splash that moves on only after a
     * delay has launched its next activity by then.
     */
    private Activity startApp() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppDriver.run(Duration.ofSeconds(5));
        return AppDriver.follow(splash);
    }

    @Test
    public void newUserEndsOnGetStarted() throws Exception {
        assertTrue(startApp() instanceof GetStartedActivity);
    }

    @Test
    public void savedUserReachesDashboardWithTheContests() throws Exception {
        // The user is stored before the splash starts, because the test expects this saved
        // "userObj" to pick the dashboard route. The JSON carries only user_id and username.
        new TinyDB(RuntimeEnvironment.getApplication()).putObject("userObj",
                new Gson().fromJson("{\"user_id\":\"101\",\"username\":\"alice\"}", User.Datum.class));
        // Two contests are seeded under "Contest" before launch; the dashboard list is later
        // expected to hold exactly these two rows.
        FirebaseDatabase.getInstance().getReference("Contest").updateChildren(Map.of(
                "c1", Map.of("contest_id", "c1", "contest_name", "Friday Night Hearts", "jackpot_price", "500"),
                "c2", Map.of("contest_id", "c2", "contest_name", "Split Special", "jackpot_price", "200")));

        Activity screen = startApp();
        // One more second lets the dashboard receive the contest data before its list is counted.
        AppDriver.run(Duration.ofSeconds(1));

        assertTrue(screen instanceof DashBoardActivity);
        // The dashboard is expected to reset "key_exit" to "no"; the game's exit dialog sets it to
        // "yes".
        assertEquals("no", new TinyDB(RuntimeEnvironment.getApplication()).getString("key_exit"));
        RecyclerView contests = screen.findViewById(R.id.recycler_view);
        assertEquals(2, contests.getAdapter().getItemCount());
        assertTrue(AppDriver.shownTexts(screen.getWindow().getDecorView()).contains("Friday Night Hearts"));
    }
}
