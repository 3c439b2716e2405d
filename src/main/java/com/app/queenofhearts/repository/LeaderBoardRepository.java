package com.app.queenofhearts.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.app.queenofhearts.model.LeaderBoardModel;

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
        return ApiRequest.fetch(context, "user/leaderboard", null, LeaderBoardModel.class);
    }
}
