package com.app.queenofhearts.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * FAQ list response: one entry per question.
 */
public class Faq {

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
        /**
         * Whether the row shows its answer. Kept on the client only; entries arrive collapsed.
         */
        private boolean expand;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public boolean isExpand() {
            return expand;
        }

        public void setExpand(boolean expand) {
            this.expand = expand;
        }
    }
}
