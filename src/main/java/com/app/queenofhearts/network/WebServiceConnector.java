/*
 * One shared instance builds its Retrofit client lazily and sends three game calls through the
 * same enqueue helper, which turns each reply into a listener callback. The client is the only
 * shared state, and both getInstance and api are synchronized so threads see a single client. The
 * first call builds the client, so callers need no setup step.
 */
package com.app.queenofhearts.network;

import android.os.Handler;
import android.os.Looper;

import com.app.queenofhearts.network.interfaces.ApiInterface;
import com.app.queenofhearts.network.interfaces.IWebServiceResultListener;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Sends the game calls of ApiInterface to ApiSettings.baseUrl() and hands the raw body back:
 * onSuccess(body, requestCode) for a 2xx answer, otherwise onFailed(body or error text, HTTP code,
 * requestCode), with code 0 when no answer came. Results arrive on the main thread.
 */
public class WebServiceConnector {

    /**
     * Created on the first getInstance call and kept from then on.
     */
    private static WebServiceConnector instance;
    /**
     * Reused while its base URL matches the current setting and replaced in api() when the setting
     * changes.
     */
    private Retrofit retrofit;

    private WebServiceConnector() {
    }

    public static synchronized WebServiceConnector getInstance() {
        if (instance == null) {
            instance = new WebServiceConnector();
        }
        return instance;
    }

    /**
     * Built again when the base URL setting has changed since the last call.
     */
    private synchronized ApiInterface api() {
        String baseUrl = ApiSettings.baseUrl();
        // Checking the setting on every call lets a changed api.baseUrl property take effect on
        // the next request; e.g. after the property moves from the default to a loopback server,
        // the next call builds a new client.
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            // Retrofit runs its callbacks through this main-looper handler, so listeners may
            // update views directly.
            Handler mainHandler = new Handler(Looper.getMainLooper());
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .callbackExecutor(mainHandler::post)
                    .build();
        }
        return retrofit.create(ApiInterface.class);
    }

    /**
     * Each public call passes requestCode through unchanged, so one listener can tell which
     * request a reply belongs to.
     */
    public void getTokenRange(IWebServiceResultListener listener, String requestCode,
                              String contestId, String userId) {
        enqueue(api().getTokenRange(contestId, userId), listener, requestCode);
    }

    public void updateToken(IWebServiceResultListener listener, String requestCode, String contestId,
                            String userId, String noOfTokenUsed, String gameType) {
        enqueue(api().updateToken(contestId, userId, noOfTokenUsed, gameType), listener, requestCode);
    }

    public void updateSelectedCard(IWebServiceResultListener listener, String requestCode,
                                   String contestId, String userId, int cardIndex, String accessToken) {
        enqueue(api().updateSelectedCard(contestId, userId, cardIndex, accessToken), listener, requestCode);
    }

    private void enqueue(Call<ResponseBody> call, final IWebServiceResultListener listener,
                         final String requestCode) {
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (response.isSuccessful()) {
                        // string() reads the whole body, and a 2xx reply with no body reaches
                        // onSuccess as null.
                        listener.onSuccess(response.body() != null ? response.body().string() : null, requestCode);
                    } else {
                        // For example, a 404 reply gives onFailed(error body text, 404,
                        // requestCode).
                        listener.onFailed(response.errorBody() != null ? response.errorBody().string() : null,
                                response.code(), requestCode);
                    }
                } catch (IOException e) {
                    // The reply arrived but its body could not be read, so its real HTTP code is
                    // still passed on.
                    listener.onFailed(e.getMessage(), response.code(), requestCode);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Retrofit also lands here when the call is cancelled.
                listener.onFailed(t.getMessage(), 0, requestCode);
            }
        });
    }
}
