package com.app.queenofhearts.model;

import java.util.HashMap;
import java.util.Map;

/**
 * One chat message under "<contest>/Messages". The no-argument constructor and setters let the
 * database build it from a snapshot.
 */
public class Message {

    private String name;
    private String image_url;
    private String message;

    public Message() {
    }

    public Message(String name, String image_url, String message) {
        this.name = name;
        this.image_url = image_url;
        this.message = message;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * The values as written to the database, keyed by the same names the snapshot is read back
     * with.
     */
    public Map<String, Object> toMap() {
        HashMap<String, Object> result = new HashMap<>();
        result.put("name", name);
        result.put("image_url", image_url);
        result.put("message", message);
        return result;
    }
}
