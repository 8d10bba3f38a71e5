/*
 * Shows three totals from a BiInfoResult.Data in three TextViews. setData stores the object, sets
 * dirty bit 0x1, notifies property id 7 and requests a rebind. executeBindings then turns each
 * total into text, or null when the data or that total is missing. The constructor's invalidateAll
 * sets bit 0x2, which also passes the 0x3 test, so the first pass writes all three views before
 * any data arrives.
 */
package com.meldelin.iteacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldelin.iteacher.R;

public class FragHomeBindingImpl extends FragHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the three TextViews at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Comes after every view field is assigned, because the pass it schedules reads them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replacing the mask loses nothing, since 0x2 alone already triggers every update.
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
        // data
        if (7 == variableId) {
            // Id 7 is the data variable; a value of another type throws ClassCastException, and
            // other ids return false.
            setData((com.evlario.old.model.BiInfoResult.Data) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.evlario.old.model.BiInfoResult.Data data) {
        // Stored before the dirty bit is set, so a pass that sees 0x1 reads the new object.
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is taken and zeroed under the lock, so a setData that runs during the pass gets
        // its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all three views come from the same object even if setData runs in between.
        com.evlario.old.model.BiInfoResult.Data data = mData;
        // 0x3 is the data bit 0x1 plus the invalidate bit 0x2. For example, if getDayTotal()
        // returns 5 the view shows "5", and if it returns null, or data is null, the text is set
        // to null.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, data == null || data.getDayTotal() == null ? null : String.valueOf(data.getDayTotal()));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Same rule for getClassesTotal: a null total or null data clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, data == null || data.getClassesTotal() == null ? null : String.valueOf(data.getClassesTotal()));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Same rule for getStudentTotal.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, data == null || data.getStudentTotal() == null ? null : String.valueOf(data.getStudentTotal()));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
