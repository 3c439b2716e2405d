package com.app.queenofhearts;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.queenofhearts.network.ApiSettings;
import com.app.queenofhearts.server.GameApiServer;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs the app the way the host (Robolectric) does for the launcher and the tests: the game API
 * stand-in on loopback behind the base-URL setting, a fresh in-memory database, and the main
 * looper driven forward in time while background network answers arrive.
 */
public final class AppDriver {
    public final GameApiServer server;

    public AppDriver() throws Exception {
        FirebaseDatabase.reset();
        server = new GameApiServer();
        server.start();
        System.setProperty(ApiSettings.BASE_URL_PROPERTY, server.baseUrl());
    }

    public void stop() {
        server.stop();
        System.clearProperty(ApiSettings.BASE_URL_PROPERTY);
    }

    /** Lets the given time pass on the main looper, giving network threads room to answer. */
    public static void run(Duration time) throws InterruptedException {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long steps = Math.max(1, time.toMillis() / 100);
        for (long i = 0; i < steps; i++) {
            Thread.sleep(5);
            looper.idleFor(Duration.ofMillis(100));
        }
        settle();
    }

    /** The value the database holds at path now (null when absent), e.g. read("c1/Messages"). */
    public static Object read(String path) throws InterruptedException {
        Object[] value = new Object[1];
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value[0] = snapshot.getValue();
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        settle();
        return value[0];
    }

    /** How many lasting listeners the database holds at paths starting with prefix, e.g. "c1/". */
    @SuppressWarnings("unchecked")
    public static int listeners(String prefix) throws Exception {
        Field registrations = FirebaseDatabase.class.getDeclaredField("registrations");
        Field query = Class.forName(FirebaseDatabase.class.getName() + "$Registration").getDeclaredField("query");
        Field path = Query.class.getDeclaredField("path");
        registrations.setAccessible(true);
        query.setAccessible(true);
        path.setAccessible(true);
        int count = 0;
        for (Object registration : new ArrayList<>((List<?>) registrations.get(FirebaseDatabase.getInstance()))) {
            count += (String.join("/", (List<String>) path.get(query.get(registration))) + "/").startsWith(prefix) ? 1 : 0;
        }
        return count;
    }

    /** Runs what is due now, waiting a little for answers from other threads. */
    public static void settle() throws InterruptedException {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (int i = 0; i < 20; i++) {
            looper.idle();
            Thread.sleep(25);
        }
        looper.idle();
    }

    /** Starts the activity that the given one started last, as the system would. */
    public static Activity follow(Activity from) throws InterruptedException {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            return null;
        }
        Activity activity = Robolectric.buildActivity(classOf(next), next).setup().get();
        settle();
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The texts a person sees on the screen, in view order; a list shows its row count. */
    public static List<String> shownTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            texts.add("[list: " + ((RecyclerView) view).getAdapter().getItemCount() + " rows]");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
