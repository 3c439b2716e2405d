/*
 * Shows the FAQ list in a RecyclerView whose adapter shares one list with this activity.
 * FaqViewModel loads the data, and the LiveData observer refills that list in place before telling
 * the adapter to redraw. Tapping a row keeps at most one entry expanded. A separate button opens
 * the full FAQ page in the browser.
 */
package com.app.queenofhearts.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.queenofhearts.R;
import com.app.queenofhearts.Utils.TinyDB;
import com.app.queenofhearts.adapter.FaqAdapter;
import com.app.queenofhearts.databinding.FaqActivityBinding;
import com.app.queenofhearts.model.Faq;
import com.app.queenofhearts.model.User;
import com.app.queenofhearts.viewmodel.FaqViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Passes itself to FaqAdapter as the row click listener.
 */
public class FaqActivity extends AppCompatActivity implements FaqAdapter.RecyclerViewClickListener {

    FaqAdapter faqAdapter;
    FaqActivityBinding mBinding;
    private FaqViewModel faqViewModel;
    private ProgressDialog progressBar;
    private TinyDB tinyDB;
    private String userid;
    private User.Datum user;
    /**
     * This same list instance is handed to the adapter, so it must be changed in place and never
     * reassigned.
     */
    private List<Faq.Datum> data;

    private static final String TAG = FaqActivity.class.getName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.faq_activity);
        mBinding.rvHelp.setHasFixedSize(true);
        mBinding.rvHelp.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        data = new ArrayList<>();
        faqAdapter = new FaqAdapter(data, this, this);
        mBinding.rvHelp.setAdapter(faqAdapter);
        // The view model is initialized before the observer below starts watching its data.
        faqViewModel = new ViewModelProvider(this).get(FaqViewModel.class);
        faqViewModel.init(FaqActivity.this);
        tinyDB = new TinyDB(this);
        if (tinyDB.contains("userObj")) {
            user = (User.Datum) tinyDB.getObject("userObj", User.Datum.class);
        }
        // Falls back to the stored "userId" string when no cached user, or no user id, exists.
        userid = user != null && user.getUserId() != null ? user.getUserId() : new TinyDB(this).getString("userId");

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.White));
        toolbar.setTitle("FAQ");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        mBinding.faq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://app.example/web_panel/page/faq"));
                startActivity(browserIntent);
            }
        });

        faqViewModel.getFaqLiveData().observe(this, new Observer<Faq>() {
            @Override
            public void onChanged(Faq baseModel) {
                if (baseModel != null) {
                    // Clearing and refilling keeps the adapter's list reference; a null model
                    // leaves the current rows as they are.
                    data.clear();
                    data.addAll(baseModel.getData());
                    faqAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Toggles the tapped row and collapses every other row. Example: with three rows and row 1
     * open, tapping 1 closes all of them, and tapping 2 opens only row 2. A pos outside the list
     * collapses every row.
     */
    @Override
    public void onClick(View view, int pos) {
        for (int i = 0; i < data.size(); i++) {
            if (i == pos) {
                data.get(i).setExpand(!data.get(i).isExpand());
            } else {
                data.get(i).setExpand(false);
            }
        }
        faqAdapter.notifyDataSetChanged();
    }
}
