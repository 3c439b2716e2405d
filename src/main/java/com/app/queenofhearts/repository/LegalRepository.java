package com.app.queenofhearts.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.queenofhearts.helper.VolleySingleton;
import com.app.queenofhearts.model.Legal;
import com.google.gson.Gson;

public class LegalRepository {

    private static LegalRepository instance;

    public static synchronized LegalRepository getInstance() {
        if (instance == null) {
            instance = new LegalRepository();
        }
        return instance;
    }

    /**
     * Fetches app/legal. The LiveData gets the parsed list, or null when the call fails.
     */
    public LiveData<Legal> getLegal(Context context) {
        MutableLiveData<Legal> data = new MutableLiveData<>();
        VolleySingleton.getInstance(context).addToRequestQueue(new ApiRequest("app/legal",
                response -> data.setValue(new Gson().fromJson(response, Legal.class)),
                error -> data.setValue(null)));
        return data;
    }
}
