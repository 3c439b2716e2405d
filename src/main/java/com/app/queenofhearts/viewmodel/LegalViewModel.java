/*
 * Exposes legal content fetched from the LegalRepository singleton as LiveData, plus a plain field
 * where a view can keep the loaded Legal.
 */
package com.app.queenofhearts.viewmodel;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.app.queenofhearts.model.Legal;
import com.app.queenofhearts.repository.LegalRepository;

public class LegalViewModel extends BaseViewModel {

    private LiveData<Legal> legalLiveData;

    /**
     * Call this before getLegalLiveData, which returns null until then.
     */
    public void init(Context context) {
        legalLiveData = LegalRepository.getInstance().getLegal(context);
    }

    public LiveData<Legal> getLegalLiveData() {
        return legalLiveData;
    }

    private Legal legal;

    public Legal getLegal() {
        return legal;
    }

    public void setLegal(Legal legal) {
        this.legal = legal;
    }

}
