/*
 * Stand-in for com.google.firebase.dynamiclinks.ShortDynamicLink (Firebase Dynamic Links): the
 * result of DynamicLink.Builder.buildShortDynamicLink(), a link shortened locally.
 */
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public interface ShortDynamicLink {

    Uri getShortLink();
}
