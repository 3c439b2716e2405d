package com.app.queenofhearts;

import android.app.Activity;


import com.app.queenofhearts.Utils.TinyDB;
import com.app.queenofhearts.activity.SplashActivity;
import com.app.queenofhearts.model.User;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Map;

/**
 * Starts the app under Robolectric, its host here (README: "Start the app"). The game API stand-in
 * runs on loopback; -Dlaunch.input=FILE may give a JSON object with a saved user ("userObj") and
 * what the game masters wrote into the database ("database"). Prints each screen the app shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        AppDriver driver = new AppDriver();
        try {
            String input = System.getProperty("launch.input", "");
            if (!input.isEmpty()) {
                JsonObject given = new Gson().fromJson(Files.readString(Paths.get(input)), JsonObject.class);
                if (given.has("userObj")) {
                    new TinyDB(RuntimeEnvironment.getApplication())
                            .putObject("userObj", new Gson().fromJson(given.get("userObj"), User.Datum.class));
                }
                if (given.has("database")) {
                    FirebaseDatabase.getInstance().getReference()
                            .updateChildren(new Gson().fromJson(given.get("database"), Map.class));
                }
            }
            Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
            print(screen);
            AppDriver.run(Duration.ofSeconds(5));
            Activity next;
            while ((next = AppDriver.follow(screen)) != null) {
                screen = next;
                AppDriver.run(Duration.ofSeconds(1));
                print(screen);
            }
        } finally {
            driver.stop();
        }
    }

    private static void print(Activity screen) {
        System.out.println("== screen: " + screen.getClass().getSimpleName());
        for (String text : AppDriver.shownTexts(screen.getWindow().getDecorView())) {
            System.out.println("   " + text.replace("\n", " / "));
        }
    }
}
