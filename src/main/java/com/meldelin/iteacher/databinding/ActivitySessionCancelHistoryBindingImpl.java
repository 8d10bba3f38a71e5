/*
 * Concrete binding for the session-cancel-history layout. It declares no variables, so its work is
 * managing one included layout, view_no_privileges, whose binding it owns. mDirtyFlags uses one
 * bit, 0x1, set by invalidateAll. executeBindings clears it and then runs the child's bindings.
 * Lifecycle owner and pending-work checks are forwarded to the child in the same way.
 */
package com.meldelin.iteacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivitySessionCancelHistoryBindingImpl extends ActivitySessionCancelHistoryBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots in all; the include sits on the root in slot 0, and its binding is stored in
        // slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"view_no_privileges"}, new int[]{2}, new int[]{com.meldelin.iteacher.R.layout.view_no_privileges});
        // Views found by id go into slots 1, 3, 4 and 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tutorabc.iTeach.R.id.viewTop, 1);
        sViewsWithIds.put(com.meldelin.iteacher.R.id.tvGTM, 3);
        sViewsWithIds.put(com.meldelin.iteacher.R.id.list, 4);
        sViewsWithIds.put(com.tutorabc.iTeach.R.id.gHistory, 5);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    private final ViewNoPrivilegesBinding mboundView01;
    /**
     * Starts with every bit set, so pending work is reported before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ActivitySessionCancelHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an Object[6], which the private constructor casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivitySessionCancelHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Group) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 2 holds the included binding, not a view; setContainedBinding routes the child's
        // rebind requests through this binding.
        this.mboundView01 = (ViewNoPrivilegesBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        // Tags root with this binding, so a later lookup on the same root returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this class uses.
            mDirtyFlags = 0x1L;
        }
        // Invalidates the child as well, so its views refresh in the same pass.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending for this binding.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so lifecycle-aware values in the included layout follow this screen.
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never dirties this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing of its own to recompute, so the flags are only cleared;
        // hasPendingBindings reads them, and leaving them set would report work forever.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.mboundView01);
    }
}
