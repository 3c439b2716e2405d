package com.app.queenofhearts.helper;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;

/**
 * One Volley request queue for the whole app, made on first use from the application context: a
 * disk cache in the app's cache folder and HttpURLConnection (HurlStack) for the network. It is
 * put together here rather than by Volley.newRequestQueue, whose code also names the legacy Apache
 * HTTP client, which this platform no longer has.
 */
public class VolleySingleton {

    private static VolleySingleton mInstance;
    private final Context mCtx;
    private RequestQueue mRequestQueue;

    private VolleySingleton(Context context) {
        mCtx = context.getApplicationContext();
    }

    public static synchronized VolleySingleton getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new VolleySingleton(context);
        }
        return mInstance;
    }

    public RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            mRequestQueue = new RequestQueue(new DiskBasedCache(new File(mCtx.getCacheDir(), "volley")),
                    new BasicNetwork(new HurlStack()));
            mRequestQueue.start();
        }
        return mRequestQueue;
    }

    public <T> void addToRequestQueue(Request<T> req) {
        getRequestQueue().add(req);
    }
}
