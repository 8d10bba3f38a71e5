/*
 * Binds the urgent cancel screen's views to fields and keeps one included no-privileges binding in
 * step with this one. The constructor maps the inflated tree into an eight-slot array, passes five
 * slots to the parent as named views, keeps the frame and constraint roots, and registers the
 * included binding as a child. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass their work on to that child, so it refreshes whenever this binding
 * does. The view model is only stored, and executeBindings reads nothing from it.
 */
package com.meldelin.iteacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldelin.iteacher.R;

public class ActivityUrgentCancelBindingImpl extends ActivityUrgentCancelBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has eight slots: 0 is the frame root, 1 the constraint container, 3 the
        // included binding, and 2 and 4 to 7 the views found by id. Calling setIncludes with index
        // 1 places the view_no_privileges layout inside the view at slot 1 and puts its binding in
        // slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"view_no_privileges"},
            new int[] {3},
            new int[] {R.layout.view_no_privileges});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tutorabc.iTeach.R.id.viewTop, 2);
        sViewsWithIds.put(com.tutorabc.iTeach.R.id.urgentContent, 4);
        sViewsWithIds.put(R.id.recyclerTimeList, 5);
        sViewsWithIds.put(R.id.etReason, 6);
        sViewsWithIds.put(com.tutorabc.iTeach.R.id.tvDone, 7);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final com.meldelin.iteacher.databinding.ViewNoPrivilegesBinding mboundView11;

    public ActivityUrgentCancelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills the array by tag and by the id table above;
        // the private constructor then casts each slot to its type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityUrgentCancelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding observes no fields, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (com.evlario.old.ui.TEditText) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.meldelin.iteacher.databinding.ViewNoPrivilegesBinding) bindings[3];
        // Registering the child routes its rebind requests through this binding.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x2 is the only flag this class uses. The
                // constructor's call also replaces the all-ones starting value with it.
                mDirtyFlags = 0x2L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A rebind is pending if either this binding or the included one has work.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 41 is the only id this class accepts, and it goes to setViewModel; any other id returns
        // false so the caller knows the variable was not taken.
        if (41 == variableId) {
            setViewModel((com.meldelin.iteacher.main.profile.sessionCancel.urgent.UrgentCancelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.meldelin.iteacher.main.profile.sessionCancel.urgent.UrgentCancelViewModel ViewModel) {
        // Only stores the reference. No dirty flag is set and no rebind is requested, so no view
        // update follows from this call.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included binding follows the same lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read because no branch depends on them; the pass
            // only runs the child's bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
