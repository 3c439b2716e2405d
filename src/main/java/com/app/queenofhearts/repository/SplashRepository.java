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
    public LiveData<VersionInfo> getVersionInfo(Context context, String packageName, String userId, String buildId) {
        MutableLiveData<VersionInfo> data = new MutableLiveData<>();
        VolleySingleton.getInstance(context).addToRequestQueue(new ApiRequest("app/versionInfo",
                ApiRequest.form("package_name", packageName, "user_id", userId, "build_id", buildId),
                response -> data.setValue(new Gson().fromJson(response, VersionInfo.class)),
                error -> data.setValue(null)));
        return data;
    }
}
