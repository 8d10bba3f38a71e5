/*
 * Implements the loading binding for a layout that has several top-level views and no bound data.
 * All four views are found by their tags, which are cleared after mapping. invalidateAll sets a
 * single flag that executeBindings simply clears, so hasPendingBindings is true only between
 * construction or invalidateAll and the next pass.
 */
package com.meldelin.iteacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewVideoInterviewLoadingBindingImpl extends ViewVideoInterviewLoadingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no id map, every view is located by its tag.
        sViewsWithIds = null;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ViewVideoInterviewLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private ViewVideoInterviewLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot 0 is the background image, 1 the loading image, 2 the text and 3 the group;
        // roots[0] becomes the binding root.
        super(bindingComponent, roots[0], 0
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.gLoadingGroup.setTag(null);
        this.ivLoading.setTag(null);
        this.loadingBg.setTag(null);
        this.tvLoading.setTag(null);
        setRootTag(roots);
        // Leaves bit 0x1 set, so hasPendingBindings reports true until the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            return variableSet;
    }


    @Override
    protected void executeBindings() {
        // No view depends on a variable, so the pass only clears the mask.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
