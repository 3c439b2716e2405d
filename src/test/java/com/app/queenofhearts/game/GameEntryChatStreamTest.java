/*
 * Covers the game screen: joining a contest from the dashboard list, the GameFragment header with
 * live user count and my tokens, the chat and streaming child fragments, and the exit dialog
 * behind the logo. Most tests start GameViewActivity through GameScreen with the default entry for
 * contest "c1" and the saved user 101 alice. They then change the database or views and settle
 * before asserting. The chat and header listen on nodes under "c1/", so a test can count listeners
 * there across restarts and after the fragment is removed. The stream tests read the calls the
 * WebRTC client recorded to see what the fragment asked it to play.
 */
package com.app.queenofhearts.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.app.queenofhearts.AppDriver;
import com.app.queenofhearts.R;
import com.app.queenofhearts.Utils.TinyDB;
import com.app.queenofhearts.activity.DashBoardActivity;
import com.app.queenofhearts.game.acitivities.GameViewActivity;
import com.app.queenofhearts.game.fragment.ChatFragmentReprise;
import com.app.queenofhearts.game.fragment.GameFragment;
import com.app.queenofhearts.game.fragment.StreamingFragment;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.webrtc.RendererCommon;
import org.webrtc.SurfaceViewRenderer;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The game screen: entry from the home list, header, chat, stream and the exit dialog. */
@RunWith(RobolectricTestRunner.class)
public class GameEntryChatStreamTest {
    private AppDriver driver;
    /**
     * Shared database handle through which tests seed and change nodes.
     */
    private FirebaseDatabase db;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
        db = FirebaseDatabase.getInstance();
        // Every test here needs a saved user; saving it here fixes the name "alice" that the chat
        // assertions expect.
        GameScreen.saveUser("101", "alice");
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void joinFromHomeShowsGameWithChatStreamAndMyTokens() throws Exception {
        // Contest c7 has my_entries "3" and card_selection_tokens 5. The test expects the header
        // to show the entries ("3") as my tokens.
        db.getReference("Contest/c7").setValue(Map.of("contest_name", "Friday Night Hearts",
                "game_type", "classic", "my_entries", "3", "card_selection_tokens", 5));
        Activity home = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        AppDriver.run(Duration.ofSeconds(1));
        RecyclerView contests = home.findViewById(R.id.recycler_view);
        // Clicking Join on the first row starts GameViewActivity, and follow returns that started
        // activity.
        contests.getChildAt(0).findViewById(R.id.btnJoin).performClick();

        GameViewActivity game = (GameViewActivity) AppDriver.follow(home);
        GameFragment fragment = GameScreen.fragment(game);
        // chatFl and streamingFrag belong to GameFragment, so they are looked up in its child
        // fragment manager, not the activity's.
        assertTrue(fragment.getChildFragmentManager().findFragmentById(R.id.chatFl) instanceof ChatFragmentReprise);
        assertTrue(fragment.getChildFragmentManager().findFragmentById(R.id.streamingFrag) instanceof StreamingFragment);
        View view = fragment.requireView();
        // With entries, the my-token label is visible; the header test shows it GONE for the
        // default entry, which has no entry tokens.
        assertEquals(View.VISIBLE, view.findViewById(R.id.txtMyToken).getVisibility());
        assertEquals("3", ((TextView) view.findViewById(R.id.tvToken)).getText().toString());
    }

