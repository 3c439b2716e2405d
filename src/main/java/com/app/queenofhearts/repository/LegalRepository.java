package com.app.queenofhearts.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.app.queenofhearts.model.Legal;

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
        return ApiRequest.fetch(context, "app/legal", null, Legal.class);
    }
}
