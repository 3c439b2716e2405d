/*
 * Runs the main dashboard screen on top of BaseActivity, which binds the activity_main layout to
 * UserViewModel. onCreate resolves userid from the cached user, or from the stored "userId"
 * string, before anything that needs it: fetchProfile, updateFirebaseToken, sendReport and
 * buildDeepLink all read that field. It then loads the profile, re-sends the Firebase token when
 * it differs from the stored one, and shows a one-time notification settings dialog. It also wires
 * the bottom navigation over two stacked fragments, creates a referral dynamic link and reads any
 * link that opened the activity. A connectivity receiver is registered in onResume and
 * unregistered in onStop, so the pair repeats on every foreground cycle.
 */
package com.app.queenofhearts.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.app.queenofhearts.BR;
import com.app.queenofhearts.R;
import com.app.queenofhearts.Utils.DialogueUtils;
import com.app.queenofhearts.Utils.Utils;
import com.app.queenofhearts.brodcast.ConnectivityReceiver;
import com.app.queenofhearts.core.MyApplication;
import com.app.queenofhearts.databinding.ActivityMainBinding;
import com.app.queenofhearts.databinding.ReportUsDilogBinding;
import com.app.queenofhearts.fragments.HomeFragment;
import com.app.queenofhearts.fragments.LeadBoardFragment;
import com.app.queenofhearts.helper.VolleySingleton;
import com.app.queenofhearts.model.User;
import com.app.queenofhearts.showcase.MainScreen;
import com.app.queenofhearts.showcase.PreferenceManager;
import com.app.queenofhearts.user.UserViewModel;
import com.app.queenofhearts.user.activities.MyProfileActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.google.firebase.iid.FirebaseInstanceId;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Implements the callbacks setToken, shareDeepLink and onNetworkConnectionChanged, so other
 * components can push a token value, share a link or report connectivity to this screen.
 */
public class DashBoardActivity extends BaseActivity<ActivityMainBinding, UserViewModel> implements HomeFragment.HomeInterface, ConnectivityReceiver.ConnectivityReceiverListener, Serializable {
    String profileUrl;
    private String FirebaseToken;
    String currentVersion;
    SharedPreferences preferencesFirstOpen;
    /**
     * Static, so the user loaded by the latest onCreate is visible to all instances and persists
     * after the activity is gone.
     */
    public static User.Datum user;
    private String firebase_token;
    Snackbar snackbar;
    SharedPreferences sharedPreferences;
    SharedPreferences sharedPreferencesImage;
    SharedPreferences sharedPreferencesUser;
    SharedPreferences sharedPreferencesUserName;
    String userName;
    String tokenCount;
    /**
     * Holds the most recently built report dialog so the button listeners can dismiss it.
     */
    private AlertDialog send_report_alertDialog;

    Uri shortLink;
    private String short_link;
    DatabaseReference mReference;
    /**
     * Long link that buildDeepLink wraps into a dynamic link at the end of onCreate.
     */
    private String DEEP_LINK_URL = "https://links.example/PROMO_55q2";
    String userid;
    String is_test_user;


