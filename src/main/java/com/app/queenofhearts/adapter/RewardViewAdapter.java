package com.app.queenofhearts.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.queenofhearts.R;
import com.app.queenofhearts.databinding.RewardLayoutBinding;
import com.app.queenofhearts.model.MyReward;

import java.util.List;

/**
 * Lists a user's rewards in a RecyclerView. Each reward_layout row shows the win prize and the
 * contest date as two lines of text. A row tap goes to an ItemClickListener, but only after
 * setClickListener has set one. A null data list gives zero rows.
 */
public class RewardViewAdapter extends RecyclerView.Adapter<RewardViewAdapter.ViewHolder> {



        private List<MyReward.RewardDatum> mData ;
        private LayoutInflater mInflater;
        private ItemClickListener mClickListener;

        public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            RewardLayoutBinding rewardLayoutBinding;
            ViewHolder(RewardLayoutBinding rewardLayoutBinding) {
                super(rewardLayoutBinding.getRoot());
                this.rewardLayoutBinding = rewardLayoutBinding;

                // The method reference sends root taps to this holder's onClick, which reads the
                // adapter's current listener at tap time.
                rewardLayoutBinding.getRoot().setOnClickListener(this::onClick);
            }

            @Override
            public void onClick(View view) {
                if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
            }
        }

        // data is passed into the constructor
        public RewardViewAdapter(Context context, List<MyReward.RewardDatum> data) {
            this.mInflater = LayoutInflater.from(context);
            this.mData = data;
        }

        // inflates the row layout from xml when needed
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RewardLayoutBinding rewardLayoutBinding = DataBindingUtil.inflate(mInflater, R.layout.reward_layout, parent, false);
            return new ViewHolder(rewardLayoutBinding);
        }

        // binds the data to the textview in each row
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Example: a prize of "50" shows "You won 50" with " on " and the contest date on the
            // next line.
            holder.rewardLayoutBinding.rewardamt.setText("You won "+mData.get(position).getWinPrize()+ "\n on "+mData.get(position).getDateOfContest());
        }

        // total number of rows
        @Override
        public int getItemCount() {
            return mData != null ? mData.size() : 0;
        }



        // callback for clicks on a row
        public interface ItemClickListener {
            void onItemClick(View view, int position);
        }
        /**
         * Package-private, and it may be called at any time. Rows created earlier pick up the new
         * listener because they read the field when tapped.
         */
        void setClickListener(ItemClickListener itemClickListener) {
            this.mClickListener = itemClickListener;

    }
}
