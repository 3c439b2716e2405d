package com.app.queenofhearts.repository;

import android.util.Log;

/**
 * Writes the app's diagnostic lines to the Android log, each tagged with the user it concerns
 * (the user's mobile number, or "" when unknown).
 */
public class LogRepository {

    private static final String TAG = "LogRepository";

    private static LogRepository logRepository;

    public static synchronized LogRepository getInstance() {
        if (logRepository == null) {
            logRepository = new LogRepository();
        }
        return logRepository;
    }

    public void log(String message, String user) {
        Log.d(TAG, "[" + user + "] " + message);
    }
}