    /**
     * Created once with the activity object; onCreate adds both to the container only on a fresh
     * start.
     */
    final Fragment fragment1 = new HomeFragment();
    final Fragment fragment2 = new LeadBoardFragment();
    final FragmentManager fm = getSupportFragmentManager();
    /**
     * Tracks which fragment the navigation treats as showing.
     */
    Fragment active = fragment1;
    Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.main_container);
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

    /**
     * Inflates the report layout through data binding and shows it in an AlertDialog. Close only
     * dismisses the dialog. Send calls sendReport only when both the email and the report text are
     * non-empty, then dismisses. Otherwise it shows a toast and leaves the dialog open.
     */
    public void showSendReportDialog() {
        ViewGroup viewGroup = findViewById(android.R.id.content);
        ReportUsDilogBinding rootView = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.report_us_dilog, viewGroup, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(rootView.getRoot());
        send_report_alertDialog = builder.create();
        // Showing a dialog on an activity that is finishing would attach a window to a dying
        // activity, so in that case the dialog is built but not shown.
        if (!isFinishing())
            send_report_alertDialog.show();
        rootView.btnClose.setOnClickListener(view -> {
            if (send_report_alertDialog != null && send_report_alertDialog.isShowing() && !isDestroyed()) {
                send_report_alertDialog.dismiss();
            }
        });

        rootView.btnSend.setOnClickListener(view -> {
            // The test is plain isEmpty with no trim, so text made only of spaces still counts as
            // valid input.
            if (!rootView.textReport.getText().toString().isEmpty() && !rootView.edEmail.getText().toString().isEmpty()) {
                sendReport(rootView.edEmail.getText().toString(), rootView.textReport.getText().toString());
                if (send_report_alertDialog != null && send_report_alertDialog.isShowing() && !isDestroyed()) {
                    send_report_alertDialog.dismiss();
                }
            } else {
                Toast.makeText(this, "Please enter valid text", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Each call starts a new observation tied to this activity's lifecycle. A non-null result
     * triggers the thank-you toast; a null result shows nothing.
     */
    public void sendReport(String email, String text) {
        viewModel.getReportLiveData(this, userid, email, text).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String baseModel) {
                if (baseModel != null) {
                    System.out.println("mvvm test" + baseModel);
                    Toast.makeText(getApplicationContext(), "Thank you for reporting this issue", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    protected int bindingVariable() {
        return BR.viewModel;
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected Class<UserViewModel> provideViewModelClass() {
        return UserViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mReference = FirebaseDatabase.getInstance().getReference();
        // A stored "userObj" that fails to deserialize leaves user null, and the userid fallback
        // below then applies.
        if (tinyDB.contains("userObj")) {
            user = tinyDB.getObject("userObj", User.Datum.class) != null ? (User.Datum) tinyDB.getObject("userObj", User.Datum.class) : null;
            logRepository.log("User object :" + (user != null ? user.getUserId() : "0"), user != null ? user.getMobileno() : "");
        }
        logRepository.log("User object null userid string used  :", user != null ? user.getMobileno() : "");
        // Example: with no cached user, or a user whose id is null, userid becomes tinyDB's
        // "userId" string instead.
        userid = user != null && user.getUserId() != null ? user.getUserId() : tinyDB.getString("userId");
        // Anchored to the bottom navigation view; LENGTH_INDEFINITE keeps it up until it is
        // dismissed explicitly.
        snackbar = Snackbar.make(findViewById(R.id.navigation), "Sorry! Not connected to internet", Snackbar.LENGTH_INDEFINITE);
        try {
            // The version name is later passed to viewModel.init in fetchProfile; if the lookup
            // throws, currentVersion stays null.
            currentVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            System.out.println("Version is  currentVersion " + currentVersion);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // getToken can return null before the instance token has been generated, which is why the
        // update at the null check below is skipped in that case.
        FirebaseToken = FirebaseInstanceId.getInstance().getToken();
        System.out.println("Token is  " + FirebaseToken);

        initObserver();

        // Placeholder values shown until fetchProfile and setToken supply real ones.
        viewModel.token.setValue(getString(R.string.question_mark));
        viewModel.amount.setValue(getString(R.string.zero_amount));
        sharedPreferencesUser = getApplicationContext().getSharedPreferences("USER_ID", Context.MODE_PRIVATE);
        preferencesFirstOpen = getApplicationContext().getSharedPreferences("FIRST_OPEN", Context.MODE_PRIVATE);
        sharedPreferencesImage = getApplicationContext().getSharedPreferences("Image", Context.MODE_PRIVATE);
        sharedPreferencesUserName = getApplicationContext().getSharedPreferences("USER_NAME", Context.MODE_PRIVATE);

        // A launch from a notification carries a title, which is forwarded as fragment1's
        // arguments. This must happen before fragment1 is added further down.
        if (getIntent().getExtras() != null) {
            System.out.println("Notification  " + getIntent().getExtras().getString("title"));
            Fragment fragment = fragment1;
            Bundle fragmentBundle = new Bundle();
            fragmentBundle.putString("title", getIntent().getExtras().getString("title"));
            fragment.setArguments(fragmentBundle);
        }

        checkConnection();

        fetchProfile();


        if (FirebaseToken != null) {
            // The comparison ignores case; a token equal to the stored "key_token" value in
            // USER_NAME preferences is not sent again.
            if (!FirebaseToken.equalsIgnoreCase(sharedPreferencesUserName.getString("key_token", ""))) {
                updateFirebaseToken();
            }
        }

        // An empty stored value means the flag was never written. The dialog shows once, and "1"
        // is then stored so later launches skip it.
        if (preferencesFirstOpen.getString("key_first_open", "").isEmpty()) {
            System.out.println("preferencesFirstOpen >>> " + preferencesFirstOpen.getString("key_first_open", ""));

            notificationSettingsDialog(userid, userName, profileUrl);
            preferencesFirstOpen = getApplicationContext().getSharedPreferences("FIRST_OPEN", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferencesFirstOpen.edit();
            editor.putString("key_first_open", "1");
            editor.apply();
        }

        BottomNavigationView navView = findViewById(R.id.navigation);
        // The home item is selected before the listener is attached, so this selection does not
        // run the navigation handler.
        navView.setSelectedItemId(R.id.navigation_home);
        navView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        // fragment2 is added already hidden, then fragment1 is added after it, so the home
        // fragment is the one showing. The tags "2" and "1" identify them in the fragment manager.
        // A recreated activity gets them back from its saved state.
        if (savedInstanceState == null) {
            fm.beginTransaction().add(R.id.main_container, fragment2, "2").hide(fragment2).commit();
            fm.beginTransaction().add(R.id.main_container, fragment1, "1").commit();
        }
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        Utils.createNotificationChannel(DashBoardActivity.this);

        // minVersion 0 is passed through; the returned URI becomes the long link that is shortened
        // just below.
        deepLink = buildDeepLink(Uri.parse(DEEP_LINK_URL), 0);

        System.out.println("Alex Link Created is  " + deepLink);

        // Shortening runs asynchronously. The listener is scoped to this activity, so it is
        // dropped if the activity stops first. Example: with short link S and userid 42,
        // short_link becomes S + "?promo=42", and reading "promo" back returns "42".
        FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLongLink(Uri.parse(deepLink.toString()))
                .buildShortDynamicLink()
                .addOnCompleteListener(this, new OnCompleteListener<ShortDynamicLink>() {


                    @Override
                    public void onComplete(@NonNull Task<ShortDynamicLink> task) {

                        if (task.isSuccessful()) {
                            // Short link created
                            shortLink = task.getResult().getShortLink();
                            short_link = shortLink.toString() + "?promo=" + userid;

                            System.out.println("SHort linkkk " + short_link);

                            Uri shortUri = Uri.parse(short_link);
                            String referralCode = shortUri.getQueryParameter("promo");
                            System.out.println("Short link is.. " + referralCode);
                        }
                    }
                });
        // Reads a dynamic link from the launch intent. A null result means the app was not opened
        // through a link; otherwise the "promo" query value is the referrer's id.
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(getIntent())
                .addOnSuccessListener(this, new OnSuccessListener<PendingDynamicLinkData>() {
                    @Override
                    public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                        // Get deep link from result (may be null if no link is found)
                        Uri deepLink = null;
                        if (pendingDynamicLinkData != null) {
                            deepLink = pendingDynamicLinkData.getLink();
                        }


                        if (deepLink != null) {
                            String referralCode = deepLink.getQueryParameter("promo");

                            System.out.println("Promo code  " + referralCode);

                            Log.e("Alex  deeplink", "Found deep link!");

                        } else {
                            Log.e("Alex  deeplink", "Not Found deep link!");
                        }

                    }
                })
                .addOnFailureListener(this, new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        Log.w("Alex", "getDynamicLink:onFailure", e);
                    }
                });

    }

    /**
     * Calls init with userid and currentVersion, then observes the profile. Only the first entry
     * of a non-empty data list is used. It is cached to tinyDB as "is_test_user", "key_tokens" and
     * "userObj", and its token count and amount update the screen. Example: an available amount of
     * "12.50" is shown as "$12.50". A null model or an empty list leaves the placeholders in
     * place.
     */
    public void fetchProfile() {
        viewModel.init(this, userid, currentVersion);
        viewModel.getUserLiveData().observe(this, new Observer<User>() {
            @Override
            public void onChanged(@Nullable User userBaseModel) {

                if (userBaseModel != null) {
                    if (!userBaseModel.getData().isEmpty()) {

                        tinyDB.putString("is_test_user", userBaseModel.getData().get(0).getIsTestUser());
                        tinyDB.putString("key_tokens", userBaseModel.getData().get(0).getNoOfToken());
                        tinyDB.putObject("userObj", userBaseModel.getData().get(0));
                        Log.d("USEROBN", "onChanged: " + userBaseModel.getData().get(0).toString());
                        logRepository.log("Profile Request called" + Utils.getCurrentDateAndTime().toString() + "   response: " + (userBaseModel != null ? userBaseModel.getData().get(0).getMobileno() : null), userBaseModel.getData().get(0).getMobileno());
                        viewBinding.tvTokenCount.setText(userBaseModel.getData().get(0).getNoOfToken());
                        viewModel.amount.setValue("$" + userBaseModel.getData().get(0).getAvailableAmount());
                    }
                }
            }
        });
    }


    /**
     * Each button click arrives as a LiveData event. Purchase and reward open only when
     * checkConnection returns true; redemption opens regardless.
     */
    private void initObserver() {
        viewModel.getBtnLifeClick().observe(this, v -> {
            if (checkConnection()) {
                Intent intent = new Intent(getApplicationContext(), PurchaseActivity.class);
                startActivity(intent);
            }

        });
        viewModel.getBtnReedeemClick().observe(this, v -> {
            Intent intent = new Intent(getApplicationContext(), RedumptionActivity.class);
            startActivity(intent);
        });
        viewModel.getBtnProfileClick().observe(this, v -> {

            if (checkConnection()) {
                Intent intent = new Intent(getApplicationContext(), RewardActivity.class);

                startActivity(intent);
            }

        });
    }

    /**
     * Sends a form-encoded POST with user_id and firebase_token. The response body is ignored, and
     * errors are only printed.
     */
    public void updateFirebaseToken() {
        StringRequest postRequest = new StringRequest(Request.Method.POST,
                com.app.queenofhearts.network.ApiSettings.baseUrl() + Utils.UPDATE_TOKEN, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                System.out.println("Response  err" + error.getMessage());
            }
        }) {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                Map<String, String> params = new HashMap<String, String>();

                params.put("user_id", userid);
                params.put("firebase_token", FirebaseToken);

                System.out.println("updateFirebaseToken params  " + params);
                return params;
            }
        };

        VolleySingleton.getInstance(this).addToRequestQueue(postRequest);
    }



    Uri deepLink;

    /**
     * buildDynamicLink assembles the URI locally with no network call. The domain prefix embeds
     * the current userid as "promo", and the same package name is set for both Android and iOS.
     */
    public Uri buildDeepLink(@NonNull Uri deepLink, int minVersion) {

        String sharedLink = "https://links.example/?promo=" + userid;

        // Build the link with all required parameters
        return FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(deepLink)
                .setDomainUriPrefix(sharedLink)
                .setAndroidParameters(new DynamicLink.AndroidParameters.Builder("com.app.queenofhearts").build())
                .setIosParameters(new DynamicLink.IosParameters.Builder("com.app.queenofhearts").build())
                .buildDynamicLink()
                .getUri();
    }

    @Override
    public void shareDeepLink(String s) {
        // Opens the system share flow with s as plain text and a fixed subject line.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Queen Of Hearts Referral code");
        shareIntent.putExtra(Intent.EXTRA_TEXT, s);
        startActivity(shareIntent);
    }

    /**
     * super is not called, so back never finishes the activity by itself; the exit dialog decides.
     */
    @Override
    public void onBackPressed() {

        DialogueUtils.DashBordExitDialouge(DashBoardActivity.this);

    }


    /**
     * Every path returns true, so the tapped item always becomes the selected one, even when
     * nothing opens.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = item -> {

        getSupportFragmentManager().findFragmentById(R.id.main_container);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        switch (item.getItemId()) {
            case R.id.navigation_home:
                // Without a connection, control falls into navigation_legal, whose own check fails
                // as well, so nothing opens and true is returned.
                if (checkConnection()) {
                    HomeFragment fragment = HomeFragment.newInstance();
                    // Two transactions run in order. The replace leaves the new HomeFragment as
                    // the only fragment in the container.
                    transaction.add(R.id.main_container, fragment);
                    transaction.commit();
                    active = fragment1;
                    getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.main_container, fragment, fragment.getClass().getName())
                            .commit();
                    return true;
                }
                // without a connection this falls through to the next case

            case R.id.navigation_legal:
                if (checkConnection()) {
                    startActivity(new Intent(getApplicationContext(), HelpActivity.class));
                }
                return true;
            case R.id.navigation_profile:

                if (checkConnection()) {
                    startActivity(new Intent(getApplicationContext(), MyProfileActivity.class));
                }
                return true;

            case R.id.navigation_contact:
                if (checkConnection()) {
                    // Reports are sent only after the dialog's own field checks pass.
                    showSendReportDialog();
                }
                break;

        }

        return true;
    };

    /**
     * Called through the listener that onResume registers with MyApplication.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        System.out.println("onNetworkConnectionChanged " + isConnected);

        showSnack(isConnected);
    }

    @Override
    protected void onStop() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so that case is caught and logged.
        if (networkChangeReceiver != null)
            try {
                unregisterReceiver(networkChangeReceiver);
            } catch (IllegalArgumentException e) {
                Log.d("onStop: ", "IllegalArgumentException" + e);
            }
        super.onStop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        System.out.println("Data is ona ctivity" + data);
    }

    /**
     * On each connectivity broadcast, checkConnection runs, and runs a second time only when the
     * first call returns false.
     */
    private ConnectivityReceiver networkChangeReceiver = new ConnectivityReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("Alex app", "Network connectivity change");
            if (!checkConnection()) {
                checkConnection();
            }
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Registration happens here and unregistration in onStop, so connectivity updates arrive
        // only while the activity is between those two calls.
        MyApplication.getInstance().setConnectivityListener(DashBoardActivity.this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(networkChangeReceiver, intentFilter);

    }

    @Override
    public void setToken(String token) {
        System.out.println("Token is @@@@  " + token);
        // Replaces the "?" placeholder set in onCreate with the supplied token.
        viewModel.token.setValue(token);
    }


    /**
     * Marks the intro as not yet seen, then opens MainScreen so it plays again.
     */
    public void replay() {
        new PreferenceManager(getApplicationContext()).setFirstTimeLaunch(true);
        startActivity(new Intent(getApplicationContext(), MainScreen.class));
    }
}
