package com.app.queenofhearts.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.queenofhearts.R;
import com.app.queenofhearts.Utils.TinyDB;
import com.app.queenofhearts.adapter.RewardViewAdapter;
import com.app.queenofhearts.model.MyReward;
import com.app.queenofhearts.model.User;
import com.app.queenofhearts.repository.UserRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen for the user's rewards, opened from the dashboard: the prizes the user won, from the API.
 */
public class RewardActivity extends AppCompatActivity {

    private final List<MyReward.RewardDatum> rewards = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward);
        RecyclerView rvReward = findViewById(R.id.rvReward);
        rvReward.setLayoutManager(new LinearLayoutManager(this));
        // The adapter holds this same list, so the observer refills it in place.
        RewardViewAdapter rewardViewAdapter = new RewardViewAdapter(this, rewards);
        rvReward.setAdapter(rewardViewAdapter);

        TinyDB tinyDB = new TinyDB(this);
        User.Datum user = tinyDB.contains("userObj") ? (User.Datum) tinyDB.getObject("userObj", User.Datum.class) : null;
        String userId = user != null && user.getUserId() != null ? user.getUserId() : tinyDB.getString("userId");
        UserRepository.getInstance().getRewards(this, userId).observe(this, myReward -> {
            // A failed call (null) leaves the list as it is.
            if (myReward != null && myReward.getRewardData() != null) {
                rewards.clear();
                rewards.addAll(myReward.getRewardData());
                rewardViewAdapter.notifyDataSetChanged();
            }
        });
    }
}
