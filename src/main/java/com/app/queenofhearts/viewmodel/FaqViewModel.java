package com.app.queenofhearts.viewmodel;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.app.queenofhearts.model.Faq;
import com.app.queenofhearts.repository.FaqRepository;

public class FaqViewModel extends BaseViewModel {

    private LiveData<Faq> faqLiveData;

    /**
     * Call this before getFaqLiveData, which returns null until then; a second call swaps in a
     * new LiveData that existing observers miss.
     */
    public void init(Context context) {
        faqLiveData = FaqRepository.getInstance().getFaq(context);
    }

    public LiveData<Faq> getFaqLiveData() {
        return faqLiveData;
    }

    private Faq faq;

    public Faq getFaq() {
        return faq;
    }

    public void setFaq(Faq faq) {
        this.faq = faq;
    }
}