    @Test
    public void theChatListensOnceAcrossRestartsAndTheGameLetsGoWhenItCloses() throws Exception {
        GameViewActivity activity = GameScreen.start(GameScreen.entry().build());
        // The listener count on the messages path after the first start. Two full
        // pause/stop/start/resume cycles must leave it unchanged, so each restart may not add a
        // second chat listener.
        int chat = AppDriver.listeners("c1/Messages/");
        for (int i = 0; i < 2; i++) {
            // The controller kept by GameScreen.start drives the same activity through background
            // and foreground.
            GameScreen.controller.pause().stop().start().resume();
            AppDriver.settle();
        }
        assertEquals(chat, AppDriver.listeners("c1/Messages/"));

        GameFragment game = GameScreen.fragment(activity);
        // commitNow runs the fragment's teardown at once. Afterwards nothing may listen under
        // "c1/", and the view model's card-update LiveData must have no observers left.
        activity.getSupportFragmentManager().beginTransaction().remove(game).commitNow();
        AppDriver.settle();
        assertEquals(0, AppDriver.listeners("c1/"));
        assertFalse(game.viewModel.getSelectCardUpdateResponse().hasObservers());
    }

    @Test
    public void headerShowsLiveUsersAndHidesMyTokensWithoutEntries() throws Exception {
        View view = GameScreen.fragment(GameScreen.start(GameScreen.entry().build())).requireView();
        assertEquals(View.GONE, view.findViewById(R.id.txtMyToken).getVisibility());

        // split_jackpot/user_count feeds the live user count even for this classic entry.
        db.getReference("c1/split_jackpot/user_count").setValue(7);
        AppDriver.settle();
        assertEquals("7", ((TextView) view.findViewById(R.id.tvLiveUserCount)).getText().toString());
    }

