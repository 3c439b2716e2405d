/*
 * Drives smaller app pieces directly under Robolectric, with an `AppDriver` supplying a local
 * server and main-looper control. Covered are the legacy `GameViewModel`'s word filter and token
 * ranges feeding the range dialog, `MessageAdapter` rows, how update-token answers reach their
 * LiveData, `AVBufferQueue` accounting, and parcel round trips of several models. Tests that hit
 * the network first post state to the local server, then let time pass with `AppDriver.run` so
 * answers arrive before assertions. Each test gets a fresh driver in `setUp`, and `tearDown` stops
 * it.
 */
package com.app.queenofhearts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.InputType;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.queenofhearts.Utils.QohBindingAdapter;
import com.app.queenofhearts.activity.GetStartedActivity;
import com.app.queenofhearts.adapter.MessageAdapter;
import com.app.queenofhearts.game.model.GameEntryObject;
import com.app.queenofhearts.game.repositories.GameRepositoryReprise;
import com.app.queenofhearts.game.viewmodel.GameViewModel;
import com.app.queenofhearts.game.viewmodel.GameViewModelReprise;
import com.app.queenofhearts.network.RequestCodes;
import com.app.queenofhearts.model.Message;
import com.app.queenofhearts.model.RangeModel;
import com.app.queenofhearts.model.SplitWinners;
import com.app.queenofhearts.network.model.CommonModel;
import com.app.queenofhearts.network.model.Data;
import com.app.queenofhearts.network.model.GetTokenRangeResponse;
import com.app.queenofhearts.network.model.SelectedCardUpdateResponse;
import com.app.queenofhearts.network.model.UpdateTokenResponse;
import com.lanteza.gocoder.sdk.support.player.AVBufferQueue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** GameViewModel (legacy), the token range list dialog, MessageAdapter, how game answers reach their status, AVBufferQueue and the parcelable models. */
@RunWith(RobolectricTestRunner.class)
public class CallablePartsTest {
    /**
     * Holds the local server and timing helpers for one test; it is rebuilt before each test so
     * server state does not leak between tests.
     */
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    /**
     * Creates a fully set-up activity that only serves as context and dialog host.
     */
    private static Activity host() {
        return Robolectric.buildActivity(GetStartedActivity.class).setup().get();
    }

    /**
     * Posts a token-joining request to the local server as a form body, so later range queries see
     * these tokens; a non-200 answer fails the test immediately.
     */
    private void addTokens(String contest, String user, int count) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(driver.server.baseUrl() + "game/updateUserJoiningTokens").openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        try (OutputStream out = http.getOutputStream()) {
            out.write(("contest_id=" + contest + "&user_id=" + user + "&no_of_token_used=" + count).getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, http.getResponseCode());
    }

