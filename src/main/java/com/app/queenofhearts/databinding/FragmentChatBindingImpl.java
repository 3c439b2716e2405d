/*
 * Binds the chat fragment's views to a GameViewModel. The list's visibility follows the flagStatus
 * LiveData, the message box gets the model's input filter, and the send button forwards clicks to
 * onBtnSendClick. Setting the model, or a change in flagStatus, sets bits in mDirtyFlags and asks
 * for a rebind. executeBindings then takes and clears those bits under the lock and updates only
 * the views whose inputs changed. flagStatus is registered as local field 0, so its changes arrive
 * through onFieldChange.
 */
package com.app.queenofhearts.databinding;

import android.text.InputFilter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.app.queenofhearts.BR;
import com.app.queenofhearts.R;
import com.app.queenofhearts.Utils.QohBindingAdapter;
import com.app.queenofhearts.game.viewmodel.GameViewModel;
import com.app.queenofhearts.generated.callback.OnClickListener;

public class FragmentChatBindingImpl extends FragmentChatBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the message row is found by id. Slots 1 to 3 are views tagged in the layout because
        // they carry bound expressions.
        sViewsWithIds.put(R.id.layout_message, 4);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * A single click listener for the send button. Its source id 1 comes back in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback10;

    public FragmentChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked: the flagStatus LiveData at index 0.
        super(bindingComponent, root, 1
            , (ImageButton) bindings[3]
            , (RelativeLayout) bindings[4]
            , (RecyclerView) bindings[1]
            , (EditText) bindings[2]
            );
        // Clearing the tags removes the layout's binding markers from the bound views once they
        // have been mapped.
        this.btnSend.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.textMessage.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first pass can attach it to the send button.
        mCallback10 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. It falls inside every mask tested in
                // executeBindings, so the first pass updates all views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is handled. Any other id returns false, so a caller can tell the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((GameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks the model as replaced, which makes the next pass read both the filter and
            // flagStatus again.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that viewModel changed, then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is the flagStatus registration made in executeBindings; any other index is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFlagStatus((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFlagStatus(MutableLiveData<Boolean> ViewModelFlagStatus, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks bit 0x1 and returns true, which lets the base class schedule a
            // rebind. Other ids leave the flags as they are and return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a change that arrives during the pass
            // sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GameViewModel viewModel = mViewModel;
        InputFilter viewModelFilter = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelFlagStatusViewVISIBLEViewGONE = 0;
        Boolean viewModelFlagStatusGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelFlagStatusGetValue = false;
        MutableLiveData<Boolean> viewModelFlagStatus = null;

        // Any of the three bits leads to reading flagStatus, because the list's visibility depends
        // on it whether the model or the LiveData changed.
        if ((dirtyFlags & 0x7L) != 0) {


                // The filter is read again only when the model itself changed or on a full rebind.
                // Those are the only bits this mask covers, so a flagStatus change alone leaves
                // the filter untouched.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.filter
                            viewModelFilter = viewModel.getFilter();
                        }
                }

                if (viewModel != null) {
                    // read viewModel.flagStatus
                    viewModelFlagStatus = viewModel.flagStatus;
                }
                // Registering null drops the observer on any earlier LiveData. Replacing or
                // clearing the model therefore stops updates from the old flagStatus.
                updateLiveDataRegistration(0, viewModelFlagStatus);


                // A missing model or an unset LiveData leaves the value null. safeUnbox turns null
                // into false, so the list is GONE until flagStatus holds true, which gives
                // VISIBLE.
                if (viewModelFlagStatus != null) {
                    // read viewModel.flagStatus.getValue()
                    viewModelFlagStatusGetValue = viewModelFlagStatus.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.flagStatus.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelFlagStatusGetValue = ViewDataBinding.safeUnbox(viewModelFlagStatusGetValue);
                if((dirtyFlags & 0x7L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelFlagStatusGetValue) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.flagStatus.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelFlagStatusViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelFlagStatusGetValue) ? (View.VISIBLE) : (View.GONE));
            }
        // The listener and fixed-size setting never depend on the model, so they run only on the
        // full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnSend.setOnClickListener(mCallback10);
            QohBindingAdapter.setHasFixSize(this.recyclerView, true);
        }
        // Runs on any dirty bit, so the list's visibility is recomputed whenever flagStatus is
        // read.
        if ((dirtyFlags & 0x7L) != 0) {

            this.recyclerView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelFlagStatusViewVISIBLEViewGONE);
        }
        // With no model the filter stays null, and that null is still handed to setWordFilter.
        if ((dirtyFlags & 0x6L) != 0) {

            QohBindingAdapter.setWordFilter(this.textMessage, viewModelFilter);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        GameViewModel viewModel = mViewModel;



        // The model is read at click time, so a click with no model set does nothing. sourceId is
        // not checked because this binding has only one callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onBtnSendClick();
        }
    }
    // 0x1: viewModel.flagStatus, 0x2: viewModel, 0x4: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
