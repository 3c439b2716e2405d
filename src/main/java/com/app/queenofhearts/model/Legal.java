/*
 * The "data" array of the response becomes Datum entries holding each page's title and
 * description. There are no setters, so Gson fills the private fields itself.
 */
package com.app.queenofhearts.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Help and legal pages response: one entry per page.
 */
public class Legal {

    /**
     * This stays null when the JSON has no "data" key.
     */
    @SerializedName("data")
    @Expose
    private List<Datum> data = null;

    public List<Datum> getData() {
        return data;
    }

    public static class Datum {

        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("description")
        @Expose
        private String description;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }
    }
}
