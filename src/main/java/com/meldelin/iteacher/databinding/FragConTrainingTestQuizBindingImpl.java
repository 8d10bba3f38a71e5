/*
 * Binds the quiz layout, which has no data variables. The public constructor maps the inflated
 * view tree into a four-slot array and passes the RecyclerView and two TextViews to the parent.
 * invalidateAll sets the one dirty flag, and executeBindings only clears it, because nothing in
 * the views depends on data.
 */
package com.meldelin.iteacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tutorabc.iTeach.R;

public class FragConTrainingTestQuizBindingImpl extends FragConTrainingTestQuizBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the slot where mapBindings stores the view with that id. Slot 0 is the
        // root FrameLayout, which is why the constructor asks for an array of 4.
        sViewsWithIds.put(R.id.rvQuiz, 1);
        sViewsWithIds.put(R.id.tvRedo, 2);
        sViewsWithIds.put(R.id.tvComplete, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragConTrainingTestQuizBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragConTrainingTestQuizBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the parent's parameter order: slot 1 for the RecyclerView, then
        // slot 3 and slot 2 for the two TextViews. The zero means the binding watches no
        // observable fields.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared once mapping is done, and setRootTag then stores this binding
        // on the root so it can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag exists, so the value 1 marks the whole layout for a rebind.
                // requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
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
            // Returns true for every id, including ids the layout never declares, and stores
            // nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock is what makes hasPendingBindings return false after
            // a pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
