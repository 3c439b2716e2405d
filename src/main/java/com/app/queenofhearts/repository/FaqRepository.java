package com.app.queenofhearts.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.app.queenofhearts.model.Faq;

public class FaqRepository {

    private static FaqRepository instance;

    public static synchronized FaqRepository getInstance() {
        if (instance == null) {
            instance = new FaqRepository();
        }
        return instance;
    }

    /**
     * Fetches app/faq. The LiveData gets the parsed list, or null when the call fails.
     */
    public LiveData<Faq> getFaq(Context context) {
        return ApiRequest.fetch(context, "app/faq", null, Faq.class);
    }
}
