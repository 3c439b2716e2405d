/*
 * Runs the launch screen, which decides where the app goes next. onCreate reads the device ID, the
 * stored user and the app's version name, hands them to the view model, and starts an asynchronous
 * lookup that may store a promo code from an incoming dynamic link. Each resume with a connection
 * schedules checkVersion on the handler, and a pause cancels it. checkVersion observes the view
 * model's version info and then shows a ban dialog, shows a forced-update dialog, or calls
 * gotoHome. gotoHome picks the dashboard or the get-started screen by whether "userObj" is stored.
 */
package com.app.queenofhearts.activity;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.app.queenofhearts.BR;
import com.app.queenofhearts.R;
import com.app.queenofhearts.databinding.ActivitySplashBinding;
import com.app.queenofhearts.databinding.UserBanDialogBinding;
import com.app.queenofhearts.model.User;
import com.app.queenofhearts.model.VersionInfo;
import com.app.queenofhearts.viewmodel.SplashViewModel;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

public class SplashActivity extends BaseActivity<ActivitySplashBinding, SplashViewModel> {
    /**
     * Delay in milliseconds before the version check runs from onResume; 4000 means 4 seconds.
     */
    private static int SPLASH_TIME_OUT = 4000;
    /**
     * Built with no looper argument, so it posts to the thread that creates the activity. onPause
     * clears every pending callback on it at once.
     */
    private final Handler handler = new Handler();
    String android_id;
    private User.Datum userObj;
    private String promoCode;
    String currentVersion;

    @Override
    protected int bindingVariable() {
        return BR.viewModel;
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected Class<SplashViewModel> provideViewModelClass() {
        return SplashViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The user id comes from the stored "userObj" when one exists, and otherwise from the
        // separate "userId" string. The "key_exit" flag is cleared on each launch, and gotoHome
        // sets it again before opening the dashboard.
        android_id = Settings.Secure.getString(getApplicationContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        if (tinyDB.contains("userObj")) {
            userObj = (User.Datum) tinyDB.getObject("userObj", User.Datum.class);
        }
        tinyDB.remove("key_exit");
        check_promo_code();
        // If the package lookup fails, currentVersion stays null and init receives null as the
        // version.
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            currentVersion = packageInfo.versionName;
            System.out.println("Version is  currentVersion " + currentVersion);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        viewModel.init(SplashActivity.this, userObj != null ? userObj.getUserId() : tinyDB.getString("userId"), android_id, currentVersion);
    }

    /**
     * Asynchronous, so it can finish after onCreate returns. The listeners are registered against
     * this activity, which scopes them to its lifecycle. When the link carries a "promo" query
     * parameter, the code is kept in promoCode and also written to tinyDB under "promo", where
     * other screens can read it.
     */
    private void check_promo_code() {
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(getIntent())
                .addOnSuccessListener(this, new OnSuccessListener<PendingDynamicLinkData>() {
                    @Override
                    public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                        if (pendingDynamicLinkData != null) {
                            Uri deepLink = pendingDynamicLinkData.getLink();
                            System.out.println("deepLink >> " + deepLink);
                            if (deepLink.getQueryParameter("promo") != null) {
                                promoCode = deepLink.getQueryParameter("promo");
                                tinyDB.putString("promo", promoCode);
                                System.out.println("Contest code--------  " + deepLink.getQueryParameter("promo"));
                            }
                        }
                    }
                })
                .addOnFailureListener(this, new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        Log.w("SplashActivity", "getDynamicLink:onFailure", e);
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Navigation is scheduled only when connected. Each resume posts a fresh delayed version
        // check, which goes home unless the user is banned or must update; a pause cancels it.
        if (checkConnection()) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    checkVersion();
                }
            }, SPLASH_TIME_OUT);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Registers an observer with this activity as lifecycle owner, so callbacks arrive only while
     * the activity is started. A null response does nothing. A blacklist value of "1" shows the
     * ban dialog. Any other value that is not "0" leaves the screen as it is. A null or "0" value
     * falls through to the update check. Example: blacklist "0", forceUpdate "true",
     * currentVersion "1.2" and server version "1.3" show the update dialog. The versions are
     * compared as plain strings, so "1.2" and "1.2.0" also count as different.
     */
    public void checkVersion() {
        viewModel.getVersionInfoLiveData().observe(this, new Observer<VersionInfo>() {
            @Override
            public void onChanged(VersionInfo responseBody) {
                if (responseBody != null) {
                    if (responseBody.getIsInBlacklist() != null && !responseBody.getIsInBlacklist().equalsIgnoreCase("0")) {
                        if (responseBody.getIsInBlacklist() != null && responseBody.getIsInBlacklist().equals("1")) {
                            showBannedUserDialog(responseBody.getBlackListMsg());
                        }
                    } else {
                        if (responseBody.getData().getForceUpdate().equals("true")) {
                            if (!currentVersion.equals(responseBody.getData().getAndroidVersion())) {
                                System.out.println("In side vchck ");
                                // The dialog cannot be cancelled, so the only way out is the
                                // button that opens the store page.
                                new AlertDialog.Builder(SplashActivity.this)
                                        .setTitle("Update Available")
                                        .setMessage("Latest version of your app is available please update your App")
                                        .setPositiveButton("Update Now", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                launchMarket();
                                            }
                                        })
                                        .setCancelable(false)
                                        .show();
                            } else {
                                gotoHome();
                            }
                        } else {
                            gotoHome();
                        }
                    }
                }
            }
        });
    }

    /**
     * Opens the store listing with ACTION_VIEW. When no installed app can handle the link, the
     * ActivityNotFoundException is caught and shown as a toast.
     */
    private void launchMarket() {
        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.app.queenofhearts&hl=en");
        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(myAppLinkToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getApplicationContext(), "Unable to find market app", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The destination depends only on whether "userObj" is stored. Both paths start the next
     * screen with CLEAR_TOP and NEW_TASK, and the splash screen then finishes.
     */
    void gotoHome() {
        if (tinyDB.contains("userObj")) {
            tinyDB.putString("key_exit", "no");
            Intent intent = new Intent(getApplicationContext(), DashBoardActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            Intent intent = new Intent(SplashActivity.this, GetStartedActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
        finish();
    }

    /**
     * The content root is passed only so the layout gets parent layout params; attachToRoot is
     * false. The dialog cannot be cancelled, and it is shown only while the activity is not
     * finishing.
     */
    private void showBannedUserDialog(String message) {
        ViewGroup viewGroup = findViewById(android.R.id.content);
        //then we will inflate the custom alert dialog xml that we created
        UserBanDialogBinding userBanDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.user_ban_dialog, viewGroup, false);
        //Now we need an AlertDialog.Builder object
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);

        //setting the view of the builder to our custom view that we already inflated
        builder.setView(userBanDialogBinding.getRoot());

        //finally creating the alert dialog and displaying it
        android.app.AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(false);

        if (!isFinishing()) {
            alertDialog.show();
        }

        // The text is set after show, and the bound TextView updates the dialog that is already
        // open. Appending "" turns a null message into the text "null".
        userBanDialogBinding.txtBanMsg.setText(message + "");

    }


}
