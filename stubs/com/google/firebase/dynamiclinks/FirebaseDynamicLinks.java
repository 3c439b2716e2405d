/*
 * Stand-in for com.google.firebase.dynamiclinks.FirebaseDynamicLinks (Firebase Dynamic Links),
 * whose served client needs Google Play services and Google's servers. Links are built and
 * shortened locally (see DynamicLink.Builder), and the pending link is read from the intent's
 * data URI. Results come through real play-services-tasks Tasks.
 */
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseDynamicLinks {

    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    private FirebaseDynamicLinks() {
    }

    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    public DynamicLink.Builder createDynamicLink() {
        return new DynamicLink.Builder();
    }

    /**
     * The link the app was opened with: the intent's data URI, or the URI in its "link" query
     * parameter when it is a long dynamic link. Completes with null when the intent carries no
     * (hierarchical) data URI.
     */
    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        Uri data = intent != null ? intent.getData() : null;
        if (data == null || !data.isHierarchical()) {
            return Tasks.forResult(null);
        }
        String link = data.getQueryParameter(DynamicLink.KEY_LINK);
        return Tasks.forResult(new PendingDynamicLinkData(link != null ? Uri.parse(link) : data));
    }
}
