package com.app.queenofhearts.Utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * Small key-value store over the app's default SharedPreferences. Objects are kept as their Gson
 * JSON text.
 */
public class TinyDB {

    private final SharedPreferences preferences;

    public TinyDB(Context appContext) {
        preferences = android.preference.PreferenceManager.getDefaultSharedPreferences(appContext);
    }

    public boolean contains(String key) {
        return preferences.contains(key);
    }

    /**
     * Returns "" when the key is absent.
     */
    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    /**
     * Reads back an object stored with putObject. Returns null when the key is absent or its text
     * is not JSON of that class.
     */
    public Object getObject(String key, Class<?> classOfObject) {
        try {
            return new Gson().fromJson(getString(key), classOfObject);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public void putObject(String key, Object object) {
        putString(key, new Gson().toJson(object));
    }
}
