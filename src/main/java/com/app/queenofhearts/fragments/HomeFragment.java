package com.app.queenofhearts.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.queenofhearts.R;
import com.app.queenofhearts.Utils.TinyDB;
import com.app.queenofhearts.adapter.GameSessionAdapter;
import com.app.queenofhearts.game.acitivities.GameViewActivity;
import com.app.queenofhearts.game.model.GameEntryObject;
import com.app.queenofhearts.model.GameSessions;
import com.app.queenofhearts.model.User;
import com.app.queenofhearts.repository.FirebaseRepository;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;

/**
 * Lists the contests kept under the database's "Contest" node, one child per contest id, as game
 * session cards. Join opens the game for that contest, share hands a text to the activity, and
 * the user's stored token count goes to the activity on every resume.
 */
public class HomeFragment extends Fragment implements GameSessionAdapter.RecyclerViewClickListener {

    private final ArrayList<GameSessions> gameSessionsArrayList = new ArrayList<>();
    private GameSessionAdapter gameSessionAdapter;
    private HomeInterface homeInterface;
    private TinyDB tinyDB;
    private String title;

    public HomeFragment() {
    }

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        tinyDB = new TinyDB(context);
        if (context instanceof HomeInterface) {
            homeInterface = (HomeInterface) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title of the notification the app was opened from, if any.
        if (getArguments() != null) {
            title = getArguments().getString("title");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_fragment, container, false);
        TextView tvTitle = view.findViewById(R.id.tvNotificationTitle);
        if (title != null && !title.isEmpty()) {
            tvTitle.setText(title);
            tvTitle.setVisibility(View.VISIBLE);
        }
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        // The adapter starts activities with this context, so it must be the activity.
        gameSessionAdapter = new GameSessionAdapter(gameSessionsArrayList, this, requireActivity());
        recyclerView.setAdapter(gameSessionAdapter);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listens while the view is shown and refills the list on every change below "Contest".
        new FirebaseRepository(FirebaseDatabase.getInstance().getReference().child("Contest"))
                .observe(getViewLifecycleOwner(), this::showContests);
    }

    private void showContests(DataSnapshot dataSnapshot) {
        gameSessionsArrayList.clear();
        if (dataSnapshot != null) {
            for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                GameSessions gameSessions = snapshot.getValue(GameSessions.class);
                if (gameSessions == null) {
                    continue;
                }
                // The child's key is the contest id (the game reads Contest/<contest id>).
                if (gameSessions.getContest_id() == null) {
                    gameSessions.setContest_id(snapshot.getKey());
                }
                gameSessionsArrayList.add(gameSessions);
            }
        }
        gameSessionAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The count cached from the last profile or token update, e.g. after coming back from a game.
        String tokens = tinyDB.getString("key_tokens");
        if (homeInterface != null && tokens != null && !tokens.isEmpty()) {
            homeInterface.setToken(tokens);
        }
    }

    @Override
    public void onClick(View view, int position) {
        if (position < 0 || position >= gameSessionsArrayList.size()) {
            return;
        }
        GameSessions gameSessions = gameSessionsArrayList.get(position);
        int id = view.getId();
        if (id == R.id.btnJoin || id == R.id.addmore) {
            joinGame(gameSessions);
        } else if (id == R.id.btnShare) {
            if (homeInterface != null) {
                homeInterface.shareDeepLink(shareText(gameSessions));
            }
        }
    }

    private void joinGame(GameSessions gameSessions) {
        GameEntryObject gameEntryObject = new GameEntryObject(
                gameSessions.getContest_id(),
                gameSessions.getParticipants_count(),
                gameSessions.getLive_stream_url(),
                gameSessions.getStream_name(),
                toInteger(tinyDB.getString("key_tokens")),
                gameSessions.getGame_type(),
                gameSessions.getStream_type(),
                gameSessions.getCard_selection_tokens(),
                // Tokens the user has already entered in this contest.
                toInteger(gameSessions.getMy_entries()) != null ? toInteger(gameSessions.getMy_entries()) : 0,
                null,
                null);
        Intent intent = new Intent(requireActivity(), GameViewActivity.class);
        intent.putExtra(GameViewActivity.KEY_GAME_ENTRY_OBJECT, gameEntryObject);
        startActivity(intent);
    }

    /**
     * The contest's name and jackpot, with the app link carrying the user's id as referral promo.
     */
    private String shareText(GameSessions gameSessions) {
        String link = getString(R.string.dynamic_links_uri_prefix) + "/?promo=" + userId();
        return getString(R.string.share_contest_text, getString(R.string.app_name),
                gameSessions.getContest_name(), gameSessions.getJackpot_price(), link);
    }

    private String userId() {
        User.Datum user = tinyDB.contains("userObj") ? (User.Datum) tinyDB.getObject("userObj", User.Datum.class) : null;
        return user != null && user.getUserId() != null ? user.getUserId() : tinyDB.getString("userId");
    }

    private static Integer toInteger(String value) {
        if (value == null) {
            return null;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public interface HomeInterface {
        void setToken(String token);

        void shareDeepLink(String s);
    }
}
