/*
 * Launches SplashActivity with chosen intents and checks three things: what it stores, the version
 * request it sends, and what the server's answer leads to. The answer can lead to a ban dialog, an
 * update dialog, or a move to GetStartedActivity after a delay. launch builds the activity through
 * setup and settles; tests then run five seconds of driver time to pass the delay.
 * driver.server.setVersion picks the version answer, and its boolean decides whether the update is
 * forced.
 */
package com.app.queenofhearts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.TextView;

import com.app.queenofhearts.Utils.TinyDB;
import com.app.queenofhearts.activity.GetStartedActivity;
import com.app.queenofhearts.activity.SplashActivity;
import com.app.queenofhearts.model.User;
import com.app.queenofhearts.server.GameApiServer;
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

import java.time.Duration;
import java.util.List;
import java.util.Map;

/** The splash screen: promo from the launch link, the version request and what its answer decides. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private AppDriver driver;
    private TinyDB tinyDB;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
        tinyDB = new TinyDB(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    /**
     * A null intent means the screen is launched without any link.
     */
    private Activity launch(Intent intent) throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        AppDriver.settle();
        return splash;
    }

    @Test
    public void promoFromTheLaunchLinkIsKeptUntilAnotherPromoComes() throws Exception {
        // The promo query parameter ABC is stored in TinyDB under "promo".
        launch(new Intent(Intent.ACTION_VIEW, Uri.parse("https://links.example/?promo=ABC")));
        assertEquals("ABC", tinyDB.getString("promo"));

        // A link without promo leaves the stored ABC in place.
        launch(new Intent(Intent.ACTION_VIEW, Uri.parse("https://links.example/contest")));
        assertEquals("ABC", tinyDB.getString("promo"));
    }

    @Test
    public void bannedUserSeesTheServersMessageAndStays() throws Exception {
        // ANDROID_ID is fixed so the request's device_id is known in advance.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "device-42");
        tinyDB.putObject("userObj", new Gson().fromJson("{\"user_id\":\"666\",\"username\":\"mallory\"}", User.Datum.class));

        Activity splash = launch(null);
        AppDriver.run(Duration.ofSeconds(5));

        // Exactly one version request is sent, with the stored user id, the device id and the app
        // version as its params.
        List<GameApiServer.ReceivedRequest> sent = driver.server.receivedRequests("app/versionInfo");
        assertEquals(1, sent.size());
        assertEquals(Map.of("user_id", "666", "device_id", "device-42", "version", "11.5"), sent.get(0).params);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Your account has been suspended for breaking the game rules. Please contact support.",
                ((TextView) dialog.findViewById(R.id.txtBanMsg)).getText().toString());
        // No screen is started while the suspension dialog shows.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void forcedUpdateToAnotherVersionSendsToTheStoreOtherwiseHome() throws Exception {
        // The server reports version 12.0 as not forced, so the splash should still move on to the
        // next screen.
        driver.server.setVersion("12.0", false);
        ActivityController<SplashActivity> leaving = Robolectric.buildActivity(SplashActivity.class).setup();
        // Leaving the screen before the delay ends moves nowhere; coming back starts the delay again.
        leaving.pause().stop();
        AppDriver.run(Duration.ofSeconds(5));
        assertNull(shadowOf(leaving.get()).getNextStartedActivity());
        leaving.start().resume();
        // After resume a full five seconds pass again. GetStartedActivity starts and the splash
        // finishes.
        AppDriver.run(Duration.ofSeconds(5));
        Activity splash = leaving.get();
        assertEquals(GetStartedActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // The same version is now forced. An Update Available dialog shows, and nothing starts
        // until the user answers it.
        driver.server.setVersion("12.0", true);
        splash = launch(null);
        AppDriver.run(Duration.ofSeconds(5));
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(AppDriver.shownTexts(dialog.getWindow().getDecorView()).contains("Update Available"));
        assertNull(shadowOf(splash).getNextStartedActivity());

        // The positive button opens a VIEW intent whose id parameter is the app's package name.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.settle();
        Intent store = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("com.app.queenofhearts", store.getData().getQueryParameter("id"));
    }
}
