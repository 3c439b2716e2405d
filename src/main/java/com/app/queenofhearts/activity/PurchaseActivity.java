package com.app.queenofhearts.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.app.queenofhearts.R;

/**
 * Screen for buying tokens and lives, opened from the dashboard and the contest cards.
 */
public class PurchaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase);
    }
}
