/*
 * Opens the AlertDialogue activity, which shows an Instructions dialog once set up. Proceed builds
 * a dynamic link and shares it as plain text; Cancel finishes the screen without sharing.
 * openInstructions settles, takes the latest dialog, checks its title and message, and returns it
 * so each test can press a button. setUp writes the user id with commit, which stores it
 * synchronously, so the screen can read it as soon as it is built.
 */
package com.app.queenofhearts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.app.queenofhearts.dialog.AlertDialogue;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Referral share: long and short link, the instructions dialog, Proceed shares, Cancel closes. */
@RunWith(RobolectricTestRunner.class)
public class ReferralTest {
    /**
     * Built in setUp and stopped in tearDown, once per test.
     */
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
        // The user id as the sign-in stores it for this screen.
        RuntimeEnvironment.getApplication().getSharedPreferences("USER_ID", Context.MODE_PRIVATE)
                .edit().putString("key_userId", "101").commit();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    private static AlertDialog openInstructions(AlertDialogue screen) throws InterruptedException {
        AppDriver.settle();
        // ShadowDialog.getLatestDialog returns the most recently shown dialog, which here is the
        // one the screen opened at setup.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Instructions", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals("Get 5 free tokens when a new player installs and signs up using your referral code. "
                        + "Referral code will need to be added during the new player setup",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        return dialog;
    }

    @Test
    public void proceedSharesTheShortLinkWithTheReferralCode() throws Exception {
        AlertDialogue screen = Robolectric.buildActivity(AlertDialogue.class).setup().get();
        AlertDialog dialog = openInstructions(screen);

        // The positive button is Proceed.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.settle();

        // The long link sits on the configured domain prefix.
        Uri longLink = Uri.parse(screen.getString(R.string.dynamic_links_uri_prefix) + "/").buildUpon()
                .appendQueryParameter("link", "https://app-links.example/PROMO_55q2")
                .appendQueryParameter("apn", "com.app.queenofhearts")
                .appendQueryParameter("ibi", "com.app.queenofhearts").build();
        Uri shortLink = FirebaseDynamicLinks.getInstance().createDynamicLink().setLongLink(longLink)
                .buildShortDynamicLink().getResult().getShortLink();
        Intent share = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        // The code is the app's prefix and the user id.
        assertTrue(text, text.startsWith(shortLink + "?promo=101 Use this referal code ") && text.endsWith("101"));
        // The screen finishes after starting the share.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void cancelClosesWithoutSharing() throws Exception {
        AlertDialogue screen = Robolectric.buildActivity(AlertDialogue.class).setup().get();
        AlertDialog dialog = openInstructions(screen);

        // The negative button is Cancel: the screen finishes, the dialog closes, and nothing is
        // started.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppDriver.settle();

        assertTrue(screen.isFinishing());
        assertTrue(!dialog.isShowing());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
