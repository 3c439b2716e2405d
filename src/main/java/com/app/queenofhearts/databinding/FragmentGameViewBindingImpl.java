/*
 * Binds the game screen layout to a GameViewModelReprise: it maps the inflated view tree into
 * typed fields, observes six LiveData values of the view model, and pushes their current values
 * into view visibility and text. Changes arrive through setViewModel, invalidateAll or
 * onFieldChange. Each of these only sets bits in mDirtyFlags and asks for a rebind;
 * executeBindings later takes and clears those bits and updates only the views whose bits are set.
 * Two click callbacks route taps on the logo and on txtMyToken into _internalCallbackOnClick,
 * which forwards them to the current view model. The constructor maps every view before its final
 * invalidateAll schedules the first full bind.
 */
package com.app.queenofhearts.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.queenofhearts.BR;
import com.app.queenofhearts.R;

public class FragmentGameViewBindingImpl extends FragmentGameViewBinding implements com.app.queenofhearts.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 8 to 30 in the bindings
        // array. Slots 0 to 7 hold the root and the seven bound views whose tags are cleared in
        // the constructor. Those 8 slots plus these 23 entries give the 31 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.streamingFrag, 8);
        sViewsWithIds.put(R.id.gameHeader, 9);
        sViewsWithIds.put(R.id.user_icon_new, 10);
        sViewsWithIds.put(R.id.btnAddMoreParent, 11);
        sViewsWithIds.put(R.id.btnAddMore, 12);
        sViewsWithIds.put(R.id.tvSelect, 13);
        sViewsWithIds.put(R.id.splitmsg, 14);
        sViewsWithIds.put(R.id.chatFl, 15);
        sViewsWithIds.put(R.id.newAddedTokenLebel, 16);
        sViewsWithIds.put(R.id.split_gridview, 17);
        sViewsWithIds.put(R.id.token_generator, 18);
        sViewsWithIds.put(R.id.layout, 19);
        sViewsWithIds.put(R.id.txtView, 20);
        sViewsWithIds.put(R.id.view1, 21);
        sViewsWithIds.put(R.id.txtView2, 22);
        sViewsWithIds.put(R.id.view2, 23);
        sViewsWithIds.put(R.id.txtView3, 24);
        sViewsWithIds.put(R.id.view3, 25);
        sViewsWithIds.put(R.id.txtView4, 26);
        sViewsWithIds.put(R.id.view4, 27);
        sViewsWithIds.put(R.id.txtView5, 28);
        sViewsWithIds.put(R.id.view5, 29);
        sViewsWithIds.put(R.id.txtView6, 30);
    }

    /**
     * Click callback built with source id 2 and attached to txtMyToken; the id reaches
     * _internalCallbackOnClick as sourceId.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    /**
     * Click callback built with source id 1 and attached to the logo.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Pending-update bits, read and written under synchronized(this). Bits 0x1 to 0x20 mark the
     * six LiveData values in local field order, 0x40 marks a new view model and 0x80 a full
     * invalidation. The field starts with every bit set, but the constructor's invalidateAll
     * replaces that with 0x80.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Root ConstraintLayout, taken from slot 0 of the bindings array.
     */
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentGameViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 31 is the size of the array mapBindings fills; it must be one more than the highest slot
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentGameViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 6 is the number of observed local fields, ids 0 to 5. These ids must match the cases in
        // onFieldChange and the ids given to updateLiveDataRegistration.
        super(bindingComponent, root, 6
            , (android.widget.ImageButton) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.GridView) bindings[7]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.GridView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[29]
            );
        // The bound views were found through their layout tags; the tags are cleared once the
        // views are held in fields.
        this.gridview.setTag(null);
        this.logo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectCard.setTag(null);
        this.tvLiveUserCount.setTag(null);
        this.tvTimmer.setTag(null);
        this.tvToken.setTag(null);
        this.txtMyToken.setTag(null);
        // Records this binding on the root view so the binding can be found from that view.
        setRootTag(root);
        // listeners
        mCallback5 = new com.app.queenofhearts.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.app.queenofhearts.generated.callback.OnClickListener(this, 1);
        // Runs last, after every field is assigned, so the first bind sees all views and both
        // callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x80 alone is enough because every mask tested in
                // executeBindings includes 0x80, so all six values are re-read and both listeners
                // are attached.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the 0x80 from construction, until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model is accepted. Any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.app.queenofhearts.game.viewmodel.GameViewModelReprise) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.queenofhearts.game.viewmodel.GameViewModelReprise ViewModel) {
        // The field is written before the dirty bit is set, so the rebind requested next reads the
        // new model. Bit 0x40 is in every value mask, so all six LiveData values are re-read and
        // registered from the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of the @Bindable viewModel property before the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that updateLiveDataRegistration used for that LiveData. Ids
        // outside 0 to 5 return false and mark nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTimerVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTokenText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLogoVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelLiveUserCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelGridViewVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelSelectCardVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTimerVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTimerVisibility, int fieldId) {
        // Only fieldId 0 counts as a change; any other id returns false and leaves the flags
        // alone. A true result sets bit 0x1, which executeBindings tests with mask 0xc1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTokenText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTokenText, int fieldId) {
        // Same rule as above; bit 0x2 is tested with mask 0xc2, so only the token text is re-read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLogoVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLogoVisibility, int fieldId) {
        // Bit 0x4 is tested with mask 0xc4 for the logo.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiveUserCount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLiveUserCount, int fieldId) {
        // Bit 0x8 is tested with mask 0xc8 for the live user count text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGridViewVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelGridViewVisibility, int fieldId) {
        // Bit 0x10 is tested with mask 0xd0 for the grid.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectCardVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSelectCardVisibility, int fieldId) {
        // Bit 0x20 is tested with mask 0xe0 for selectCard.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the pending bits in one locked step, so a change that lands while
            // views are being updated sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelTimerVisibility = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelTokenTextGetValue = null;
        // Read once into a local, so every read in this pass uses the same model.
        com.app.queenofhearts.game.viewmodel.GameViewModelReprise viewModel = mViewModel;
        java.lang.String viewModelLiveUserCountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTokenText = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSelectCardVisibilityGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSelectCardVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelGridViewVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLogoVisibility = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelTimerVisibilityGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelGridViewVisibilityGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLiveUserCount = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLogoVisibilityGetValue = false;

        // 0xff covers all eight input bits. With none set, the reads are skipped, and so is every
        // view update below, because each of their masks lies inside 0xff.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: after a timerVisibility change dirtyFlags is 0x1, and 0x1 & 0xc1 is
            // nonzero, so only this block and the tvTimmer update run. A new view model (0x40) or
            // invalidateAll (0x80) enters every block.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.timerVisibility
                        viewModelTimerVisibility = viewModel.getTimerVisibility();
                    }
                    // Registers the current LiveData under local id 0, so its later changes come
                    // back through onFieldChange case 0. safeUnbox then turns a null Boolean into
                    // false, so a missing view model or unset value hides tvTimmer.
                    updateLiveDataRegistration(0, viewModelTimerVisibility);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.timerVisibility.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelTimerVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTimerVisibility != null ? viewModelTimerVisibility.getValue() : null);
                if((dirtyFlags & 0xc1L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelTimerVisibilityGetValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
                // Unlike the Boolean values, the token text is passed on unchanged, so a null
                // model or null value reaches setText as null.
                if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tokenText
                        viewModelTokenText = viewModel.getTokenText();
                    }
                    // Local id 1, matching onFieldChange case 1 and bit 0x2.
                    updateLiveDataRegistration(1, viewModelTokenText);


                    if (viewModelTokenText != null) {
                        // read viewModel.tokenText.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelTokenTextGetValue = viewModelTokenText.getValue();
                    }
                }
                if ((dirtyFlags & 0xc4L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.logoVisibility
                            viewModelLogoVisibility = viewModel.getLogoVisibility();
                        }
                        // Local id 2, matching case 2; as with the timer, a null value unboxes to
                        // false and the logo is hidden.
                        updateLiveDataRegistration(2, viewModelLogoVisibility);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.logoVisibility.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelLogoVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLogoVisibility != null ? viewModelLogoVisibility.getValue() : null);
                    if((dirtyFlags & 0xc4L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelLogoVisibilityGetValue) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                }
                if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.liveUserCount
                        viewModelLiveUserCount = viewModel.getLiveUserCount();
                    }
                    // Local id 3, matching case 3 and bit 0x8.
                    updateLiveDataRegistration(3, viewModelLiveUserCount);


                    if (viewModelLiveUserCount != null) {
                        // read viewModel.liveUserCount.getValue()
                        viewModelLiveUserCountGetValue = viewModelLiveUserCount.getValue();
                    }
                }
                if ((dirtyFlags & 0xd0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.gridViewVisibility
                            viewModelGridViewVisibility = viewModel.getGridViewVisibility();
                        }
                        // Local id 4, matching case 4 and bit 0x10.
                        updateLiveDataRegistration(4, viewModelGridViewVisibility);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.gridViewVisibility.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelGridViewVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGridViewVisibility != null ? viewModelGridViewVisibility.getValue() : null);
                    if((dirtyFlags & 0xd0L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelGridViewVisibilityGetValue) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                }
                if ((dirtyFlags & 0xe0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.selectCardVisibility
                            viewModelSelectCardVisibility = viewModel.getSelectCardVisibility();
                        }
                        // Local id 5, matching case 5 and bit 0x20.
                        updateLiveDataRegistration(5, viewModelSelectCardVisibility);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectCardVisibility.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelSelectCardVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectCardVisibility != null ? viewModelSelectCardVisibility.getValue() : null);
                    if((dirtyFlags & 0xe0L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelSelectCardVisibilityGetValue) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                }
        }
        // Each view update uses the same mask as the read that produced its value. A view is
        // therefore touched only when its own input, the model or the whole binding changed.
        if ((dirtyFlags & 0xd0L) != 0) {

            // GONE takes the grid out of the layout when the value is false; the other visibility
            // bindings here do the same.
            this.gridview.setVisibility((androidxDatabindingViewDataBindingSafeUnboxViewModelGridViewVisibilityGetValue) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Listeners are attached only on a full invalidation. Because the callbacks read
        // mViewModel at click time, a later setViewModel needs no reattach.
        if ((dirtyFlags & 0x80L) != 0) {

            this.logo.setOnClickListener(mCallback4);
            this.txtMyToken.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.logo.setVisibility((androidxDatabindingViewDataBindingSafeUnboxViewModelLogoVisibilityGetValue) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.selectCard.setVisibility((androidxDatabindingViewDataBindingSafeUnboxViewModelSelectCardVisibilityGetValue) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Shows the live user count string as it is; a null model or value passes null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLiveUserCount, viewModelLiveUserCountGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Example: timerVisibility true gives VISIBLE; false, null or no model gives GONE.
            this.tvTimmer.setVisibility((androidxDatabindingViewDataBindingSafeUnboxViewModelTimerVisibilityGetValue) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Applies the token text read under mask 0xc2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToken, androidxDatabindingViewDataBindingSafeUnboxViewModelTokenTextGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each callback was built with: 2 for txtMyToken, 1 for the logo. Any
        // other id does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.app.queenofhearts.game.viewmodel.GameViewModelReprise viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // With no view model set, the tap is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Forwards the txtMyToken tap to the model.
                    viewModel.onMyTokenRangeClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.app.queenofhearts.game.viewmodel.GameViewModelReprise viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Forwards the logo tap; the same null rule as case 2 applies.
                    viewModel.onLogoClick();
                }
                break;
            }
        }
    }
}
