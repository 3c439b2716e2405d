/*
 * Logs an analytics event through the AppsFlyer SDK singleton, using the given product name as the
 * event name and the map as its values.
 */
package com.app.queenofhearts.Utils;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;

import java.util.HashMap;

public class AfAnalytics {

    public static void purchaseAnalytics(Context context, String product_name, HashMap<String, Object> map) {

        AppsFlyerLib.getInstance().logEvent(context,
                product_name, map);
    }
}
