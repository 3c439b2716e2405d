package com.app.queenofhearts.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.queenofhearts.helper.VolleySingleton;
import com.app.queenofhearts.model.Faq;
import com.google.gson.Gson;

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
    public LiveData<Faq> getLegal(Context context) {
        MutableLiveData<Faq> data = new MutableLiveData<>();
        VolleySingleton.getInstance(context).addToRequestQueue(new ApiRequest("app/faq",
                response -> data.setValue(new Gson().fromJson(response, Faq.class)),
                error -> data.setValue(null)));
        return data;
    }
}
