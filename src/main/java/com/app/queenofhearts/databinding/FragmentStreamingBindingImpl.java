/*
 * Binds the streaming layout to a GameViewModelReprise: it shows or hides the refresh button from
 * the model's refreshViewFlag LiveData and forwards taps on the button to onRefreshClick.
 * setViewModel, invalidateAll and the LiveData observer only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes those bits and updates the button. webrtcView is mapped by
 * id only and gets no bindings here.
 */
package com.app.queenofhearts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.app.queenofhearts.BR;
import com.app.queenofhearts.R;
import com.app.queenofhearts.game.viewmodel.GameViewModelReprise;
import com.app.queenofhearts.generated.callback.OnClickListener;

public class FragmentStreamingBindingImpl extends FragmentStreamingBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // webrtcView has no binding expression and takes slot 2. Slot 0 is the root and slot 1 the
        // refresh button, which gives the 3 slots passed to mapBindings.
        sViewsWithIds.put(R.id.webrtcView, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback15;

    public FragmentStreamingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentStreamingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0: the refreshViewFlag LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[1]
            , (org.webrtc.SurfaceViewRenderer) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refresh.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 1);
        // Called after every field is set, so the first pass sees the button and the callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bits: 0x1 flag changed, 0x2 new model, 0x4 full invalidation. 0x4 lies inside mask
            // 0x7, so the first pass reads the flag and also attaches the click listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.app.queenofhearts.game.viewmodel.GameViewModelReprise) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GameViewModelReprise ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies inside mask 0x7, so a new model makes the flag be re-read and registered
            // again. The listener is not reattached, because the callback reads mViewModel at
            // click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRefreshViewFlag((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRefreshViewFlag(MutableLiveData<Boolean> ViewModelRefreshViewFlag, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other id returns false.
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
        // Takes and clears the bits under the lock, so a change during the pass is kept for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshViewFlagGetValue = false;
        MutableLiveData<Boolean> viewModelRefreshViewFlag = null;
        int viewModelRefreshVisibilityVISIBLEViewVISIBLEINVISIBLE = 0;
        com.app.queenofhearts.game.viewmodel.GameViewModelReprise viewModel = mViewModel;

        // All three input bits share the single mask 0x7, so any of them re-reads the flag.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshViewFlag
                        viewModelRefreshViewFlag = viewModel.getRefreshViewFlag();
                    }
                    // Registers under id 0 so that changes come back through onFieldChange case 0.
                    // safeUnbox then maps a null model or null value to false.
                    updateLiveDataRegistration(0, viewModelRefreshViewFlag);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.refreshViewFlag.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshViewFlagGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRefreshViewFlag != null ? viewModelRefreshViewFlag.getValue() : null);
                if((dirtyFlags & 0x7L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshViewFlagGetValue) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.refreshViewFlag.getValue()) ? View.VISIBLE : View.INVISIBLE
                    viewModelRefreshVisibilityVISIBLEViewVISIBLEINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshViewFlagGetValue) ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
            }
        }
        // The listener is attached only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.refresh.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Uses INVISIBLE, not GONE: a false or missing flag hides the button but keeps its
            // space in the layout. Example: flag true gives VISIBLE; null unboxes to false and
            // gives INVISIBLE.
            this.refresh.setVisibility(viewModelRefreshVisibilityVISIBLEViewVISIBLEINVISIBLE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.app.queenofhearts.game.viewmodel.GameViewModelReprise viewModel = mViewModel;



        // There is no switch on sourceId; only one callback exists, so any tap goes to
        // onRefreshClick, and only when a view model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onRefreshClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
