package com.app.queenofhearts.showcase;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.app.queenofhearts.R;

/**
 * The app's feature tour, opened from the dashboard's replay.
 */
public class MainScreen extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_screen);
    }
}
