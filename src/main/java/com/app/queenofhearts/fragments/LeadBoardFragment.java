/*
 * Leaderboard data is fetched through LeaderBoardRepository and observed for as long as the view
 * lives. Each result clears and refills the one list given to LeadBoardAdapter, then notifies it.
 * Index 0 then fills the header views, and the no-data text is shown or hidden to match.
 */
package com.app.queenofhearts.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.queenofhearts.R;
import com.app.queenofhearts.adapter.LeadBoardAdapter;
import com.app.queenofhearts.databinding.LeadFragmentBinding;
import com.app.queenofhearts.model.LeaderBoardModel;
import com.app.queenofhearts.repository.LeaderBoardRepository;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * The leaderboard from the API: the top winner above, every winner in rank order below, and the
 * no-data text when there is no winner.
 */
public class LeadBoardFragment extends Fragment {

    private LeadFragmentBinding mBinding;
    private LeadBoardAdapter leadBoardAdapter;
    /**
     * Final and handed to the adapter in onCreateView, so each result refills this same list
     * instead of swapping in a new one.
     */
    private final List<LeaderBoardModel.Datum> winnerArrayList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.lead_fragment, container, false);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        leadBoardAdapter = new LeadBoardAdapter(requireContext(), winnerArrayList);
        mBinding.recyclerView.setAdapter(leadBoardAdapter);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The observer is tied to the view's lifecycle, so updates stop when the view is
        // destroyed, and a recreated view registers again.
        LeaderBoardRepository.getInstance().getLeaderBoard(requireContext())
                .observe(getViewLifecycleOwner(), this::showLeaderBoard);
    }

    private void showLeaderBoard(LeaderBoardModel leaderBoardModel) {
        // A failed call (null) leaves the board as it is.
        if (leaderBoardModel == null) {
            return;
        }
        winnerArrayList.clear();
        if (leaderBoardModel.getData() != null) {
            winnerArrayList.addAll(leaderBoardModel.getData());
        }
        leadBoardAdapter.notifyDataSetChanged();

        // With a null or empty data list, only the no-data text changes; the header keeps whatever
        // title, price and image it showed before.
        if (winnerArrayList.isEmpty()) {
            mBinding.textdata.setVisibility(View.VISIBLE);
            return;
        }
        mBinding.textdata.setVisibility(View.GONE);
        // The first entry is the top rank because data arrives in rank order; for example, a
        // win_amount of "150" shows as "$150".
        LeaderBoardModel.Datum topWinner = winnerArrayList.get(0);
        mBinding.tvTitle.setText(topWinner.getUsername());
        mBinding.tvPrice.setText("$" + topWinner.getWinAmount());
        // Glide's requests follow this fragment's lifecycle; the user drawable shows until the
        // thumbnail loads, cropped to a circle.
        Glide.with(this)
                .load(topWinner.getThumbImgUrl())
                .centerCrop().placeholder(R.drawable.user).circleCrop()
                .into(mBinding.imageViewWinner);
    }
}
