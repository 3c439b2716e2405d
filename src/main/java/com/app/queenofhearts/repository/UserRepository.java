package com.app.queenofhearts.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.app.queenofhearts.model.MyReward;
import com.app.queenofhearts.model.User;

public class UserRepository {

    private static UserRepository instance;

    public static synchronized UserRepository getInstance() {
        if (instance == null) {
            instance = new UserRepository();
        }
        return instance;
    }

    /**
     * Posts to user/profile. The LiveData gets the profile, or null when the call fails.
     */
    public LiveData<User> getProfile(Context context, String userId, String version) {
        return ApiRequest.fetch(context, "user/profile", ApiRequest.form("user_id", userId, "version", version), User.class);
    }

    /**
     * Posts to user/rewards. The LiveData gets the user's won prizes, or null when the call fails.
     */
    public LiveData<MyReward> getRewards(Context context, String userId) {
        return ApiRequest.fetch(context, "user/rewards", ApiRequest.form("user_id", userId), MyReward.class);
    }

    /**
     * Posts a problem report to user/report. The LiveData gets the answer's text, or null when the
     * call fails.
     */
    public LiveData<String> sendReport(Context context, String userId, String email, String text) {
        return ApiRequest.fetch(context, "user/report", ApiRequest.form("user_id", userId, "email", email, "message", text), String.class);
    }
}
