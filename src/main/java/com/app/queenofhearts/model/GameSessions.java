/*
 * Carries one game contest's details for a user: its name, jackpot, start time, status, token and
 * entry counts, stream settings and a test flag. Almost every value is kept as a String, counts
 * and prices included, so callers parse them where numbers are needed; only card_selection_tokens
 * is an int. Serializable lets a whole instance be handed on at once, and each underscore field
 * has a getter and setter with the matching name.
 */
package com.app.queenofhearts.model;

import java.io.Serializable;

public class GameSessions implements Serializable {

    private String contest_name;
    private String jackpot_price;
    private String contest_status;
    private String start_time;
    /**
     * Several fields are declared on one line; participants_count is among them but, unlike
     * no_of_participents, the full constructor never sets it, so it stays null until its setter
     * runs.
     */
    private String no_of_token,user_id,my_entries,contest_id,no_of_participents,stream_name,participants_count,live_stream_url,game_type;
    /**
     * Primitive int, so it reads 0 rather than null when never set, for example after the
     * no-argument constructor.
     */
    private int card_selection_tokens;
    /**
     * isTestContest is a String, not a boolean, so its meaning depends on whatever text the caller
     * stores.
     */
    private String isTestContest, stream_type;

    /**
     * Leaves every String field null and card_selection_tokens at 0; values arrive only through
     * the setters afterwards.
     */
    public GameSessions() {

    }

    /**
     * Parameter order differs from field order: contest_id comes first, start_time comes before
     * contest_status, and the value for no_of_token arrives as the parameter named token. With
     * fifteen arguments, most of them Strings, swapping two positions still compiles, so check the
     * order at each call.
     */
    public GameSessions(String contest_id, String contest_name, String jackpot_price,String start_time, String contest_status, String token, String user_id, String my_entries, String no_of_participents, String game_type,int card_selection_tokens,String isTestContest, String stream_type, String stream_name, String live_stream_url) {
        this.contest_id=contest_id;
        this.contest_name = contest_name;
        this.jackpot_price = jackpot_price;
        this.start_time = start_time;
        this.contest_status = contest_status;
        this.no_of_token = token;
        this.user_id=user_id;
        this.my_entries=my_entries;
        this.no_of_participents=no_of_participents;
        this.game_type=game_type;
        this.card_selection_tokens=card_selection_tokens;
        this.isTestContest=isTestContest;
        this.stream_type=stream_type;
        this.stream_name=stream_name;
        this.live_stream_url=live_stream_url;

    }

    public String getContest_name() {
        return contest_name;
    }

    public void setContest_name(String contest_name) {
        this.contest_name = contest_name;
    }

    public String getJackpot_price() {
        return jackpot_price;
    }

    public void setJackpot_price(String jackpot_price) {
        this.jackpot_price = jackpot_price;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getContest_status() {
        return contest_status;
    }

    public void setContest_status(String contest_status) {
        this.contest_status = contest_status;
    }

    public String getNo_of_token() {
        return no_of_token;
    }

    public void setNo_of_token(String no_of_token) {
        this.no_of_token = no_of_token;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getMy_entries() {
        return my_entries;
    }

    public void setMy_entries(String my_entries) {
        this.my_entries = my_entries;
    }

    public String getContest_id() {
        return contest_id;
    }

    public void setContest_id(String contest_id) {
        this.contest_id = contest_id;
    }

    public String getNo_of_participents() {
        return no_of_participents;
    }

    public void setNo_of_participents(String no_of_participents) {
        this.no_of_participents = no_of_participents;
    }

    public String getStream_name() {
        return stream_name;
    }

    public void setStream_name(String stream_name) {
        this.stream_name = stream_name;
    }

    public String getParticipants_count() {
        return participants_count;
    }

    public void setParticipants_count(String participants_count) {
        this.participants_count = participants_count;
    }

    public String getLive_stream_url() {
        return live_stream_url;
    }

    public void setLive_stream_url(String live_stream_url) {
        this.live_stream_url = live_stream_url;
    }

    public String getGame_type() {
        return game_type;
    }

    public void setGame_type(String game_type) {
        this.game_type = game_type;
    }

    public int getCard_selection_tokens() {
        return card_selection_tokens;
    }

    public void setCard_selection_tokens(int card_selection_tokens) {
        this.card_selection_tokens = card_selection_tokens;
    }

    public String getIsTestContest() {
        return isTestContest;
    }

    public void setIsTestContest(String isTestContest) {
        this.isTestContest = isTestContest;
    }
    public String getStream_type() {
        return stream_type;
    }

    public void setStream_type(String stream_type) {
        this.stream_type = stream_type;
    }
}
