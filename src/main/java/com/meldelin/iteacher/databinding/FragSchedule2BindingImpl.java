/*
 * Wires the schedule layout to its fields. Seven slots are mapped: five views are found by id,
 * slot 1 holds the included no-privileges binding, and slot 0 holds the root ConstraintLayout.
 * There are no variables, so the real work is keeping the nested privileges binding in step.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass through to it
 * after handling this binding's single flag.
 */
package com.meldelin.iteacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldelin.iteacher.R;

public class FragSchedule2BindingImpl extends FragSchedule2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots in total: 0 for the root, 1 for the include, and 2 to 6 for the id-mapped
        // views.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Declares that root slot 0 contains the view_no_privileges include, whose binding goes
        // into slot 1.
        sIncludes.setIncludes(0, new String[] {"view_no_privileges"}, new int[] {1}, new int[] {R.layout.view_no_privileges});
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to the array slot the constructor casts. For example,
        // R.id.rvDate lands in slot 3 and becomes rvDate.
        sViewsWithIds.put(R.id.btnHistory, 2);
        sViewsWithIds.put(R.id.rvDate, 3);
        sViewsWithIds.put(R.id.pullRefreshLayout, 4);
        sViewsWithIds.put(R.id.rvSession, 5);
        sViewsWithIds.put(R.id.gPrivileges2, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragSchedule2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragSchedule2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (com.meldelin.iteacher.databinding.ViewNoPrivilegesBinding) bindings[1]
            , (com.evlario.old.ui.pullable.PullToRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers privileges as a contained binding, so its rebinding is driven from this
        // binding.
        setContainedBinding(this.privileges);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidating the child too makes the next pass rewrite the included layout, not just
        // this one.
        privileges.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included layout counts as pending here, even when this binding's
        // own flags are clear.
        if (privileges.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The child gets the same owner, so its lifecycle-aware observation follows this
        // binding's.
        super.setLifecycleOwner(lifecycleOwner);
        privileges.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the child's bindings after this binding's flags have been cleared.
        executeBindingsOn(privileges);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
