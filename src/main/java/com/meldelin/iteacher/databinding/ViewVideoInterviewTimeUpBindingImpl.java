/*
 * Concrete binding for the time-up layout that tracks pending work in a dirty-flag bitmask guarded
 * by the instance lock. The constructor and setClickListener set bits and request a rebind.
 * executeBindings later reads and clears the mask, and when either bit is set it assigns the
 * current listener to the next and redo texts.
 */
package com.meldelin.iteacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewVideoInterviewTimeUpBindingImpl extends ViewVideoInterviewTimeUpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ViewVideoInterviewTimeUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] bindingTarget) {
        // mapBindings collects the six bound views into an array, and its indices feed the super
        // constructor below.
        this(bindingComponent, bindingTarget, mapBindings(bindingComponent, bindingTarget, 6, sIncludes, sViewsWithIds));
    }
    private ViewVideoInterviewTimeUpBindingImpl(DataBindingComponent bindingComponent, View[] bindingTarget, Object[] bindings) {
        super(bindingComponent, bindingTarget[0], 0
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.ImageView) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.gTimeUpGroup.setTag(null);
        this.ivTimeUp.setTag(null);
        this.llTimeUp.setTag(null);
        this.tvNext.setTag(null);
        this.tvRedo.setTag(null);
        this.tvTimeUp.setTag(null);
        setRootTag(bindingTarget);
        // Leaves bit 0x2 set, so the first executeBindings applies the listener, which is null
        // until setClickListener runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites rather than ORs, replacing the all-ones start value.
                // 0x2 alone still passes the 0x3 test in executeBindings.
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
        // 4 is the variable id of clickListener
        if (4 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            // Any id other than 4 returns false, so the caller can tell the variable does not
            // belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Example: after a run clears the mask, this sets it to 0x1, and 0x1 & 0x3 is nonzero,
            // so the next run reassigns the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is copied and cleared under the lock, so a setter that runs during this
            // pass marks a fresh bit and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        if ((dirtyFlags & 0x3L) != 0) {
        // Both views share one listener, which has to tell them apart by the clicked view.
        this.tvNext.setOnClickListener(clickListener);
        this.tvRedo.setOnClickListener(clickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so a field change
        // never triggers a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
