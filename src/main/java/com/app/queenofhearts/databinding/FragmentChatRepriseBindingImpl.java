/*
 * Binds the chat layout to a GameViewModelReprise: the recycler view is shown or hidden from the
 * view model's chatVisibility LiveData, and the send button forwards clicks to onBtnSendClick.
 * Each change sets bits in mDirtyFlags under a lock, and requestRebind schedules executeBindings,
 * which snapshots and clears the bits and re-runs only the affected bindings. The constructor
 * resolves the views, and then invalidateAll forces the first full pass.
 */
package com.app.queenofhearts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.queenofhearts.BR;
import com.app.queenofhearts.R;

public class FragmentChatRepriseBindingImpl extends FragmentChatRepriseBinding implements com.app.queenofhearts.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions, each mapped to its slot in the bindings
        // array: tvShowHideChat goes to 3 and etChatMessage to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvShowHideChat, 3);
        sViewsWithIds.put(R.id.etChatMessage, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private final com.app.queenofhearts.generated.callback.OnClickListener mCallback11;

    public FragmentChatRepriseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentChatRepriseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix the slots of the five-entry array: 0 is the root LinearLayout, 1 the
        // recycler view and 2 the send button. Local field count 1 reserves the single observable
        // slot, which chatVisibility uses.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The views' binding tags are cleared once they are mapped, and the root gets its own tag
        // so that the binding can later be found from the root view.
        this.btnSend.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.app.queenofhearts.generated.callback.OnClickListener(this, 1);
        // This must run after mCallback11 exists, because the first pass installs that callback on
        // the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 lies inside the 0x7 mask, so the next pass redoes
                // every binding whatever the other bits were.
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
        // Only the viewModel variable is accepted. Any other id returns false and changes nothing,
        // and a value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.app.queenofhearts.game.viewmodel.GameViewModelReprise) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.app.queenofhearts.game.viewmodel.GameViewModelReprise ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit only marks work to do; the views change on the later pass that requestRebind
            // schedules, not inside this call.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChatVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChatVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelChatVisibility, int fieldId) {
        switch (fieldId) {
            // Field id 0 signals that the LiveData's value changed, and returning true asks the
            // base class to rebind.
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
            // Snapshot and clear under the lock, so a change made during this pass sets fresh bits
            // and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelChatVisibilityGetValue = null;
        boolean safeUnboxViewModelChatVisibilityGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelChatVisibility = null;
        int viewModelChatVisibilityViewVISIBLEViewGONE = 0;
        com.app.queenofhearts.game.viewmodel.GameViewModelReprise viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.chatVisibility
                    viewModelChatVisibility = viewModel.getChatVisibility();
                }
                // Registers on the current LiveData even when it is null, so swapping or clearing
                // the view model stops updates from the old LiveData.
                updateLiveDataRegistration(0, viewModelChatVisibility);


                if (viewModelChatVisibility != null) {
                    // read viewModel.chatVisibility.getValue()
                    viewModelChatVisibilityGetValue = viewModelChatVisibility.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.chatVisibility.getValue())
                safeUnboxViewModelChatVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelChatVisibilityGetValue);
            // safeUnbox turns null into false, so a missing view model, LiveData or value hides
            // the list. For example, true gives VISIBLE, while false or null gives GONE.
            if((dirtyFlags & 0x7L) != 0) {
                if(safeUnboxViewModelChatVisibilityGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.chatVisibility.getValue() ? View.VISIBLE : View.GONE
                viewModelChatVisibilityViewVISIBLEViewGONE = ((safeUnboxViewModelChatVisibilityGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs on the initial pass only, since the click listener and the fixed-size setting do
        // not depend on the view model.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnSend.setOnClickListener(mCallback11);
            com.app.queenofhearts.Utils.QohBindingAdapter.setHasFixSize(this.recyclerView, true);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.recyclerView.setVisibility(viewModelChatVisibilityViewVISIBLEViewGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.app.queenofhearts.game.viewmodel.GameViewModelReprise viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is copied to a local first, so a concurrent setViewModel cannot null it
        // between the check and the call. With no view model the click is dropped, and sourceId is
        // ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onBtnSendClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.chatVisibility
        0x2L: viewModel
        0x4L: initial bindings
        0x8L: viewModel.chatVisibility.getValue() is false
        0x10L: viewModel.chatVisibility.getValue() is true
    flag mapping end*/
}
