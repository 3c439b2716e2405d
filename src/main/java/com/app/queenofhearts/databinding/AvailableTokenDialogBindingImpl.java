/*
 * Connects the token dialog views to a UserViewModel. Three click listeners send close, minus and
 * plus taps to the model's onClick, and the model's isProgress LiveData drives the progress
 * container's visibility. Three events mark work: setViewModel sets bit 0x2, an isProgress change
 * reported to onFieldChange sets 0x1, and invalidateAll sets 0x4. Each sets its bit in mDirtyFlags
 * and requests a rebind. executeBindings later reads and clears the bits and updates only the
 * affected views. The LiveData occupies observation slot 0 and is re-registered on every pass that
 * re-reads it.
 */
package com.app.queenofhearts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.queenofhearts.BR;
import com.app.queenofhearts.R;

public class AvailableTokenDialogBindingImpl extends AvailableTokenDialogBinding implements com.app.queenofhearts.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 4 are missing here because those views (close, minus, plus, progress
        // container) are found through layout tags; only the views with no bound expressions are
        // looked up by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv1, 5);
        sViewsWithIds.put(R.id.tv_token, 6);
        sViewsWithIds.put(R.id.info, 7);
        sViewsWithIds.put(R.id.add_token_tv, 8);
        sViewsWithIds.put(R.id.tvTokenCount, 9);
        sViewsWithIds.put(R.id.btnOk, 10);
        sViewsWithIds.put(R.id.buttonWatchMore, 11);
        sViewsWithIds.put(R.id.progressBar, 12);
        sViewsWithIds.put(R.id.tvPleaseWait, 13);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public AvailableTokenDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root at 0, four tagged views at 1 to 4 and the nine ids at 5 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private AvailableTokenDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observation slot used for isProgress.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageButton) bindings[1]
                , (android.widget.Button) bindings[2]
                , (android.widget.Button) bindings[10]
                , (android.widget.Button) bindings[3]
                , (android.widget.ImageButton) bindings[11]
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ProgressBar) bindings[12]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[6]
                , (android.widget.EditText) bindings[9]
        );
        // These tags were needed only to find the views during mapBindings and are cleared once
        // the views are captured.
        this.btnClose.setTag(null);
        this.btnMinus.setTag(null);
        this.btnPlus.setTag(null);
        this.flProgressViiew.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // listeners
        mCallback13 = new com.app.queenofhearts.generated.callback.OnClickListener(this, 2);
        mCallback14 = new com.app.queenofhearts.generated.callback.OnClickListener(this, 3);
        mCallback12 = new com.app.queenofhearts.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit; the 0x7 mask includes it, so a rebind after this both
            // attaches the listeners and recomputes visibility.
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
        // Returns false for any id other than BR.viewModel, signalling that this layout has no
        // such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.app.queenofhearts.user.UserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.app.queenofhearts.user.UserViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read isProgress from the new model and move the
            // LiveData registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings rather than running it, so several quick changes collapse into
        // one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, by updateLiveDataRegistration in executeBindings, so any
        // other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsProgress, int fieldId) {
        // fieldId 0 reports a change to the LiveData's whole value; setting 0x1 makes the next
        // pass re-read it.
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
            // Copying and clearing under one lock means a bit set while this pass runs is kept for
            // the next pass and not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.queenofhearts.user.UserViewModel viewModel = mViewModel;
        boolean viewModelIsProgressGetValueBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsProgress = null;
        int viewModelIsProgressGetValueBooleanViewVISIBLEViewGONE = 0;

        // Example: isProgress changes to true, so dirtyFlags is 0x1. Since 0x1 & 0x7 is nonzero,
        // the value reads true and the container becomes VISIBLE. Since 0x1 & 0x4 is zero, the
        // listeners are not set again.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isProgress
                    viewModelIsProgress = viewModel.isProgress;
                }
                // Passing null when there is no model drops any earlier observation, so a replaced
                // model's LiveData stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelIsProgress);


                if (viewModelIsProgress != null) {
                    // read viewModel.isProgress.getValue()
                    viewModelIsProgressGetValueBoolean = ViewDataBinding.safeUnbox(viewModelIsProgress.getValue());
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsProgressGetValueBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.isProgress.getValue() ? View.VISIBLE : View.GONE
                viewModelIsProgressGetValueBooleanViewVISIBLEViewGONE = ((viewModelIsProgressGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners are attached only on a full refresh. They look up mViewModel when tapped,
            // so a later setViewModel needs no reattachment.
            this.btnClose.setOnClickListener(mCallback12);
            this.btnMinus.setOnClickListener(mCallback13);
            this.btnPlus.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The same 0x7 condition that computed the visibility guards applying it, so the value
            // set is always the one just computed.
            this.flProgressViiew.setVisibility(viewModelIsProgressGetValueBooleanViewVISIBLEViewGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.app.queenofhearts.user.UserViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
