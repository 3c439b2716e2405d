package com.app.queenofhearts.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Token ranges response (game/getTokenRanges): each block of token numbers the user added to a
 * contest, and their total.
 */
public class RangeModel {

    @SerializedName("total_token")
    @Expose
    private String totalToken;
    @SerializedName("data")
    @Expose
    private List<Datum> data = null;

    public String getTotalToken() {
        return totalToken;
    }

    public List<Datum> getData() {
        return data;
    }

    public static class Datum {

        /**
         * The token numbers of one addition, e.g. "12-16".
         */
        @SerializedName("token_ranges")
        @Expose
        private String tokenRanges;
        /**
         * Held as text so it goes straight into a TextView.
         */
        @SerializedName("added_tokens")
        @Expose
        private String addedTokens;

        public String getTokenRanges() {
            return tokenRanges;
        }

        public String getAddedTokens() {
            return addedTokens;
        }
    }
}
