/*
 * Resolves the student information item's seven named views from an inflated tree and keeps the
 * pending-rebind flag. No variables exist in this binding, so setVariable refuses every id and
 * executeBindings only resets the flag. The constructor maps eight slots, reorders them into the
 * base parameter list, attaches itself to the root and schedules a pass.
 */
package com.meldelin.iteacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldelin.iteacher.R;

public class ItemStudentInfoBindingImpl extends ItemStudentInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 hold tvTotalSession, tvAttend, sivName, sivAge, sivGender, sivLevel and
        // sivFocus in that order; slot 0 is the root, so eight slots are requested below.
        sViewsWithIds.put(R.id.tvTotalSession, 1);
        sViewsWithIds.put(R.id.tvAttend, 2);
        sViewsWithIds.put(R.id.sivName, 3);
        sViewsWithIds.put(R.id.sivAge, 4);
        sViewsWithIds.put(R.id.sivGender, 5);
        sViewsWithIds.put(R.id.sivLevel, 6);
        sViewsWithIds.put(R.id.sivFocus, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemStudentInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemStudentInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reordered to the base parameter list: sivAge comes first and lives in slot 4, sivFocus
        // in 7, sivGender in 5, sivLevel in 6, sivName in 3, tvAttend in 2 and tvTotalSession in
        // 1. A wrong index would give a field the wrong view, or throw on the cast if the types
        // differ.
        super(bindingComponent, root, 0
            , (com.evlario.old.SingleItemArrowView) bindings[4]
            , (com.evlario.old.SingleItemArrowView) bindings[7]
            , (com.evlario.old.SingleItemArrowView) bindings[5]
            , (com.evlario.old.SingleItemArrowView) bindings[6]
            , (com.evlario.old.SingleItemArrowView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding findable from the root view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x1 replaces the initial all-ones value with the one flag in use.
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
        // Every variable id is refused: the method always returns false and keeps nothing.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so there is never a change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Once read and cleared under the lock the binding reports no pending work; nothing is
            // written to the views.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
