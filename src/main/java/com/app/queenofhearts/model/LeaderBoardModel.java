/*
 * This is a Gson model of the leaderboard response. The "data" array becomes Datum entries, each
 * holding a winner's username, thumbnail URL and win amount, all as strings with getters only.
 */
package com.app.queenofhearts.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Leaderboard response: the winners in rank order.
 */
public class LeaderBoardModel {

    /**
     * This stays null when the JSON has no "data" key, which is why LeadBoardFragment checks
     * getData() for null.
     */
    @SerializedName("data")
    @Expose
    private List<Datum> data = null;

    public List<Datum> getData() {
        return data;
    }

    public static class Datum {

        @SerializedName("username")
        @Expose
        private String username;
        @SerializedName("thumb_img_url")
        @Expose
        private String thumbImgUrl;
        /**
         * Total won, as text (e.g. "150").
         */
        @SerializedName("win_amount")
        @Expose
        private String winAmount;

        public String getUsername() {
            return username;
        }

        public String getThumbImgUrl() {
            return thumbImgUrl;
        }

        public String getWinAmount() {
            return winAmount;
        }
    }
}
