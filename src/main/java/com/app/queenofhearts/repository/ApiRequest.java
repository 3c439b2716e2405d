package com.app.queenofhearts.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.app.queenofhearts.helper.VolleySingleton;
import com.app.queenofhearts.network.ApiSettings;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * A Volley request to ApiSettings.baseUrl() + endpoint: a GET, or a form-encoded POST of params.
 * The body text goes to the listener on the main thread.
 */
class ApiRequest extends StringRequest {

    private final Map<String, String> params;

    ApiRequest(String endpoint, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(Method.GET, ApiSettings.baseUrl() + endpoint, listener, errorListener);
        this.params = null;
    }

    ApiRequest(String endpoint, Map<String, String> params, Response.Listener<String> listener,
               Response.ErrorListener errorListener) {
        super(Method.POST, ApiSettings.baseUrl() + endpoint, listener, errorListener);
        this.params = params;
    }

    @Override
    protected Map<String, String> getParams() {
        return params;
    }

    /**
     * Sends the request (a GET when params is null, else a POST of params) and returns a LiveData
     * that gets the body parsed as type (a String type gets the body text), or null when the call
     * fails.
     */
    static <T> LiveData<T> fetch(Context context, String endpoint, Map<String, String> params, Class<T> type) {
        MutableLiveData<T> data = new MutableLiveData<>();
        Response.Listener<String> listener = response -> data.setValue(
                type == String.class ? type.cast(response) : new Gson().fromJson(response, type));
        Response.ErrorListener errorListener = error -> data.setValue(null);
        VolleySingleton.getInstance(context).addToRequestQueue(params == null
                ? new ApiRequest(endpoint, listener, errorListener)
                : new ApiRequest(endpoint, params, listener, errorListener));
        return data;
    }

    /**
     * Form fields from name/value pairs. A null value leaves its field out, as Retrofit's @Field
     * does.
     */
    static Map<String, String> form(String... namesAndValues) {
        Map<String, String> form = new HashMap<>();
        for (int i = 0; i + 1 < namesAndValues.length; i += 2) {
            if (namesAndValues[i + 1] != null) {
                form.put(namesAndValues[i], namesAndValues[i + 1]);
            }
        }
        return form;
    }
}
