/*
 * Exposes VersionInfo fetched from the SplashRepository singleton using the user, device and
 * version strings passed to init. versionNo and versionInfo are plain holders that the view sets
 * and reads.
 */
package com.app.queenofhearts.viewmodel;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.queenofhearts.model.VersionInfo;
import com.app.queenofhearts.repository.SplashRepository;

public class SplashViewModel extends BaseViewModel {

    /**
     * Starts as an empty MutableLiveData, so the getter never returns null before init. init
     * replaces it, so observers attached earlier miss the fetched result.
     */
    private LiveData<VersionInfo> versionInfoLiveData = new MutableLiveData<>();
    private MutableLiveData<String> versionNo = new MutableLiveData<>();

    public MutableLiveData<String> getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(MutableLiveData<String> versionNo) {
        this.versionNo = versionNo;
    }

    public void init(Context context, String userId, String deviceId, String version) {
        versionInfoLiveData = SplashRepository.getInstance().getVersionInfo(context, userId, deviceId, version);
    }

    public LiveData<VersionInfo> getVersionInfoLiveData() {
        return versionInfoLiveData;
    }

    private VersionInfo versionInfo;

    public VersionInfo getVersionInfo() {
        return versionInfo;
    }

    public void setVersionInfo(VersionInfo versionInfo) {
        this.versionInfo = versionInfo;
    }
}
