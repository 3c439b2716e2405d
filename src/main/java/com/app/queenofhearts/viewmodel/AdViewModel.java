/*
 * Relays button presses from the view: each onBtn method fires its own SingleLiveEvent, and the
 * view gets that event through the matching getter to observe it. Three public LiveData fields
 * hold screen state that the view can read or set.
 */
package com.app.queenofhearts.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.app.queenofhearts.core.SingleLiveEvent;

public class AdViewModel extends BaseViewModel{

    public MutableLiveData<String> addAccount = new MutableLiveData<>();

    public MutableLiveData<Boolean> watchVideo = new MutableLiveData<>(false);
    /**
     * watchVideo and btnLoadAd start as false rather than holding no value, so they can be read
     * before anything sets them; addAccount starts with no value.
     */
    public MutableLiveData<Boolean> btnLoadAd = new MutableLiveData<>(false);

    /**
     * These events stay private, so only the onBtn methods below fire them.
     */
    private SingleLiveEvent<Void> btnCloseClick = new SingleLiveEvent<>();
    private SingleLiveEvent<Void> btnShareClick = new SingleLiveEvent<>();

    private SingleLiveEvent<Void> btnShowRewardVideo = new SingleLiveEvent<>();
    private SingleLiveEvent<Void> btnLoadClick = new SingleLiveEvent<>();

    public SingleLiveEvent<Void> getBtnCloseClick() {
        return btnCloseClick;
    }

    public SingleLiveEvent<Void> getBtnLoadClick() {
        return btnLoadClick;
    }

    public SingleLiveEvent<Void> getBtnShareClick() {
        return btnShareClick;
    }

    public SingleLiveEvent<Void> getBtnShowRewardVideo() {
        return btnShowRewardVideo;
    }

    public void onBtnCloseClick(){
        btnCloseClick.call();
    }

    public void onBtnShareClick(){
        btnShareClick.call();
    }

    public void onBtnShowRewardVideo(){
        btnShowRewardVideo.call();
    }

    public void onBtnLoadClick(){
        btnLoadClick.call();
    }
}
