package com.app.queenofhearts.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.queenofhearts.helper.VolleySingleton;
import com.app.queenofhearts.model.VersionInfo;
import com.google.gson.Gson;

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
        MutableLiveData<VersionInfo> data = new MutableLiveData<>();
        VolleySingleton.getInstance(context).addToRequestQueue(new ApiRequest("app/versionInfo",
                ApiRequest.form("user_id", userId, "device_id", deviceId, "version", version),
                response -> data.setValue(new Gson().fromJson(response, VersionInfo.class)),
                error -> data.setValue(null)));
        return data;
    }
}
