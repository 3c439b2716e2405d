package com.app.queenofhearts.user;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.queenofhearts.R;
import com.app.queenofhearts.core.SingleLiveEvent;
import com.app.queenofhearts.model.User;
import com.app.queenofhearts.repository.UserRepository;
import com.app.queenofhearts.viewmodel.BaseViewModel;

/**
 * The dashboard's view model: the user's token count and amount as shown, the profile and report
 * calls, and the lives / redeem / profile button taps.
 */
public class UserViewModel extends BaseViewModel {

    public MutableLiveData<String> token = new MutableLiveData<>();
    public MutableLiveData<String> amount = new MutableLiveData<>();
    public MutableLiveData<Boolean> isProgress = new MutableLiveData<>();

    private SingleLiveEvent<Void> btnLifeClick = new SingleLiveEvent<>();
    private SingleLiveEvent<Void> btnReedeemClick = new SingleLiveEvent<>();
    private SingleLiveEvent<Void> btnProfileClick = new SingleLiveEvent<>();

    private LiveData<User> userLiveData;

    /**
     * Starts the profile fetch; call it before getUserLiveData, which returns null until then.
     */
    public void init(Context context, String userId, String version) {
        userLiveData = UserRepository.getInstance().getProfile(context, userId, version);
    }

    public LiveData<User> getUserLiveData() {
        return userLiveData;
    }

    public LiveData<String> getReportLiveData(Context context, String userId, String email, String text) {
        return UserRepository.getInstance().sendReport(context, userId, email, text);
    }

    public SingleLiveEvent<Void> getBtnLifeClick() {
        return btnLifeClick;
    }

    public SingleLiveEvent<Void> getBtnReedeemClick() {
        return btnReedeemClick;
    }

    public SingleLiveEvent<Void> getBtnProfileClick() {
        return btnProfileClick;
    }

    /**
     * Bound to the buttons' clicks; fires the event of the tapped button. Other views do nothing.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btnLife) {
            btnLifeClick.call();
        } else if (id == R.id.btnRedeem) {
            btnReedeemClick.call();
        } else if (id == R.id.btnProfile) {
            btnProfileClick.call();
        }
    }
}
