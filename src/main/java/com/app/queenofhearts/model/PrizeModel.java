/*
 * Holds a contest's prize split: a per-user amount as text, a split jackpot figure and a winner
 * count as ints, and a winner-declared flag that starts false.
 */
package com.app.queenofhearts.model;

import java.io.Serializable;

public class PrizeModel implements Serializable {
    String price_per_user;
    int split_jackpot_price,winnerCount;
    Boolean isWinnerDeclared=false;


    public PrizeModel() {
    }

    public PrizeModel(String price_per_user, int split_jackpot_price, int winnerCount, Boolean isWinnerDeclared) {
        this.price_per_user = price_per_user;
        this.split_jackpot_price = split_jackpot_price;
        this.winnerCount = winnerCount;
        this.isWinnerDeclared = isWinnerDeclared;
    }

    public String getPrice_per_user() {
        // The field is typed String, so this test fails only for null, and String.valueOf then
        // returns the text "null"; for example, a model built with no arguments gives "null" here
        // rather than a null reference.
        if(!(price_per_user instanceof String)){
            return String.valueOf(price_per_user);
        }
        return price_per_user;
    }

    public void setPrice_per_user(String price_per_user) {
        this.price_per_user = price_per_user;
    }

    public int getSplit_jackpot_price() {
        return split_jackpot_price;
    }

    public void setSplit_jackpot_price(int split_jackpot_price) {
        this.split_jackpot_price = split_jackpot_price;
    }

    public int getWinnerCount() {
        return winnerCount;
    }

    public void setWinnerCount(int winnerCount) {
        this.winnerCount = winnerCount;
    }

    public Boolean getWinnerDeclared() {
        return isWinnerDeclared;
    }

    public void setWinnerDeclared(Boolean winnerDeclared) {
        // Maps null to false, so the flag is non-null after any setter call; the four-argument
        // constructor assigns directly and can still store null.
        if (winnerDeclared!=null){
            isWinnerDeclared = winnerDeclared;
        }else {
            isWinnerDeclared = false;
        }
    }
}
