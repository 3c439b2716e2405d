package com.app.queenofhearts.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.app.queenofhearts.model.RangeModel;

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
        return ApiRequest.fetch(context, "game/getTokenRanges", ApiRequest.form("contest_id", contestId, "user_id", userId), RangeModel.class);
    }
}
