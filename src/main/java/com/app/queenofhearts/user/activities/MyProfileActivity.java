/*
 * Shows the profile layout through data binding and keeps the binding. Nothing is bound or fetched
 * here.
 */
package com.app.queenofhearts.user.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.app.queenofhearts.R;
import com.app.queenofhearts.databinding.ContentProfileBinding;

/**
 * The user's profile screen, opened from the dashboard's profile tab.
 */
public class MyProfileActivity extends AppCompatActivity {

    ContentProfileBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This call sets the layout and returns its binding in one step.
        mBinding = DataBindingUtil.setContentView(this, R.layout.content_profile);
    }
}
