/*
 * Creates the two-slot booking binding by placing all fourteen views plus the root into one array
 * with a single tree walk, then handing them to the base fields. The layout has no variables, so
 * invalidateAll, hasPendingBindings and executeBindings only raise, test and clear one dirty bit.
 * All content in the row is set directly through the view fields.
 */
package com.meldelin.iteacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldelin.iteacher.R;

public class ItemBookingTime2BindingImpl extends ItemBookingTime2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 hold the first slot's container, time, labels and mark. Slots 8 to 14 hold
        // the same views for the second slot. Slot 0 is the root, so 15 entries are needed.
        sViewsWithIds.put(R.id.clItem, 1);
        sViewsWithIds.put(R.id.tvTime, 2);
        sViewsWithIds.put(R.id.tvBooked, 3);
        sViewsWithIds.put(R.id.tvPeck, 4);
        sViewsWithIds.put(R.id.tvCollect, 5);
        sViewsWithIds.put(R.id.tvMpt, 6);
        sViewsWithIds.put(R.id.ivClick, 7);
        sViewsWithIds.put(R.id.clItem2, 8);
        sViewsWithIds.put(R.id.tvTime2, 9);
        sViewsWithIds.put(R.id.tvBooked2, 10);
        sViewsWithIds.put(R.id.tvPeck2, 11);
        sViewsWithIds.put(R.id.tvCollect2, 12);
        sViewsWithIds.put(R.id.tvMpt2, 13);
        sViewsWithIds.put(R.id.ivClick2, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemBookingTime2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 15-entry array, which the private
        // constructor then reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemBookingTime2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is chosen to fit the base parameter order. For example, ivClick is the third
        // argument and comes from slot 7, while ivClick2 is the fourth and comes from slot 14. A
        // cast fails at construction if a view's type in the layout changes.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker tag on the root. setRootTag then lets the binding be found
        // again from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the single flag, meaning rebind everything. requestRebind defers the pass to
            // a later frame.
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
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset under the lock that invalidateAll uses, so an invalidation made while
            // this runs stays recorded.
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