    @Test
    public void sentMessageIsStoredFilteredAndListedAmongTheNewest50() throws Exception {
        // Fifty older messages, m1 to m50, are written in one update before the game starts. Push
        // keys sort in creation order, so the newest message is the one with the largest key.
        DatabaseReference messages = db.getReference("c1/Messages");
        Map<String, Object> older = new HashMap<>();
        for (int i = 1; i <= 50; i++) {
            older.put(messages.push().getKey(), Map.of("name", "bob", "image_url", "", "message", "m" + i));
        }
        messages.updateChildren(older);
        GameViewActivity game = GameScreen.start(GameScreen.entry().build());
        View view = GameScreen.fragment(game).requireView();

        ((EditText) view.findViewById(R.id.etChatMessage)).setText("well damn it");
        view.findViewById(R.id.btnSend).performClick();
        AppDriver.settle();

        Map<?, ?> all = (Map<?, ?>) AppDriver.read("c1/Messages");
        // A TreeSet of the keys gives the largest push key, which is the message just sent.
        Map<?, ?> stored = (Map<?, ?>) all.get(new java.util.TreeSet<>(all.keySet()).last());
        assertEquals("alice", stored.get("name"));
        assertEquals("", stored.get("image_url"));
        // The filter turns "well damn it" into "well * it": only the word is replaced, by a single
        // "*".
        assertEquals("well * it", stored.get("message"));
        RecyclerView list = view.findViewById(R.id.recyclerView);
        // 51 messages exist but only the newest 50 are listed. m1 drops out, so position 0 is m2
        // and position 49 is alice's message.
        assertEquals(50, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(row, 49);
        TextView text = row.itemView.findViewById(R.id.tvName);
        assertEquals("alice well * it", text.getText().toString());
        // The span over the first five characters covers the name "alice" and carries the expected
        // colour.
        ForegroundColorSpan[] spans = ((Spanned) text.getText()).getSpans(0, 5, ForegroundColorSpan.class);
        assertEquals(0xFF00FDFF, spans[0].getForegroundColor());
        list.getAdapter().bindViewHolder(row, 0);
        assertEquals("bob m2", ((TextView) row.itemView.findViewById(R.id.tvName)).getText().toString());
    }

    @Test
    public void chatRefusesBlankAndFoulTextAndTogglesVisibility() throws Exception {
        View view = GameScreen.fragment(GameScreen.start(GameScreen.entry().build())).requireView();
        EditText field = view.findViewById(R.id.etChatMessage);

        // Whitespace-only text is not sent: the field is cleared and nothing is written under
        // c1/Messages.
        field.setText("   ");
        view.findViewById(R.id.btnSend).performClick();
        AppDriver.settle();
        assertEquals("", field.getText().toString());
        assertNull(AppDriver.read("c1/Messages"));

        // Filtering happens while typing, not only on send: the word becomes "*" and a toast
        // warns.
        field.setText("shit");
        assertEquals("*", field.getText().toString());
        assertEquals("Foul language not allowed", ShadowToast.getTextOfLatestToast());

        TextView toggle = view.findViewById(R.id.tvShowHideChat);
        View list = view.findViewById(R.id.recyclerView);
        // Each click flips both the label and the list visibility, so two clicks return to the
        // shown state.
        toggle.performClick();
        AppDriver.settle();
        assertEquals("Show Chat", toggle.getText().toString());
        assertEquals(View.GONE, list.getVisibility());
        toggle.performClick();
        AppDriver.settle();
        assertEquals("Hide Chat", toggle.getText().toString());
        assertEquals(View.VISIBLE, list.getVisibility());
    }

    @Test
    public void streamPlaysFitScaledAndRefreshReplaysAfterDisconnect() throws Exception {
        // Stream type "2" with a websocket URL selects the WebRTC client. The client is expected
        // to be told init and then startStream, in that order.
        GameFragment game = GameScreen.fragment(GameScreen.start(GameScreen.entry()
                .stream("2", "wss://media.test/WebRTCAppEE/websocket", "show1").build()));
        StreamingFragment stream = (StreamingFragment) game.getChildFragmentManager().findFragmentById(R.id.streamingFrag);
        SurfaceViewRenderer renderer = stream.requireView().findViewById(R.id.webrtcView);
        assertEquals(List.of("init", "startStream"), stream.getWebRTCClient().getCalls());
        assertEquals(RendererCommon.ScalingType.SCALE_ASPECT_FIT, renderer.getScalingType());

        View refresh = stream.requireView().findViewById(R.id.refresh);
        // Calling onDisconnected directly stands for a dropped stream; it makes the refresh button
        // visible.
        stream.onDisconnected();
        assertEquals(View.VISIBLE, refresh.getVisibility());
        // With a network present, refresh starts the stream again: the last recorded call is
        // startStream and the client reports streaming.
        refresh.performClick();
        AppDriver.settle();
        List<String> calls = stream.getWebRTCClient().getCalls();
        assertEquals("startStream", calls.get(calls.size() - 1));
        assertTrue(stream.getWebRTCClient().isStreaming());

        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, refresh records no new call and instead sets the view model's
        // refresh flag to true.
        shadowOf(manager).setActiveNetworkInfo(null);
        refresh.performClick();
        AppDriver.settle();
        assertEquals(calls, stream.getWebRTCClient().getCalls());
        assertEquals(Boolean.TRUE, stream.viewModel.getRefreshViewFlag().getValue());
    }

    @Test
    public void onlyStreamType2IsPlayedByTheWebRTCClient() throws Exception {
        // Type "1" with an HTTP URL is not played through WebRTC, so the fragment creates no
        // client.
        GameFragment game = GameScreen.fragment(GameScreen.start(GameScreen.entry()
                .stream("1", "https://video.test/live/show1", "show1").build()));
        StreamingFragment stream = (StreamingFragment) game.getChildFragmentManager().findFragmentById(R.id.streamingFrag);
        assertNull(stream.getWebRTCClient());
    }

    @Test
    public void logoAsksToExitAndYesGoesToTheDashboard() throws Exception {
        GameViewActivity game = GameScreen.start(GameScreen.entry().build());
        // Clicking the logo opens the exit confirmation.
        GameScreen.fragment(game).requireView().findViewById(R.id.logo).performClick();
        AppDriver.settle();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Do you really want to exit from this game",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Confirming stores "yes" under key_exit and starts DashBoardActivity.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.settle();
        assertEquals("yes", new TinyDB(game).getString("key_exit"));
        assertEquals(DashBoardActivity.class.getName(),
                shadowOf(game).getNextStartedActivity().getComponent().getClassName());
    }
}
