package com.app.queenofhearts.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.queenofhearts.helper.VolleySingleton;
import com.app.queenofhearts.model.RangeModel;
import com.google.gson.Gson;

public class GameRepository {

    private static GameRepository instance;

    public static synchronized GameRepository getInstance() {
        if (instance == null) {
            instance = new GameRepository();
        }
        return instance;
    }

    /**
     * Posts to game/getTokenRanges. The LiveData gets the user's token ranges in the contest, or
     * null when the call fails.
     */
    public LiveData<RangeModel> showTokenRange(Context context, String contestId, String userId) {
        MutableLiveData<RangeModel> data = new MutableLiveData<>();
        VolleySingleton.getInstance(context).addToRequestQueue(new ApiRequest("game/getTokenRanges",
                ApiRequest.form("contest_id", contestId, "user_id", userId),
                response -> data.setValue(new Gson().fromJson(response, RangeModel.class)),
                error -> data.setValue(null)));
        return data;
    }
}
