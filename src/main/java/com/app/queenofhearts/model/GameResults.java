package com.app.queenofhearts.model;

/**
 * The game result under "<contest>/Status_after_card_select". Its "status" and "user_id" are read
 * from the snapshot directly; the no-argument constructor and setters let the database build the
 * rest.
 */
public class GameResults {

    private String winner_name;
    private String prize;
    private String next_game;

    public GameResults() {
    }

    public String getWinner_name() {
        return winner_name;
    }

    public void setWinner_name(String winner_name) {
        this.winner_name = winner_name;
    }

    public String getPrize() {
        return prize;
    }

    public void setPrize(String prize) {
        this.prize = prize;
    }

    public String getNext_game() {
        return next_game;
    }

    public void setNext_game(String next_game) {
        this.next_game = next_game;
    }
}
