/*
 * Opens the private "showcase" preferences file once in the constructor and writes one boolean key
 * to it. This class never reads the key back.
 */
package com.app.queenofhearts.showcase;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stores the feature tour's first-launch flag in its own shared preferences.
 */
public class PreferenceManager {

    private static final String PREF_NAME = "showcase";
    private static final String IS_FIRST_TIME_LAUNCH = "IsFirstTimeLaunch";

    private final SharedPreferences pref;

    public PreferenceManager(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public void setFirstTimeLaunch(boolean isFirstTime) {
        // apply updates memory at once and saves to disk in the background, without reporting
        // whether the save failed.
        pref.edit().putBoolean(IS_FIRST_TIME_LAUNCH, isFirstTime).apply();
    }
}
