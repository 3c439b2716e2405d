/*
 * Counts users for a game in a form the Firebase Realtime Database can map; toMap returns only
 * user_count, so the stars map is left out of any update built from it.
 */
package com.app.queenofhearts.model;

import com.google.firebase.database.Exclude;

import java.util.HashMap;
import java.util.Map;

public class JoinGame {

    private int user_count=0;


    public Map<String, Boolean> stars = new HashMap<>();

    /**
     * Firebase needs a public no-argument constructor to build instances when reading data.
     */
    public JoinGame(){

    }
    public JoinGame(int user_count) {
        this.user_count = user_count;
    }

    public int getUser_count() {
        return user_count;
    }

    public void setUser_count(int user_count) {
        this.user_count = user_count;
    }
    @Exclude
    public Map<String, Object> toMap() {
        HashMap<String, Object> result = new HashMap<>();

        result.put("user_count", user_count);

        return result;
    }


}