    @Test
    public void gameViewModelFiltersWordsAndListsTheTokenRanges() throws Exception {
        Activity activity = host();
        GameViewModel model = new GameViewModel();
        EditText input = new EditText(activity);
        // Binds the model's filter to a plain `EditText` the same way the layout adapter would,
        // and expects the adapter to leave plain-text input type.
        QohBindingAdapter.setWordFilter(input, model.getFilter());
        assertEquals(InputType.TYPE_CLASS_TEXT, input.getInputType());
        input.setText("hello");
        // Filtering and LiveData updates may be posted to the main looper, so the looper is
        // settled before each check.
        AppDriver.settle();
        assertEquals("hello", input.getText().toString());
        assertNull(model.getFoulLanguage().getValue());
        input.setText("damn");
        AppDriver.settle();
        // A whole forbidden word is replaced by a single "*", and the model's foul-language
        // LiveData then carries the warning text.
        assertEquals("*", input.getText().toString());
        assertEquals("Foul language not allowed", model.getFoulLanguage().getValue());
        input.setText("so dam");
        // Appending the final letter without settling shows that the filter acts on the incoming
        // character itself: "so dam" plus "n" becomes "so dam*".
        input.append("n");
        assertEquals("so dam*", input.getText().toString());

        // User 101 takes 5 tokens, then 102 takes 2, then 101 takes 3 more, so 101 ends up with
        // two ranges, 1-5 and 8-10, and a total of 5 + 3 = 8.
        addTokens("c1", "101", 5);
        addTokens("c1", "102", 2);
        addTokens("c1", "101", 3);
        model.init(activity, "c1", "101");
        LiveData<RangeModel> ranges = model.getRangeModelLiveData();
        // An observer keeps the LiveData active so the model's fetch result is delivered; one
        // second of driver time lets the server answer arrive.
        ranges.observeForever(r -> { });
        AppDriver.run(Duration.ofSeconds(1));
        RangeModel range = ranges.getValue();
        assertEquals("8", range.getTotalToken());
        assertEquals(2, range.getData().size());

        // The dialog gets the rows adapter and the parsed total, which it shows in the title as "8
        // tokens added".
        CustomListViewDialog dialog = new CustomListViewDialog(activity, new TokenRangeAdapter(range.getData()),
                Integer.parseInt(range.getTotalToken()));
        dialog.show();
        AppDriver.settle();
        assertEquals("8 tokens added", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        RecyclerView rows = dialog.findViewById(R.id.recycler_view);
        assertEquals(2, rows.getChildCount());
        // Each row shows the range text and then its count, in the order the server returned the
        // ranges.
        assertEquals(List.of("1-5", "5"), AppDriver.shownTexts(rows.getChildAt(0)));
        assertEquals(List.of("8-10", "3"), AppDriver.shownTexts(rows.getChildAt(1)));
        // The close control dismisses the dialog.
        dialog.findViewById(R.id.close_dialog).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void messageRowsShowEscapedNameAndMessage() throws Exception {
        Activity activity = host();
        List<Message> messages = new ArrayList<>();
        // Alice has an empty picture and bob a null one, covering both no-picture cases; the
        // message text contains characters that would be markup if not escaped.
        messages.add(new Message("alice", "", "1 < 2 <b>"));
        messages.add(new Message("bob", null, "hi"));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new MessageAdapter(activity, messages));
        activity.setContentView(list);
        AppDriver.settle();

        assertEquals(2, list.getChildCount());
        CharSequence row = ((TextView) list.getChildAt(0).findViewById(R.id.tvName)).getText();
        // Name and message are joined by two non-breaking spaces, and "<" and "<b>" appear
        // literally, so the text is escaped before any HTML parsing.
        assertEquals("alice\u00a0\u00a01 < 2 <b>", row.toString());
        ForegroundColorSpan name = ((Spanned) row).getSpans(0, 5, ForegroundColorSpan.class)[0];
        // The first five characters, "alice", carry a turquoise foreground span, which marks the
        // sender name apart from the message.
        assertEquals(0xFF40E0D0, name.getForegroundColor());

        // A row reused for a message without a picture shows the placeholder, not the last sender's.
        RecyclerView.ViewHolder reused = list.findViewHolderForAdapterPosition(0);
        ImageView avatar = reused.itemView.findViewById(R.id.ivImage);
        // Puts an unrelated drawable on the avatar so a rebind that skipped the image would leave
        // it visible.
        avatar.setImageResource(R.drawable.winer_pop_up);
        // Rebinds the same holder to bob's position, whose picture is null.
        list.getAdapter().onBindViewHolder(reused, 1);
        assertEquals(R.drawable.user, shadowOf(avatar.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void failedAndUnreadableGameAnswersReachTheirOwnRequestsStatus() throws Exception {
        GameViewModelReprise model = new GameViewModelReprise();
        List<Boolean> tokenFailures = new ArrayList<>();
        model.getUpdateTokenStatus().observeForever(tokenFailures::add);
        // A failure for the selected-card request must not touch the update-token status, so the
        // observer still sees nothing.
        model.dataReceivedFailure("no answer", 0, RequestCodes.INSTANCE.getUPDATE_SELECTED_CARD());
        assertTrue(tokenFailures.isEmpty());

        GameRepositoryReprise repository = new GameRepositoryReprise(model);
        // An empty answer and a non-JSON answer to the update-token request each count as a
        // failure; a second of driver time lets both posted values arrive as two falses.
        repository.onSuccess("", RequestCodes.INSTANCE.getUPDATE_TOKEN());
        repository.onSuccess("not json", RequestCodes.INSTANCE.getUPDATE_TOKEN());
        AppDriver.run(Duration.ofSeconds(1));
        assertEquals(List.of(false, false), tokenFailures);
    }

    @Test
    public void bufferQueueTracksSizesTimecodesAndDuration() {
        AVBufferQueue queue = new AVBufferQueue();
        // Three buffers of 10, 4 and 6 bytes at timecodes 1000, 1400 and 1500 give 20 bytes and a
        // duration of 1500 - 1000 = 500.
        queue.push(1, 1000, new byte[10], 0);
        queue.push(2, 1400, new byte[4], 0);
        queue.push(2, 1500, new byte[6], 0);
        assertEquals(3, queue.size());
        assertEquals(20, queue.sizeInBytes());
        assertEquals(1000, queue.getOldestTimecode());
        assertEquals(1500, queue.getNewestTimecode());
        assertEquals(500, queue.getBufferDuration());

        // Popping removes the oldest buffer, so 10 bytes remain and the duration shrinks to 1500 -
        // 1400 = 100.
        assertNotNull(queue.pop());
        assertEquals(2, queue.size());
        assertEquals(10, queue.sizeInBytes());
        assertEquals(1400, queue.getOldestTimecode());
        assertEquals(100, queue.getBufferDuration());
        queue.pop();
        queue.pop();
        // An empty queue reports zero bytes, duration and newest timecode, and popping it returns
        // null instead of throwing.
        assertEquals(0, queue.sizeInBytes());
        assertEquals(0, queue.getBufferDuration());
        assertEquals(0, queue.getNewestTimecode());
        assertNull(queue.pop());

        queue.push(1, 2000, new byte[3], 0);
        queue.push(1, 2600, new byte[3], 0);
        // `clear` resets count, bytes and duration together, even with buffers still queued.
        queue.clear();
        assertEquals(0, queue.size());
        assertEquals(0, queue.sizeInBytes());
        assertEquals(0, queue.getBufferDuration());
    }

    /**
     * Writes the model into a pooled parcel, rewinds to position 0 so the creator reads from the
     * start, and recycles the parcel after reading.
     */
    private static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        T copy = creator.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    @Test
    public void modelsSurviveAParcelRoundTrip() {
        // Each model is built with a different mix of set and null fields, and every copy must be
        // equal to its original.
        GameEntryObject entry = new GameEntryObject("c1", "12", "rtmp://live/", "show1", null, "split", "2", 5, 3, "fb1", "https://fb/");
        assertEquals(entry, roundTrip(entry, GameEntryObject.CREATOR));
        GameEntryObject counted = new GameEntryObject("c2", null, null, null, 25, null, null, null, 0, null, null);
        assertEquals(counted, roundTrip(counted, GameEntryObject.CREATOR));

        SplitWinners winner = new SplitWinners(null, false, true, false, 4, "101", "alice", null);
        assertEquals(winner, roundTrip(winner, SplitWinners.CREATOR));
        SplitWinners other = new SplitWinners(7, null, null, true, null, null, "bob", "http://img/b.png");
        assertEquals(other, roundTrip(other, SplitWinners.CREATOR));

        List<Data> data = new ArrayList<>(List.of(new Data("1-5", 5), new Data("8-10", 3)));
        GetTokenRangeResponse ranges = new GetTokenRangeResponse(1, 8, data);
        assertEquals(ranges, roundTrip(ranges, GetTokenRangeResponse.CREATOR));
        SelectedCardUpdateResponse card = new SelectedCardUpdateResponse(1, 17, "Card selected");
        assertEquals(card, roundTrip(card, SelectedCardUpdateResponse.CREATOR));
        UpdateTokenResponse tokens = new UpdateTokenResponse(1, "2024-01-01 10:00:00", 1, 8, 17, "8-10");
        assertEquals(tokens, roundTrip(tokens, UpdateTokenResponse.CREATOR));
        // `CommonModel` is checked field by field through its getters rather than by comparing the
        // whole object.
        CommonModel common = roundTrip(new CommonModel("success", 200, true), CommonModel.CREATOR);
        assertEquals("success", common.getStatus());
        assertEquals(200, common.getHttp_code());
        assertEquals(true, common.getSuccess());
    }
}
