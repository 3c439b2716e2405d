package com.app.queenofhearts.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.app.queenofhearts.R;

/**
 * Screen for the user's rewards, opened from the dashboard.
 */
public class RewardActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward);
    }
}
