package com.app.queenofhearts.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.app.queenofhearts.R;
import com.app.queenofhearts.databinding.GridCardItemsBinding;

import java.util.ArrayList;

/**
 * Grid of card labels for the split jackpot. Positions listed in cardIndexList are cards already
 * taken; they show the card_light image and carry the tag "drawable1".
 */
public class SplitGridAdapter extends BaseAdapter {
    ArrayList<String> cardsArrayList;
    ArrayList<Integer> cardIndexList;
    Context context;

    public SplitGridAdapter(ArrayList<String> cardsArrayList, ArrayList<Integer> cardIndexList, Context context) {
        this.cardsArrayList = cardsArrayList;
        this.cardIndexList = cardIndexList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return cardsArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return cardsArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);

        GridCardItemsBinding gridCardItemsBinding = DataBindingUtil.inflate(inflater, R.layout.grid_card_items, parent, false);

        gridCardItemsBinding.tvCardNo.setText(cardsArrayList.get(position));

        if (cardIndexList.contains(position)) {
            gridCardItemsBinding.imageCard.setImageDrawable(context.getResources().getDrawable(R.drawable.card_light));
            gridCardItemsBinding.imageCard.setTag("drawable1");
        }

        return gridCardItemsBinding.getRoot();
    }
}
