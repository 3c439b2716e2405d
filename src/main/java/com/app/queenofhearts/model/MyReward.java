/*
 * Holds a rewards response parsed by Gson: a status and a message, one MyRewardInfo summary for
 * the user, and a list of RewardDatum rows, each naming a contest, its game type, a prize and a
 * date. Gson fills the fields directly by their SerializedName keys, so accessor names such as
 * isSplitToTokensAvailable do not affect parsing. All three classes are Serializable, so the whole
 * response, nested objects included, goes through Java serialization together.
 */
package com.app.queenofhearts.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MyReward implements Serializable
{

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null when the response has no "myRewardInfo" key; nothing here puts a default in its place.
     */
    @SerializedName("myRewardInfo")
    @Expose
    private MyRewardInfo myRewardInfo;
    /**
     * Starts as null, so a response without "rewardData" makes the getter return null, not an
     * empty list.
     */
    @SerializedName("rewardData")
    @Expose
    private List<RewardDatum> rewardData = null;
    private final static long serialVersionUID = -7058314855737276573L;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public MyRewardInfo getMyRewardInfo() {
        return myRewardInfo;
    }

    public void setMyRewardInfo(MyRewardInfo myRewardInfo) {
        this.myRewardInfo = myRewardInfo;
    }

    public List<RewardDatum> getRewardData() {
        return rewardData;
    }

    public void setRewardData(List<RewardDatum> rewardData) {
        this.rewardData = rewardData;
    }

    /**
     * Non-static inner class: each instance keeps a hidden reference to its enclosing MyReward,
     * which Java serialization writes along with it.
     */
    public class MyRewardInfo implements Serializable
    {

        /**
         * Primitive booleans default to false, so a missing "isSplitToTokensAvailable" or
         * "isWithdrawAvailable" key reads as not available rather than unknown.
         */
        @SerializedName("isSplitToTokensAvailable")
        @Expose
        private boolean isSplitToTokensAvailable;

        @SerializedName("isWithdrawAvailable")
        @Expose
        private boolean isWithdrawAvailable;
        @SerializedName("username")
        @Expose
        private String username;
        @SerializedName("profileImage")
        @Expose
        private String profileImage;
        /**
         * Kept as a String, so a numeric value in the response arrives as text and must be parsed
         * before any arithmetic.
         */
        @SerializedName("totalRewardAvailable")
        @Expose
        private String totalRewardAvailable;
        @SerializedName("withdrawal_note")
        @Expose
        private String withdrawalNote;
        private final static long serialVersionUID = -6916693061054351309L;

        /**
         * The accessors follow the boolean bean pattern, so bean-based tools see a property named
         * splitToTokensAvailable, while Gson goes by the JSON key on the field.
         */
        public boolean isSplitToTokensAvailable() {
            return isSplitToTokensAvailable;
        }

        public void setSplitToTokensAvailable(boolean splitToTokensAvailable) {
            isSplitToTokensAvailable = splitToTokensAvailable;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getProfileImage() {
            return profileImage;
        }

        public void setProfileImage(String profileImage) {
            this.profileImage = profileImage;
        }

        public String getTotalRewardAvailable() {
            return totalRewardAvailable;
        }

        public void setTotalRewardAvailable(String totalRewardAvailable) {
            this.totalRewardAvailable = totalRewardAvailable;
        }

        public String getWithdrawalNote() {
            return withdrawalNote;
        }

        public void setWithdrawalNote(String withdrawalNote) {
            this.withdrawalNote = withdrawalNote;
        }

        public boolean isWithdrawAvailable() {
            return isWithdrawAvailable;
        }

        public void setWithdrawAvailable(boolean withdrawAvailable) {
            isWithdrawAvailable = withdrawAvailable;
        }
    }

    /**
     * Also a non-static inner class of MyReward; every field is a String, including the prize and
     * the contest date, which stays unparsed text.
     */
    public class RewardDatum implements Serializable
    {

        @SerializedName("contestName")
        @Expose
        private String contestName;
        @SerializedName("gameType")
        @Expose
        private String gameType;
        @SerializedName("winPrize")
        @Expose
        private String winPrize;
        /**
         * Read from the snake-case key "date_of_contest" while the other keys here are camel case,
         * so the annotation, not the field name, must match the response's spelling.
         */
        @SerializedName("date_of_contest")
        @Expose
        private String dateOfContest;
        private final static long serialVersionUID = -8043394191467920276L;

        public String getContestName() {
            return contestName;
        }

        public void setContestName(String contestName) {
            this.contestName = contestName;
        }

        public String getGameType() {
            return gameType;
        }

        public void setGameType(String gameType) {
            this.gameType = gameType;
        }



        public String getWinPrize() {
            return winPrize;
        }

        public void setWinPrize(String winPrize) {
            this.winPrize = winPrize;
        }

        public String getDateOfContest() {
            return dateOfContest;
        }

        public void setDateOfContest(String dateOfContest) {
            this.dateOfContest = dateOfContest;
        }

    }
}
