/*
 * Feeds a grid from a list of SplitWinners: count, item and id come straight from the list, and
 * getView fills one grid_winner_items cell per winner with the name and, through Glide, a round
 * picture. Cells are recycled, so every call sets both the name and the image.
 */
package com.app.queenofhearts.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.queenofhearts.R;
import com.app.queenofhearts.model.SplitWinners;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Grid of split jackpot winners, each with their picture and name (grid_winner_items).
 */
public class SplitWinnersGridAdapter extends BaseAdapter {
    List<SplitWinners> winnersList;
    Context context;

    public SplitWinnersGridAdapter(List<SplitWinners> winnersList, Context context) {
        this.winnersList = winnersList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return winnersList.size();
    }

    @Override
    public Object getItem(int position) {
        return winnersList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the slot, not the winner, when the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled cell when one is given; inflating with attachToRoot false leaves
        // attaching the cell to the grid.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.grid_winner_items, parent, false);

        ImageView ivWinnerImage = view.findViewById(R.id.ivWinnerImage);
        TextView tvWinnerName = view.findViewById(R.id.tvWinnerName);

        SplitWinners winner = winnersList.get(position);
        tvWinnerName.setText(winner.getUsername());

        // A winner without a picture keeps an empty image.
        String imageUrl = winner.getImg_url();
        if (imageUrl != null && !imageUrl.isEmpty()) {
            Glide.with(context).load(imageUrl).circleCrop().into(ivWinnerImage);
        } else {
            // Clearing matters because a recycled cell may still show the previous winner's
            // picture.
            ivWinnerImage.setImageDrawable(null);
        }

        return view;
    }
}
