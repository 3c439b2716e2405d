/*
 * Shows game sessions as cards in a RecyclerView and routes each card's buttons. onBindViewHolder
 * binds one GameSessions, starts a blinking animation on the intro view, and sets the click
 * handlers. The intro view opens PurchaseActivity directly. The add-more, join and share buttons
 * pass the tapped view and the position bound at bind time to the listener, which tells them apart
 * by the view. A tap on the card body goes through ViewHolder.onClick with the position at tap
 * time.
 */
package com.app.queenofhearts.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.queenofhearts.R;
import com.app.queenofhearts.Utils.TinyDB;
import com.app.queenofhearts.activity.PurchaseActivity;
import com.app.queenofhearts.databinding.CardEventDetailBinding;
import com.app.queenofhearts.model.GameSessions;

import java.util.ArrayList;

public class GameSessionAdapter extends RecyclerView.Adapter<GameSessionAdapter.ViewHolder> {
    LayoutInflater inflater;
    Context context;
    private ArrayList<GameSessions> gameSessionsArrayList;
    private RecyclerViewClickListener mListener;

    private TinyDB tinyDB;
    /**
     * Read once at construction from "is_test_user"; a null stored value falls back to "0".
     */
    private String userTest;

    public GameSessionAdapter(ArrayList<GameSessions> gameSessionsArrayList, RecyclerViewClickListener mListener,Context context) {
        inflater = LayoutInflater.from(context);
        this.gameSessionsArrayList = gameSessionsArrayList;
        this.context = context;
        this.mListener = mListener;

        tinyDB = new TinyDB(context);
        userTest = (tinyDB.getString("is_test_user") != null) ? tinyDB.getString("is_test_user") : "0";
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        inflater.inflate(R.layout.card_event_detail, viewGroup, false);
        CardEventDetailBinding cardEventDetailBinding = DataBindingUtil.inflate(inflater, R.layout.card_event_detail, viewGroup, false);
        return new ViewHolder(cardEventDetailBinding, mListener);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {
        final GameSessions gameSessions = gameSessionsArrayList.get(i);
        if (gameSessions != null) {
            viewHolder.cardEventDetailBinding.setGamesession(gameSessions);
            viewHolder.cardEventDetailBinding.executePendingBindings();
        }

        // Alpha runs from 1 to 0 over 500 ms and then back, forever, so one full fade-out and
        // fade-in takes 1000 ms.
        Animation animation = new AlphaAnimation(1, 0); // Change alpha from fully visible to invisible
        animation.setDuration(500); // duration - half a second
        animation.setInterpolator(new LinearInterpolator()); // do not alter animation rate
        animation.setRepeatCount(Animation.INFINITE); // Repeat animation infinitely
        animation.setRepeatMode(Animation.REVERSE); // Reverse animation at the end so the button will fade back in
        viewHolder.cardEventDetailBinding.intro.setAnimation(animation);

        viewHolder.cardEventDetailBinding.intro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Started from the adapter's context without added intent flags.
                Intent intent=new Intent(context, PurchaseActivity.class);

                context.startActivity(intent);

            }
        });

        viewHolder.cardEventDetailBinding.addmore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Sends the position i captured at bind time. It can differ from the row's current
                // position if items move without a rebind, whereas the card body click reads
                // getAdapterPosition at tap time.
                mListener.onClick(v,i);

            }
        });
        viewHolder.cardEventDetailBinding.btnJoin.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                mListener.onClick(v,i);

            }
        });

        viewHolder.cardEventDetailBinding.btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onClick(v,i);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero cards.
        return gameSessionsArrayList != null ? gameSessionsArrayList.size() : 0;
    }

    public interface RecyclerViewClickListener {
        void onClick(View view, int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        CardEventDetailBinding cardEventDetailBinding;

        ViewHolder(CardEventDetailBinding cardEventDetailBinding, RecyclerViewClickListener mListener) {
            super(cardEventDetailBinding.getRoot());

            this.cardEventDetailBinding = cardEventDetailBinding;

            // Loads the typeface from assets for each ViewHolder that is created, not once per
            // adapter.
            Typeface font = Typeface.createFromAsset(context.getAssets(), "font/cambriab.ttf");
            cardEventDetailBinding.jackpotName.setTypeface(font);


            // Replaces the adapter's listener with the one passed in. The constructor already set
            // the same listener, so clicks go to the same place.
            GameSessionAdapter.this.mListener = mListener;
            cardEventDetailBinding.parentRelative.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {

            mListener.onClick(v, getAdapterPosition());



        }
    }


}
