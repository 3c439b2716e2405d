/*
 * Shows one FAQ row whose title colour, arrow icon, arrow tint and description visibility all
 * follow the entry's expand state. setHelp stores the entry, sets dirty bit 0x1 and queues a
 * rebind, while invalidateAll sets bit 0x2 instead. executeBindings takes and clears the flags
 * under the lock, reads the entry once, derives every view value from it, and applies those values
 * only when either bit was set. A null entry leaves the text null and shows the row in its
 * collapsed colours, icon and visibility.
 */
package com.app.queenofhearts.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.queenofhearts.BR;
import com.app.queenofhearts.R;
import com.app.queenofhearts.model.Faq;

public class ListFaqBindingImpl extends ListFaqBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // llHeader is found by its id and placed in slot 4; slots 0 to 3 hold the root and the
        // three views that receive bound values.
        sViewsWithIds.put(R.id.llHeader, 4);
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    public ListFaqBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: root, ivArrow, tvTittle, tvDescription and llHeader.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListFaqBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags of the views that take bound values; setRootTag then stores this binding
        // on the root.
        this.ivArrow.setTag(null);
        this.parent.setTag(null);
        this.tvDescription.setTag(null);
        this.tvTittle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops a pending 0x1, which changes nothing, because
                // executeBindings tests both bits together with the 0x3 mask.
                mDirtyFlags = 0x2L;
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
        // Any other id reports not set.
        if (BR.help == variableId) {
            setHelp((Faq.Datum) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHelp(@Nullable Faq.Datum Help) {
        this.mHelp = Help;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from invalidateAll in place.
            mDirtyFlags |= 0x1L;
        }
        // Observers of help are told before the rebind is queued.
        notifyPropertyChanged(BR.help);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setHelp that arrives during this pass
            // sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Faq.Datum help = mHelp;
        java.lang.String helpTitle = null;
        // These defaults stand for a missing entry: false means collapsed.
        boolean helpIsExpand = false;
        int helpIsExpandTvTittleColor = 0;
        int helpIsExpandIvArrowColor = 0;
        java.lang.String helpDescription = null;
        Drawable helpIsExpandIvArrowDrawable = null;
        // This is only a default; whenever the mask test below passes, it is replaced.
        int helpIsExpandVisibility = View.VISIBLE;

        // Either bit 0x1 (help set) or 0x2 (full invalidate) makes every value be recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                if (help != null) {
                    // read help.title
                    helpTitle = help.getTitle();
                    // read help.isExpand
                    helpIsExpand = help.isExpand();
                    // read help.description
                    helpDescription = help.getDescription();
                }
                // The extra bits record which side of each isExpand choice was taken; they live
                // only in this local copy.
                if((dirtyFlags & 0x3L) != 0) {
                    if(helpIsExpand) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                // read helpIsExpand ? @color/BlueViolet : @color/colorPrimary
                helpIsExpandIvArrowColor = ((helpIsExpand) ? (getColorFromResource(ivArrow, R.color.BlueViolet)) : (getColorFromResource(ivArrow, R.color.colorPrimary)));
                // read helpIsExpand ? @drawable/ic_baseline_keyboard_arrow_down_24 : @drawable/ic_baseline_keyboard_arrow_up_24
                helpIsExpandIvArrowDrawable = ((helpIsExpand) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivArrow.getContext(), R.drawable.ic_baseline_keyboard_arrow_down_24)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivArrow.getContext(), R.drawable.ic_baseline_keyboard_arrow_up_24)));
                // read helpIsExpand ? View.VISIBLE : View.GONE
                helpIsExpandVisibility = ((helpIsExpand) ? (View.VISIBLE) : (View.GONE));
                // read helpIsExpand ? @color/BlueViolet : @color/colorPrimary
                helpIsExpandTvTittleColor = ((helpIsExpand) ? (getColorFromResource(tvTittle, R.color.BlueViolet)) : (getColorFromResource(tvTittle, R.color.colorPrimary)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivArrow, helpIsExpandIvArrowDrawable);
            // setImageTintList is only available from API 21, so on older devices the icon keeps
            // its own colours.
            if(getBuildSdkInt() >= 21) {
                this.ivArrow.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(helpIsExpandIvArrowColor));
            }
            // A null description sets empty text; the visibility set on the next line decides
            // whether it shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, helpDescription);
            this.tvDescription.setVisibility(helpIsExpandVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTittle, helpTitle);
            // setTextColor takes the resolved colour int, not the resource id.
            this.tvTittle.setTextColor(helpIsExpandTvTittleColor);
        }
    }
}
