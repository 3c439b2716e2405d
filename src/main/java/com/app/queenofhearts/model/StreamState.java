/*
 * Keeps four text values fixed in the constructor and turns them into a map whose keys match the
 * field names.
 */
package com.app.queenofhearts.model;

import java.util.HashMap;
import java.util.Map;

/**
 * A player's stream state as written under "<contest>/Stream_Status/<user id>".
 */
public class StreamState {

    private String state;
    private String mobileno;
    private String device;
    private String version;

    public StreamState(String state, String mobileno, String device, String version) {
        this.state = state;
        this.mobileno = mobileno;
        this.device = device;
        this.version = version;
    }

    /**
     * Builds a new HashMap on each call, so callers may change it without touching this object; a
     * null field stays in the map as a null value.
     */
    public Map<String, Object> toMap() {
        HashMap<String, Object> result = new HashMap<>();
        result.put("state", state);
        result.put("mobileno", mobileno);
        result.put("device", device);
        result.put("version", version);
        return result;
    }
}
