package com.app.queenofhearts.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Profile response: the user's record as the only entry of "data". The entry is cached as
 * "userObj" and handed between screens.
 */
public class User implements Serializable {

    @SerializedName("data")
    @Expose
    private List<Datum> data = null;
    private final static long serialVersionUID = 2671457013482160381L;

    public List<Datum> getData() {
        return data;
    }

    public static class Datum implements Serializable {

        @SerializedName("user_id")
        @Expose
        private String userId;
        @SerializedName("username")
        @Expose
        private String username;
        @SerializedName("mobileno")
        @Expose
        private String mobileno;
        @SerializedName("profile_img_url")
        @Expose
        private String profileImgUrl;
        /**
         * Counts and amounts are text, so callers parse them before any arithmetic.
         */
        @SerializedName("no_of_token")
        @Expose
        private String noOfToken;
        @SerializedName("available_amount")
        @Expose
        private String availableAmount;
        /**
         * "1" for a test account, "0" otherwise.
         */
        @SerializedName("is_test_user")
        @Expose
        private String isTestUser;
        private final static long serialVersionUID = -3172649187760125402L;

        public String getUserId() {
            return userId;
        }

        public String getUsername() {
            return username;
        }

        public String getMobileno() {
            return mobileno;
        }

        public String getProfileImgUrl() {
            return profileImgUrl;
        }

        public String getNoOfToken() {
            return noOfToken;
        }

        public String getAvailableAmount() {
            return availableAmount;
        }

        public String getIsTestUser() {
            return isTestUser;
        }
    }
}
