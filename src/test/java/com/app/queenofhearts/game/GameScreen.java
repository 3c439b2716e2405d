package com.app.queenofhearts.game;

import android.content.Intent;


import com.app.queenofhearts.R;
import com.app.queenofhearts.Utils.TinyDB;
import com.app.queenofhearts.game.acitivities.GameViewActivity;
import com.app.queenofhearts.game.fragment.GameFragment;
import com.app.queenofhearts.game.model.GameEntryObject;
import com.app.queenofhearts.model.User;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

/** Starts the game as the home list does: a saved user and GameViewActivity with an entry object. */
public final class GameScreen {
    /** The last game started, to send it to the background and back. */
    public static ActivityController<GameViewActivity> controller;

    private GameScreen() {
    }

    /** Saves the user GameFragment reads ("userObj"), e.g. saveUser("101", "alice"). */
    public static void saveUser(String userId, String name) {
        new TinyDB(RuntimeEnvironment.getApplication()).putObject("userObj", new Gson().fromJson(
                "{\"user_id\":\"" + userId + "\",\"username\":\"" + name + "\"}", User.Datum.class));
    }

    /** A default entry: contest "c1", classic, 25 available tokens, card selection at 5, no stream. */
    public static Entry entry() {
        return new Entry();
    }

    /**
     * Starts GameViewActivity with the entry (user "101" alice is saved first when no user is saved).
     * For split/duo games it seeds <contest>/split_jackpot, which the fragment reads as a PrizeModel.
     */
    public static GameViewActivity start(GameEntryObject entry) throws InterruptedException {
        TinyDB tinyDB = new TinyDB(RuntimeEnvironment.getApplication());
        if (!tinyDB.contains("userObj")) {
            saveUser("101", "alice");
        }
        String type = entry.getGame_type();
        if ("split".equalsIgnoreCase(type) || "duo".equalsIgnoreCase(type)) {
            FirebaseDatabase.getInstance().getReference(entry.getContestId() + "/split_jackpot")
                    .updateChildren(Map.of("winnerCount", 0));
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameViewActivity.class)
                .putExtra(GameViewActivity.KEY_GAME_ENTRY_OBJECT, entry);
        controller = Robolectric.buildActivity(GameViewActivity.class, intent).setup();
        GameViewActivity activity = controller.get();
        com.app.queenofhearts.AppDriver.settle();
        return activity;
    }

    /** The GameFragment the activity shows. */
    public static GameFragment fragment(GameViewActivity activity) {
        return (GameFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container_all);
    }

    public static final class Entry {
        private String contestId = "c1";
        private String participants = "10";
        private String streamingUrl;
        private String streamName;
        private Integer availableToken = 25;
        private String gameType = "classic";
        private String streamType;
        private Integer cardSelectionTokens = 5;
        private int entryToken;

        public Entry contest(String id) {
            contestId = id;
            return this;
        }

        public Entry gameType(String type) {
            gameType = type;
            return this;
        }

        public Entry stream(String type, String url, String name) {
            streamType = type;
            streamingUrl = url;
            streamName = name;
            return this;
        }

        public Entry availableTokens(Integer tokens) {
            availableToken = tokens;
            return this;
        }

        public Entry cardSelectionTokens(Integer tokens) {
            cardSelectionTokens = tokens;
            return this;
        }

        public Entry entryTokens(int tokens) {
            entryToken = tokens;
            return this;
        }

        public GameEntryObject build() {
            return new GameEntryObject(contestId, participants, streamingUrl, streamName, availableToken,
                    gameType, streamType, cardSelectionTokens, entryToken, null, null);
        }
    }
}
