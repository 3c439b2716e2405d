package com.app.queenofhearts.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * 모든 뷰모델이 상속받는다.
 */
public abstract class BaseViewModel extends ViewModel {
}
