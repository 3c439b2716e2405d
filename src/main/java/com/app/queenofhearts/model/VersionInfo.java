package com.app.queenofhearts.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Version check response: whether this user is banned (with the message to show), and the
 * current Android version with its force-update flag.
 */
public class VersionInfo {

    /**
     * "1" when the user is banned, "0" otherwise.
     */
    @SerializedName("isInBlacklist")
    @Expose
    private String isInBlacklist;
    @SerializedName("blackListMsg")
    @Expose
    private String blackListMsg;
    @SerializedName("data")
    @Expose
    private Data data;

    public String getIsInBlacklist() {
        return isInBlacklist;
    }

    public String getBlackListMsg() {
        return blackListMsg;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        /**
         * "true" or "false", as text.
         */
        @SerializedName("forceUpdate")
        @Expose
        private String forceUpdate;
        @SerializedName("androidVersion")
        @Expose
        private String androidVersion;

        public String getForceUpdate() {
            return forceUpdate;
        }

        public String getAndroidVersion() {
            return androidVersion;
        }
    }
}
