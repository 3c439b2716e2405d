/*
 * Holds a JSON response about ad viewing limits, mapped by Gson through the key in each field's
 * SerializedName annotation rather than through the Java field name. The outer object carries
 * status strings, counts and times, plus a list of AdNetwork entries, each pairing a numeric code
 * and a name with an allowed flag. Both classes are Serializable, so a parsed response, nested
 * list included, can be passed on whole through Java serialization.
 */
package com.app.queenofhearts.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AdLimitModel implements Serializable
{
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("http_code")
    @Expose
    private String httpCode;
    @SerializedName("flag")
    @Expose
    private String flag;
    @SerializedName("success")
    @Expose
    private String success;
    /**
     * Starts as null, so a response without an "adNetwork" key makes the getter return null rather
     * than an empty list, and code that iterates it must handle that.
     */
    @SerializedName("adNetwork")
    @Expose
    private List<AdNetwork> adNetwork = null;
    @SerializedName("ad_limit_cross")
    @Expose
    private String adLimitCross;
    @SerializedName("can_watch_ad_at")
    @Expose
    private String canWatchAdAt;

    /**
     * Boxed Integer rather than int, so a missing "ad_limit_count" or "out_of" key leaves null
     * here instead of 0.
     */
    @SerializedName("ad_limit_count")
    @Expose
    private Integer adLimitCount;
    @SerializedName("out_of")
    @Expose
    private Integer outOf;
    @SerializedName("current_time")
    @Expose
    private String currentTime;

    /**
     * Fixes the version of the serialized form; changing it makes earlier serialized instances
     * fail to deserialize with an InvalidClassException.
     */
    private final static long serialVersionUID = -5968626974675405316L;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getHttpCode() {
        return httpCode;
    }

    public void setHttpCode(String httpCode) {
        this.httpCode = httpCode;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public Integer getAdLimitCount() {
        return adLimitCount;
    }

    public void setAdLimitCount(Integer adLimitCount) {
        this.adLimitCount = adLimitCount;
    }

    public Integer getOutOf() {
        return outOf;
    }

    public void setOutOf(Integer outOf) {
        this.outOf = outOf;
    }

    public String getAdLimitCross() {
        return adLimitCross;
    }

    public void setAdLimitCross(String adLimitCross) {
        this.adLimitCross = adLimitCross;
    }

    public String getCanWatchAdAt() {
        return canWatchAdAt;
    }

    public void setCanWatchAdAt(String canWatchAdAt) {
        this.canWatchAdAt = canWatchAdAt;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public List<AdNetwork> getAdNetwork() {
        return adNetwork;
    }

    public void setAdNetwork(List<AdNetwork> adNetwork) {
        this.adNetwork = adNetwork;
    }



    /**
     * Non-static inner class, so each instance holds a hidden reference to an enclosing
     * AdLimitModel, and Java serialization of an AdNetwork also writes that enclosing object.
     */
    public class AdNetwork implements Serializable{
        @SerializedName("adcode")
        @Expose
        private Integer adcode;
        /**
         * Integer, not boolean: the allowed flag comes as a number under "isAllowed" and is null
         * when absent.
         */
        @SerializedName("isAllowed")
        @Expose
        private Integer isAllowed;
        @SerializedName("adname")
        @Expose
        private String adname;

        private final static long serialVersionUID = 7455197653350331878L;

        public String getAdname() {
            return adname;
        }

        public void setAdname(String adname) {
            this.adname = adname;
        }

        public Integer getAdcode() {
            return adcode;
        }

        public void setAdcode(Integer adcode) {
            this.adcode = adcode;
        }

        public Integer getIsAllowed() {
            return isAllowed;
        }

        public void setIsAllowed(Integer isAllowed) {
            this.isAllowed = isAllowed;
        }
    }
}
