/*
 * Holds the game screen's UI state and click events for a view to observe. Each onXClick method
 * fires its SingleLiveEvent, and the view reads that event through the matching getter. init must
 * run before the token-range LiveData is built, because it supplies the context, contest id and
 * user id. The constructor builds an InputFilter that blocks a chat word once it completes an
 * entry in ProfanityFilter.ENGLISH.
 */
package com.app.queenofhearts.game.viewmodel;

import android.content.Context;
import android.text.InputFilter;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.queenofhearts.core.SingleLiveEvent;
import com.app.queenofhearts.helper.ProfanityFilter;
import com.app.queenofhearts.model.RangeModel;
import com.app.queenofhearts.repository.GameRepository;
import com.app.queenofhearts.viewmodel.BaseViewModel;

import java.util.Arrays;

public class GameViewModel extends BaseViewModel {

    public MutableLiveData<Boolean> gridViewFlag = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> refreshViewFlag = new MutableLiveData<>(false);
    public MutableLiveData<String> tokenText = new MutableLiveData<>();
    private MutableLiveData<String> foulLanguage = new MutableLiveData<>();
    private SingleLiveEvent<Boolean> fabClick = new SingleLiveEvent<>();
    private SingleLiveEvent<Void> addMoreClick = new SingleLiveEvent<>();
    private SingleLiveEvent<Void> sendClick = new SingleLiveEvent<>();
    private SingleLiveEvent<Void> selectCardClick = new SingleLiveEvent<>();
    private SingleLiveEvent<Void> txtMyTokenClick = new SingleLiveEvent<>();
    private SingleLiveEvent<Void> logoClick = new SingleLiveEvent<>();
    private SingleLiveEvent<Void> refreshClick = new SingleLiveEvent<>();
    /**
     * A plain holder that the view sets and reads; nothing here links it to rangeModelLiveData.
     */
    private RangeModel rangeModel;
    private LiveData<RangeModel> rangeModelLiveData;
    private Context context;
    private String contestId;
    private String userId;
    private InputFilter filter;
    private Animation liveAnimation;

    /**
     * Starts as true, while gridViewFlag and refreshViewFlag start as false.
     */
    public MutableLiveData<Boolean> flagStatus = new MutableLiveData<>(true);

    public SingleLiveEvent<Void> getLogoClick() {
        return logoClick;
    }

    /**
     * Stays null until init or getProjectListObservable has run.
     */
    public LiveData<RangeModel> getRangeModelLiveData() {
        return rangeModelLiveData;
    }

    public SingleLiveEvent<Void> getAddMoreClick() {
        return addMoreClick;
    }

    public SingleLiveEvent<Void> getSendClick() {
        return sendClick;
    }

    public SingleLiveEvent<Void> getSelectCardClick() {
        return selectCardClick;
    }

    public SingleLiveEvent<Void> getTxtMyTokenClick() {
        return txtMyTokenClick;
    }

    public SingleLiveEvent<Void> getRefreshClick() {
        return refreshClick;
    }

    /**
     * Keeps the ids for later calls to getProjectListObservable and fetches the first token-range
     * LiveData from GameRepository.
     */
    public void init(Context context, String contestId, String userId) {
        this.context = context;
        this.contestId = contestId;
        this.userId = userId;
        rangeModelLiveData = GameRepository.getInstance().showTokenRange(context, contestId, userId);
    }

    /**
     * Builds a blinking effect: alpha fades from 1 to 0 over 500 ms, then reverses, without end,
     * so one fade-out-and-in cycle takes 1 s. getLiveAnimation returns null until this has run.
     */
    public void initAnimation() {
        liveAnimation = new AlphaAnimation(1.0f, 0.0f);
        liveAnimation.setDuration(500);
        liveAnimation.setInterpolator(new LinearInterpolator());
        liveAnimation.setRepeatCount(Animation.INFINITE);
        liveAnimation.setRepeatMode(Animation.REVERSE);
    }

    public Animation getLiveAnimation() {
        return liveAnimation;
    }

    /**
     * Replaces rangeModelLiveData with a fresh LiveData on each call, so observers of an earlier
     * instance get no updates from the new one.
     */
    public LiveData<RangeModel> getProjectListObservable() {
        rangeModelLiveData = GameRepository.getInstance().showTokenRange(context, contestId, userId);
        return rangeModelLiveData;
    }

    public RangeModel getRangeModel() {
        return rangeModel;
    }

    public void setRangeModel(RangeModel rangeModel) {
        this.rangeModel = rangeModel;
    }

    public GameViewModel() {
        filter = (source, start, end, dest, dstart, dend) -> {
            // Replaces the text that completes a profane word, typed or pasted, with "*"
            System.out.println("Source string sc   " + source);
            System.out.println("Source string dc   " + dstart);
            // Rebuilds the text as it would read up to the cursor: the existing text before dstart
            // plus the inserted span. Text after dstart is ignored. For example, dest "you " with
            // dstart 4 and source "x" gives "you x".
            String typed = (dest != null ? dest.subSequence(0, dstart) : "") + ""
                    + (source != null ? source.subSequence(start, end) : "");

            // Only the word after the last space is checked, and the match is case-sensitive.
            // Returning "*" replaces just the inserted span, while returning null keeps the input
            // as typed.
            if ((source != null) && Arrays.asList(ProfanityFilter.ENGLISH).contains(typed.substring(typed.lastIndexOf(' ') + 1))) {
                // postValue hands the warning to the main thread later, so observers see it after
                // the filter returns.
                foulLanguage.postValue("Foul language not allowed");
                return "*";
            }
            return null;
        };
    }

    public MutableLiveData<String> getFoulLanguage() {
        return foulLanguage;
    }

    public InputFilter getFilter() {
        return filter;
    }

    public void setFilter(InputFilter filter) {
        this.filter = filter;
    }

    public SingleLiveEvent<Boolean> getFabClick() {
        return fabClick;
    }

    /**
     * Each of these handlers only fires its event; the observing view decides what the click does.
     */
    public void onFabClick() {
        fabClick.call();
    }

    public void onBtnAddMoreClick() {
        addMoreClick.call();
    }


    public void onSelectCardClick() {
        selectCardClick.call();
    }

    public void onTxtMyTokenClick() {
        txtMyTokenClick.call();
    }

    public void onRefreshClick() {
        refreshClick.call();
    }

    public void onBtnSendClick() {
        sendClick.call();
    }

    public void onLogoClick() {
        logoClick.call();
    }
}
