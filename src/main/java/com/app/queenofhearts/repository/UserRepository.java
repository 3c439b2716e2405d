package com.app.queenofhearts.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.queenofhearts.helper.VolleySingleton;
import com.app.queenofhearts.model.MyReward;
import com.app.queenofhearts.model.User;
import com.google.gson.Gson;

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
        MutableLiveData<User> data = new MutableLiveData<>();
        VolleySingleton.getInstance(context).addToRequestQueue(new ApiRequest("user/profile",
                ApiRequest.form("user_id", userId, "version", version),
                response -> data.setValue(new Gson().fromJson(response, User.class)),
                error -> data.setValue(null)));
        return data;
    }

    /**
     * Posts to user/rewards. The LiveData gets the user's won prizes, or null when the call fails.
     */
    public LiveData<MyReward> getRewards(Context context, String userId) {
        MutableLiveData<MyReward> data = new MutableLiveData<>();
        VolleySingleton.getInstance(context).addToRequestQueue(new ApiRequest("user/rewards",
                ApiRequest.form("user_id", userId),
                response -> data.setValue(new Gson().fromJson(response, MyReward.class)),
                error -> data.setValue(null)));
        return data;
    }

    /**
     * Posts a problem report to user/report. The LiveData gets the answer's text, or null when the
     * call fails.
     */
    public LiveData<String> sendReport(Context context, String userId, String email, String text) {
        MutableLiveData<String> data = new MutableLiveData<>();
        VolleySingleton.getInstance(context).addToRequestQueue(new ApiRequest("user/report",
                ApiRequest.form("user_id", userId, "email", email, "message", text),
                data::setValue,
                error -> data.setValue(null)));
        return data;
    }
}
