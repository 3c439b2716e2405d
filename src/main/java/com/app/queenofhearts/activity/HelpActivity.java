/*
 * Shows the legal entries from LegalViewModel in a vertical list under a toolbar with an up arrow.
 * onCreate builds the empty list and its adapter first, then gets the view model and observes its
 * LiveData; each result with data replaces the list's contents and makes the adapter redraw. The
 * up arrow acts like the back button.
 */
package com.app.queenofhearts.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.queenofhearts.R;
import com.app.queenofhearts.adapter.HelpAdapter;
import com.app.queenofhearts.model.Legal;
import com.app.queenofhearts.viewmodel.LegalViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the legal and help entries (title and text) served by the API.
 */
public class HelpActivity extends AppCompatActivity implements HelpAdapter.RecyclerViewClickListener {

    HelpAdapter helpAdapter;
    private LegalViewModel legalViewModel;
    /**
     * The same list instance the adapter was built with; only its contents change, never the
     * reference, or the adapter would keep drawing the old list.
     */
    private List<Legal.Datum> data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.help_activity);
        RecyclerView rvHelp = findViewById(R.id.rvHelp);
        // Item changes never resize the RecyclerView itself, so it can skip re-measuring when the
        // data changes.
        rvHelp.setHasFixedSize(true);
        rvHelp.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // The adapter holds this same list, so the observer refills it in place.
        data = new ArrayList<>();
        helpAdapter = new HelpAdapter(data, this, this);
        rvHelp.setAdapter(helpAdapter);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.White));
        toolbar.setTitle(R.string.title_legal);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // The view model is scoped to this activity, so a rotation gets the same instance back,
        // and init is still called again on each onCreate.
        legalViewModel = new ViewModelProvider(this).get(LegalViewModel.class);
        legalViewModel.init(HelpActivity.this);
        legalViewModel.getLegalLiveData().observe(this, new Observer<Legal>() {
            @Override
            public void onChanged(Legal legal) {
                // A null result keeps the entries already shown.
                if (legal != null && legal.getData() != null) {
                    data.clear();
                    data.addAll(legal.getData());
                    helpAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Returning true tells the toolbar that the up navigation was handled.
        onBackPressed();
        return true;
    }

    /**
     * Every entry is shown in full, so a tap has nothing more to open.
     */
    @Override
    public void onClick(View view, int position) {
    }
}
