package com.app.queenofhearts.Utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.app.queenofhearts.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Small shared helpers: the notification channel, the current time as text, the Firebase token
 * endpoint and hiding the soft keyboard.
 */
public class Utils {

    /**
     * Endpoint, relative to the API base URL, that receives the user's Firebase token.
     */
    public static final String UPDATE_TOKEN = "user/updateFirebaseToken";

    /**
     * Creates the app's notification channel. Channels exist from Android 8 on; earlier versions
     * need none, and creating an existing channel again changes nothing.
     */
    public static void createNotificationChannel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    context.getString(R.string.notification_channel_id),
                    context.getString(R.string.notification_channel_name),
                    NotificationManager.IMPORTANCE_DEFAULT);
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }
    }

    /**
     * The current local date and time, e.g. "2024-05-01 18:30:05".
     */
    public static String getCurrentDateAndTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
    }

    /**
     * Hides the soft keyboard that the given view's window shows.
     */
    public static void hideKeyBord(Context context, View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
