package com.app.queenofhearts.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.app.queenofhearts.model.VersionInfo;

public class SplashRepository {

    private static SplashRepository instance;

    public static synchronized SplashRepository getInstance() {
        if (instance == null) {
            instance = new SplashRepository();
        }
        return instance;
    }

    /**
     * Posts to app/versionInfo. The LiveData gets the parsed answer, or null when the call fails.
     */
    public LiveData<VersionInfo> getVersionInfo(Context context, String userId, String deviceId, String version) {
        return ApiRequest.fetch(context, "app/versionInfo", ApiRequest.form("user_id", userId, "device_id", deviceId, "version", version), VersionInfo.class);
    }
}
