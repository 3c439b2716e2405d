package com.app.queenofhearts.core;

import android.app.Application;

import com.app.queenofhearts.brodcast.ConnectivityReceiver;

/**
 * The application object (named in the manifest). It keeps itself as the one instance and hands
 * the screen that wants connectivity changes to ConnectivityReceiver.
 */
public class MyApplication extends Application {

    private static MyApplication mInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
    }

    public static synchronized MyApplication getInstance() {
        return mInstance;
    }

    /**
     * The listener replaces any earlier one, so only the last screen that set itself is told.
     */
    public void setConnectivityListener(ConnectivityReceiver.ConnectivityReceiverListener listener) {
        ConnectivityReceiver.connectivityReceiverListener = listener;
    }
}
