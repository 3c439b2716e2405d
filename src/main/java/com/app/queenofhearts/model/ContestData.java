/*
 * Plain holder of three strings for a contest's type and its stream's URL and name, with no
 * annotations or checks, so each field stays null until it is set.
 */
package com.app.queenofhearts.model;

public class ContestData {
    private String contestType,streamingUrl,streamName;

    public ContestData() {
    }

    /**
     * Arguments are taken in the order the fields are declared: type, then URL, then name.
     */
    public ContestData(String contestType, String streamingUrl, String streamName) {
        this.contestType = contestType;
        this.streamingUrl = streamingUrl;
        this.streamName = streamName;
    }

    public String getContestType() {
        return contestType;
    }

    public void setContestType(String contestType) {
        this.contestType = contestType;
    }

    public String getStreamingUrl() {
        return streamingUrl;
    }

    public void setStreamingUrl(String streamingUrl) {
        this.streamingUrl = streamingUrl;
    }

    public String getStreamName() {
        return streamName;
    }

    public void setStreamName(String streamName) {
        this.streamName = streamName;
    }
}
