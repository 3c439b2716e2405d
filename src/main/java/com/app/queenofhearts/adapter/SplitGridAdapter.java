package com.app.queenofhearts.adapter;

import android.content.Context;

import java.util.ArrayList;

/**
 * Grid of card labels for the split jackpot: the card grid of GridAdapter, where the positions
 * listed in cardIndexList are the cards already taken.
 */
public class SplitGridAdapter extends GridAdapter {

    public SplitGridAdapter(ArrayList<String> cardsArrayList, ArrayList<Integer> cardIndexList, Context context) {
        super(cardsArrayList, cardIndexList, context);
    }
}
