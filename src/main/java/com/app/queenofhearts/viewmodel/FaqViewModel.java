package com.app.queenofhearts.viewmodel;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.app.queenofhearts.model.Faq;
import com.app.queenofhearts.repository.FaqRepository;

public class FaqViewModel extends BaseViewModel {

    private LiveData<Faq> faqLiveData;

    /**
     * Call this before getLegalLiveData, which returns null until then; a second call swaps in a
     * new LiveData that existing observers miss.
     */
    public void init(Context context) {
        faqLiveData = FaqRepository.getInstance().getLegal(context);
    }

    public LiveData<Faq> getLegalLiveData() {
        return faqLiveData;
    }

    private Faq faq;

    public Faq getLegal() {
        return faq;
    }

    public void setLegal(Faq faq) {
        this.faq = faq;
    }
}
