/*
 * Activity that turns the stored user id into a shareable referral link and offers to share it.
 * onCreate reads the id, builds a long Firebase Dynamic Link around a fixed target URL, and starts
 * an asynchronous shortening request. The id must be read first because the completion callback
 * appends it. On success the callback opens an instructions dialog whose Proceed button sends the
 * link and a referral code through an ACTION_SEND intent. Cancel, a failed request or a completed
 * send each finish the activity.
 */
package com.app.queenofhearts.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.app.queenofhearts.R;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

public class AlertDialogue extends AppCompatActivity {

    /**
     * Target URL embedded in the long dynamic link; the promo parameter is added later to the
     * short link, not here.
     */
    private String DEEP_LINK_URL = "https://app-links.example/PROMO_55q2";

    SharedPreferences sharedPreferences,sharedPreferencesUser;
    String userId,contestId;

    private Uri deepLink;
    private Uri shortLink;

    private String short_link;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        sharedPreferencesUser = getSharedPreferences("USER_ID", MODE_PRIVATE);
        // Empty when no id is stored, so the shared link would end in an empty promo value and the
        // code would read just QOH.
        userId=sharedPreferencesUser.getString("key_userId","");
        deepLink = buildDeepLinkForContest(Uri.parse(DEEP_LINK_URL),0);
        // Shortening runs asynchronously, so short_link is still null when the next log line runs;
        // the dialog only appears from the callback.
        shortLink(deepLink);
        Log.d("AlertDialog", "onCreate: "+short_link+" userID "+userId);
    }

    /**
     * Builds the long link on the configured domain prefix; the user id goes on the short link as
     * its promo parameter. Android and iOS both target com.app.queenofhearts.
     */
    public Uri buildDeepLinkForContest(Uri link, int contestId) {
        // The domain prefix comes from a string resource, and the builder assembles the long link
        // locally without a network call.
        String UrlLink=getString(R.string.dynamic_links_uri_prefix);

        Uri uri = FirebaseDynamicLinks.getInstance()
                .createDynamicLink()
                .setLink(link)
                .setDomainUriPrefix(UrlLink)
                .setAndroidParameters(new DynamicLink.AndroidParameters.Builder("com.app.queenofhearts")
                        .build())
                .setIosParameters(new DynamicLink.IosParameters.Builder("com.app.queenofhearts").build())
                .buildDynamicLink().getUri();

        System.out.println("DYNAMIC LINK____ "+uri);

        return uri;
    }

    /**
     * Shortens the long link. Only on success is the dialog shown; on failure a message shows and
     * the activity closes.
     */
    public void shortLink(Uri deepLink){
       FirebaseDynamicLinks.getInstance()

                .createDynamicLink()
                .setLongLink(Uri.parse(deepLink.toString()))
                .buildShortDynamicLink()
                .addOnCompleteListener(this, new OnCompleteListener<ShortDynamicLink>() {
                    @Override
                    public void onComplete(@NonNull Task<ShortDynamicLink> task) {
                        if (task.isSuccessful()) {
                            shortLink = task.getResult().getShortLink();
                            // The promo is appended after shortening: short link S with id 42
                            // becomes S?promo=42, which the lines below parse back to 42 for
                            // logging.
                            short_link = shortLink.toString()+"?promo="+userId;
                            if (short_link!=null){
                                // Short link created
                                AlertDialogue.this.shareIntent(short_link,userId);
                            }
                            System.out.println("SHort linkkk "+short_link);

                         Uri shortLink1= Uri.parse(short_link);
                            System.out.println("Short link is.. "+shortLink1.getQueryParameter("promo"));
                        } else {
                            // With no link there is nothing to show, so the activity reports the
                            // failure and closes instead of staying open empty.
                            Toast.makeText(AlertDialogue.this, "Referral link could not be created", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                     }
                });
    }

    public void shareIntent(final String short_link,final String userId){
        //This dialog box informs users about a referral program and how they can benefit from it
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this)
                .setTitle("Instructions")
                .setIcon(R.mipmap.ic_launcher)
                .setMessage("Get 5 free tokens when a new player installs and signs up using your referral code. Referral code will need to be added during the new player setup")
                .setPositiveButton("Proceed", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        System.out.println("Link is     "+short_link);
                        // For id 42 the shared text reads: S?promo=42 Use this referal code QOH42.
                        shareDeepLink(short_link+" Use this referal code QOH"+ userId);
                    }
                }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.cancel();
                        // Finishing after cancel closes this title-less activity, which has
                        // nothing else to display.
                        finish();
                    }
                });
        alertDialog.show();
    }

    public void shareDeepLink(String deepLink){
        //sharing dynamic link
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, "Queen Of Hearts Refferal code");
        intent.putExtra(Intent.EXTRA_TEXT, deepLink);
        startActivity(intent);
        // The activity ends right after handing the text to the share target, so leaving that
        // target does not return to this screen.
        finish();

    }
}
