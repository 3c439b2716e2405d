package com.app.queenofhearts.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.queenofhearts.helper.VolleySingleton;
import com.app.queenofhearts.model.LeaderBoardModel;
import com.google.gson.Gson;

public class LeaderBoardRepository {

    private static LeaderBoardRepository instance;

    public static synchronized LeaderBoardRepository getInstance() {
        if (instance == null) {
            instance = new LeaderBoardRepository();
        }
        return instance;
    }

    /**
     * Fetches user/leaderboard. The LiveData gets the parsed winners, or null when the call fails.
     */
    public LiveData<LeaderBoardModel> getLeaderBoard(Context context) {
        MutableLiveData<LeaderBoardModel> data = new MutableLiveData<>();
        VolleySingleton.getInstance(context).addToRequestQueue(new ApiRequest("user/leaderboard",
                response -> data.setValue(new Gson().fromJson(response, LeaderBoardModel.class)),
                error -> data.setValue(null)));
        return data;
    }
}
