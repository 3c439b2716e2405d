/*
 * Fills a grid with card labels, one cell per string in cardsArrayList. Any cell whose position
 * appears in cardIndexList gets the card_light image and the tag "drawable1". Every other cell
 * keeps the image from the grid_card_items layout.
 */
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

public class GridAdapter  extends BaseAdapter {
    ArrayList<String> cardsArrayList;
    ArrayList<Integer> cardIndexList;
    Context context;

    int selectedCard;

    public GridAdapter(ArrayList<String> cardsArrayList, ArrayList<Integer> cardIndexList, Context context) {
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
        return cardsArrayList != null ? cardsArrayList.get(position) : 0;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    /**
     * Inflates a fresh binding on every call, so state from an earlier view does not carry over.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);

        GridCardItemsBinding gridCardItemsBinding = DataBindingUtil.inflate(inflater, R.layout.grid_card_items, parent, false);

        gridCardItemsBinding.tvCardNo.setText(cardsArrayList.get(position));

        // Integer and int compare by value here through unboxing. Example: cardIndexList [2, 5]
        // marks positions 2 and 5 and leaves position 3 unmarked.
        for (int i=0;i<cardIndexList.size();i++){

            if (cardIndexList.get(i)==position){
                isEnabled(position);

                gridCardItemsBinding.imageCard.setImageDrawable(context.getResources().getDrawable(R.drawable.card_light));
                gridCardItemsBinding.imageCard.setTag("drawable1");

            }


        }

        return gridCardItemsBinding.getRoot();
    }

    /**
     * Always true, so every cell can be clicked.
     */
    @Override
    public boolean isEnabled(int position) {

        return true;


    }
}
