/*
 * Exercises `DashBoardActivity` for a user already saved in `TinyDB` as user 101, with a local
 * server behind `AppDriver` answering its requests. Each test opens the dashboard through `open`,
 * which also gives network answers a second to arrive, then checks screen texts, cached values,
 * requests received by the server, started activities and dialogs. Connectivity is switched
 * through Robolectric's `ConnectivityManager` shadow: the network info captured at setup is put
 * back when going online again. Helpers read view texts, the next started activity and private
 * fields of the activity.
 */
package com.app.queenofhearts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.app.queenofhearts.Utils.TinyDB;
import com.app.queenofhearts.Utils.Utils;
import com.app.queenofhearts.activity.DashBoardActivity;
import com.app.queenofhearts.activity.HelpActivity;
import com.app.queenofhearts.activity.PurchaseActivity;
import com.app.queenofhearts.activity.RedumptionActivity;
import com.app.queenofhearts.activity.RewardActivity;
import com.app.queenofhearts.fragments.HomeFragment;
import com.app.queenofhearts.model.User;
import com.app.queenofhearts.showcase.MainScreen;
import com.app.queenofhearts.user.activities.MyProfileActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Map;

/** The dashboard a saved user reaches: profile, token upload, navigation, buttons, links, exit. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    /**
     * A fresh driver for each test, so recorded server requests and answers start empty.
     */
    private AppDriver driver;
    private Context app;
    /**
     * The network info present at setup, kept so `setOnline(true)` can restore exactly the
     * connected state after going offline.
     */
    private NetworkInfo online;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
        app = RuntimeEnvironment.getApplication();
        online = connectivity().getActiveNetworkInfo();
        // Stores a minimal user under "userObj" before any dashboard opens, so the activity finds
        // user 101 ("alice") without a login.
        new TinyDB(app).putObject("userObj",
                new Gson().fromJson("{\"user_id\":\"101\",\"username\":\"alice\"}", User.Datum.class));
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    private ConnectivityManager connectivity() {
        return (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    private void setOnline(boolean on) {
        // A null active network makes the app see itself as offline.
        shadowOf(connectivity()).setActiveNetworkInfo(on ? online : null);
    }

    /**
     * Builds and fully sets up the dashboard with an optional launch intent, then runs one second
     * so startup requests are answered.
     */
    private DashBoardActivity open(Intent intent) throws Exception {
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class, intent).setup().get();
        AppDriver.run(Duration.ofSeconds(1));
        return dashboard;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Takes the next started activity from the shadow's queue, or null if none; each call consumes
     * one entry.
     */
    private static String started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private static boolean shows(Activity activity, String text) {
        return AppDriver.shownTexts(activity.getWindow().getDecorView()).contains(text);
    }

    @Test
    public void profileAnswerShowsTokensAndAmountAndIsCached() throws Exception {
        DashBoardActivity dashboard;
        // Holding the server's lock keeps it from answering until the placeholders have been seen.
        synchronized (driver.server) {
            dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
            AppDriver.settle();
            // Before the profile answer arrives, the token count shows "?" and the amount "0".
            assertEquals("?", text(dashboard, R.id.tvTokenCount));
            assertEquals("0", text(dashboard, R.id.tvAmount));
        }
        AppDriver.run(Duration.ofSeconds(1));

        assertEquals("25", text(dashboard, R.id.tvTokenCount));
        // After the answer, the token count and the formatted dollar amount come from the server's
        // profile.
        assertEquals("$12.50", text(dashboard, R.id.tvAmount));
        TinyDB tinyDB = new TinyDB(app);
        // The same answer is cached: tokens under "key_tokens", the test-user flag, and the
        // refreshed user object with its mobile number.
        assertEquals("25", tinyDB.getString("key_tokens"));
        assertEquals("0", tinyDB.getString("is_test_user"));
        assertEquals("5550101", ((User.Datum) tinyDB.getObject("userObj", User.Datum.class)).getMobileno());
    }

    @Test
    public void instanceTokenIsSentOnlyWhenItDiffersFromTheStoredOne() throws Exception {
        String token = FirebaseInstanceId.getInstance().getToken();
        open(null);
        // With no stored token, opening the dashboard uploads the current instance token exactly
        // once, and the server records it for user 101.
        assertEquals(1, driver.server.receivedRequests(Utils.UPDATE_TOKEN).size());
        assertEquals(token, driver.server.firebaseToken("101"));

        // Once the same token is stored under "key_token" in the "USER_NAME" preferences,
        // reopening sends nothing new, so the count stays at 1.
        app.getSharedPreferences("USER_NAME", Context.MODE_PRIVATE).edit().putString("key_token", token).commit();
        open(null);
        assertEquals(1, driver.server.receivedRequests(Utils.UPDATE_TOKEN).size());
    }

    @Test
    public void firstOpenAsksOnceToTurnOnNotifications() throws Exception {
        open(null);
        android.app.Dialog asked = ShadowDialog.getLatestDialog();
        assertTrue(asked.isShowing());
        assertTrue(AppDriver.shownTexts(asked.getWindow().getDecorView()).contains("Turn on notifications"));
        // The first open stores "1" under "key_first_open", which marks that the notifications
        // question was asked.
        assertEquals("1", app.getSharedPreferences("FIRST_OPEN", Context.MODE_PRIVATE).getString("key_first_open", ""));
        asked.dismiss();
        open(null);
        // A second open shows no new dialog, so the latest dialog is still the one dismissed
        // above.
        assertTrue(asked == ShadowDialog.getLatestDialog());
    }

    @Test
    public void bottomNavigationOpensHelpProfileAndTheReportDialog() throws Exception {
        DashBoardActivity dashboard = open(null);
        BottomNavigationView nav = dashboard.findViewById(R.id.navigation);
        // Legal and profile items each start their activity; `started` takes one queued launch per
        // check.
        nav.setSelectedItemId(R.id.navigation_legal);
        assertEquals(HelpActivity.class.getName(), started(dashboard));
        nav.setSelectedItemId(R.id.navigation_profile);
        assertEquals(MyProfileActivity.class.getName(), started(dashboard));

        // The contact item opens a report dialog with email and message fields.
        nav.setSelectedItemId(R.id.navigation_contact);
        AlertDialog report = ShadowAlertDialog.getLatestAlertDialog();
        EditText email = report.findViewById(R.id.edEmail);
        EditText message = report.findViewById(R.id.textReport);
        // First a message without an email, then an email without a message; each send is refused
        // with a toast and the dialog stays open.
        message.setText("The stream froze");
        report.findViewById(R.id.btnSend).performClick();
        email.setText("alice@example.com");
        message.setText("");
        report.findViewById(R.id.btnSend).performClick();
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("Please enter valid text", ShadowToast.getTextOfLatestToast());
        assertTrue(report.isShowing());

        // With both fields filled, the send reaches "user/report" with user id, email and message,
        // closes the dialog and thanks the user.
        message.setText("The stream froze");
        report.findViewById(R.id.btnSend).performClick();
        AppDriver.run(Duration.ofSeconds(1));
        assertFalse(report.isShowing());
        assertEquals(Map.of("user_id", "101", "email", "alice@example.com", "message", "The stream froze"),
                driver.server.receivedRequests("user/report").get(0).params);
        assertEquals("Thank you for reporting this issue", ShadowToast.getTextOfLatestToast());

        // Switching to home and back to contact opens a fresh report dialog, whose close button
        // dismisses it.
        nav.setSelectedItemId(R.id.navigation_home);
        nav.setSelectedItemId(R.id.navigation_contact);
        report = ShadowAlertDialog.getLatestAlertDialog();
        report.findViewById(R.id.btnClose).performClick();
        assertFalse(report.isShowing());
    }

    @Test
    public void buttonsOpenTheirScreensLivesAndRewardsOnlyWhenConnected() throws Exception {
        DashBoardActivity dashboard = open(null);
        // While connected, Life, Redeem and Profile start the purchase, redemption and reward
        // screens.
        dashboard.findViewById(R.id.btnLife).performClick();
        assertEquals(PurchaseActivity.class.getName(), started(dashboard));
        dashboard.findViewById(R.id.btnRedeem).performClick();
        assertEquals(RedumptionActivity.class.getName(), started(dashboard));
        dashboard.findViewById(R.id.btnProfile).performClick();
        assertEquals(RewardActivity.class.getName(), started(dashboard));

        // Offline, Life and Profile start nothing, but Redeem still opens its screen.
        setOnline(false);
        dashboard.findViewById(R.id.btnLife).performClick();
        dashboard.findViewById(R.id.btnProfile).performClick();
        assertNull(started(dashboard));
        dashboard.findViewById(R.id.btnRedeem).performClick();
        assertEquals(RedumptionActivity.class.getName(), started(dashboard));
    }

    @Test
    public void offlineSnackbarFollowsConnectivityBroadcasts() throws Exception {
        // Opening while offline shows the not-connected snackbar text.
        setOnline(false);
        DashBoardActivity dashboard = open(null);
        assertTrue(shows(dashboard, "Sorry! Not connected to internet"));

        setOnline(true);
        // A connectivity broadcast after going online removes the snackbar text once the main
        // looper runs.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AppDriver.run(Duration.ofSeconds(1));
        assertFalse(shows(dashboard, "Sorry! Not connected to internet"));
    }

    @Test
    public void aRecreatedDashboardShowsOneHome() throws Exception {
        ActivityController<DashBoardActivity> shown = Robolectric.buildActivity(DashBoardActivity.class).setup();
        AppDriver.run(Duration.ofSeconds(1));
        // After recreation the fragment manager holds exactly one `HomeFragment`, so the restored
        // fragment is not joined by a second one.
        shown.recreate();
        AppDriver.run(Duration.ofSeconds(1));
        List<Fragment> fragments = shown.get().getSupportFragmentManager().getFragments();
        assertEquals(1, fragments.stream().filter(f -> f instanceof HomeFragment).count());
    }

    @Test
    public void notificationTitleReachesHomeAndReplayOpensTheTour() throws Exception {
        DashBoardActivity dashboard = open(new Intent(app, DashBoardActivity.class).putExtra("title", "Game at 9"));
        // The "title" extra from the launch intent is passed in the arguments of the fragment
        // tagged "1".
        assertEquals("Game at 9", dashboard.getSupportFragmentManager().findFragmentByTag("1").getArguments().getString("title"));

        // `replay` sets the showcase "IsFirstTimeLaunch" flag and starts the `MainScreen` tour.
        dashboard.replay();
        assertTrue(app.getSharedPreferences("showcase", Context.MODE_PRIVATE).getBoolean("IsFirstTimeLaunch", false));
        assertEquals(MainScreen.class.getName(), started(dashboard));
    }

    @Test
    public void referralLinksCarryTheUserId() throws Exception {
        DashBoardActivity dashboard = open(null);
        // The long referral link carries the user id as "promo" and the configured link as "link";
        // both are read from private activity fields.
        Uri longLink = (Uri) field(dashboard, "deepLink");
        assertEquals("101", longLink.getQueryParameter("promo"));
        assertEquals("https://links.example/PROMO_55q2", longLink.getQueryParameter("link"));
        String shortLink = (String) field(dashboard, "short_link");
        // The short link is served by the same host and ends with the user's promo parameter.
        assertTrue(shortLink, shortLink.startsWith("https://links.example/"));
        assertTrue(shortLink, shortLink.endsWith("?promo=101"));
    }

    @Test
    public void backAsksBeforeExitingAndYesFinishes() throws Exception {
        DashBoardActivity dashboard = open(null);
        // Back shows an exit confirmation instead of finishing at once; only the positive button
        // finishes the activity.
        dashboard.onBackPressed();
        androidx.appcompat.app.AlertDialog exit = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(AppDriver.shownTexts(exit.getWindow().getDecorView()).contains("Do you really want to exit from app"));
        assertFalse(dashboard.isFinishing());

        exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.settle();
        assertTrue(dashboard.isFinishing());
    }

    /**
     * Reads a private field declared on `DashBoardActivity` itself, not on its superclasses.
     */
    private static Object field(Object target, String name) throws Exception {
        java.lang.reflect.Field f = DashBoardActivity.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(target);
    }
}
