package com.app.queenofhearts.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.app.queenofhearts.R;

/**
 * First screen for a user with no saved account.
 */
public class GetStartedActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_started);
    }
}
