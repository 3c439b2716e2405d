package com.app.queenofhearts.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.queenofhearts.R;
import com.app.queenofhearts.databinding.CardRowBinding;
import com.app.queenofhearts.model.LeaderBoardModel;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Shows leaderboard winners in a RecyclerView. Each card_row binds one LeaderBoardModel.Datum, and
 * its thumbnail is loaded into ivImage with Glide. A null list gives zero rows.
 */
public class LeadBoardAdapter extends RecyclerView.Adapter<LeadBoardAdapter.ViewHolder> {
    List<LeaderBoardModel.Datum> winnerArrayList;
    Context context;

    public LeadBoardAdapter(Context context, List<LeaderBoardModel.Datum> winnerArrayList) {
        this.winnerArrayList = winnerArrayList;
        this.context = context;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CardRowBinding cardRowBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.card_row, parent, false);
        return new ViewHolder(cardRowBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // With an empty list getItemCount is zero, so no binding happens.
        if (!winnerArrayList.isEmpty()) {

            holder.cardRowBinding.setWinner(winnerArrayList.get(position));
            holder.cardRowBinding.executePendingBindings();

            // Glide applies the center crop and then the circle crop. The user drawable is shown
            // while the image loads.
            Glide.with(context)
                    .load(winnerArrayList.get(position)
                            .getThumbImgUrl())
                    .centerCrop().placeholder(R.drawable.user).circleCrop()
                    .into((holder.cardRowBinding.ivImage));
        }
    }

    @Override
    public int getItemCount() {
        return winnerArrayList != null ? winnerArrayList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private CardRowBinding cardRowBinding;

        public ViewHolder(CardRowBinding itemView) {
            super(itemView.getRoot());
            this.cardRowBinding = itemView;
        }

    }
}
