/*
 * Keeps the splash screen's version text in step with the view model's versionNo LiveData, using a
 * set of dirty bits. Setting the view model, a LiveData change or invalidateAll each sets a bit
 * and requests a rebind. executeBindings later takes and clears the bits under the lock,
 * re-registers the observer on the current LiveData and writes its value into the text view.
 * LiveData observation takes effect only once a lifecycle owner is set on the binding.
 */
package com.app.queenofhearts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.queenofhearts.BR;

/**
 * Binds a SplashViewModel: the version text follows its versionNo LiveData.
 */
public class ActivitySplashBindingImpl extends ActivitySplashBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivitySplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root LinearLayout and 1 the text view, both found through their
        // binding tags because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: viewModel.versionNo.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tags once the views are found; setRootTag then ties the root to this
        // binding so later lookups by view reach it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);

        setRootTag(root);
        // Starts with every expression pending, so the first rebind sets the text even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the invalidate-all bit; it falls inside the 0x7 mask in executeBindings, so
            // the expression is recomputed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Lets callers set the view model by its BR id; any other id returns false so the caller
        // can tell the variable is not here, and a value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.app.queenofhearts.viewmodel.SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.queenofhearts.viewmodel.SplashViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model itself as changed, so versionNo is read again from the
            // new object.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the slot passed to updateLiveDataRegistration in
                // executeBindings, so only the versionNo LiveData arrives here.
                return onChangeViewModelVersionNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVersionNo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVersionNo, int fieldId) {
        // LiveData reports its changes with field id 0; returning true makes the base class
        // schedule a rebind, which calls getValue again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing together under the lock means a change arriving after this
            // point sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.queenofhearts.viewmodel.SplashViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVersionNo = null;
        java.lang.String viewModelVersionNoGetValue = null;

        // Any of the three bits recomputes the single expression; for example a LiveData change
        // alone gives dirtyFlags 0x1, and 0x1 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.versionNo
                    viewModelVersionNo = viewModel.getVersionNo();
                }
                // Runs even with null, so a previous view model's LiveData stops being observed.
                updateLiveDataRegistration(0, viewModelVersionNo);
                if (viewModelVersionNo != null) {
                    // read viewModel.versionNo.getValue()
                    viewModelVersionNoGetValue = viewModelVersionNo.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // When the view model or its LiveData is null the text is set to null, leaving the
            // view empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelVersionNoGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.versionNo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
