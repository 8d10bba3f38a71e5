/*
 * Puts a PkgTrainData title into the item_train_package layout through the dirty-flag scheme that
 * the other item bindings use. setItem, or setVariable with id 19, stores the item, sets bit 0x1
 * and requests a rebind. invalidateAll sets bit 0x2. executeBindings reads the title and writes it
 * into the one tagged TextView, mboundView6. The five views with ids are handed to the base class
 * and are never written here, so their content has to come from code that holds those fields.
 */
package com.meldelin.iteacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldelin.iteacher.R;

public class ItemTrainPackageBindingImpl extends ItemTrainPackageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids go to slots 1 to 5, and mapBindings adds slot 0 for the root and slot 6 for the
        // tagged TextView, giving an array of length 7.
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.txtTopic, 2);
        sViewsWithIds.put(R.id.bar, 3);
        sViewsWithIds.put(R.id.txtProgress, 4);
        sViewsWithIds.put(R.id.tvExpire, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemTrainPackageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemTrainPackageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order 3, 1, 5, 4, 2 is chosen to match the base constructor's bar, layout,
        // tvExpire, txtProgress, txtTopic parameters against the id table above.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        // Removes the lookup tag once the view is resolved.
        this.mboundView6.setTag(null);
        // Links this binding to the root so that later bind calls on it return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than ORed. Bit 0x2 is enough because both tests in executeBindings
            // use the mask 0x3.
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
        // Returns false for every id except 19, the id that setItem reports to
        // notifyPropertyChanged.
        boolean variableSet = true;
        // item
        if (19 == variableId) {
            setItem((com.evlario.old.model.PkgTrainData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evlario.old.model.PkgTrainData item) {
        this.mItem = item;
        synchronized(this) {
            // Locked so that the bit cannot fall between the read and the clear in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and resetting the bits in one locked step keeps any bit raised during the
            // view update for the next pass.
            mDirtyFlags = 0;
        }
        com.evlario.old.model.PkgTrainData item = mItem;
        // Stays null when no bit is set or the item is null, which is the value passed to the view
        // in both cases.
        java.lang.String itemTitle = null;

        // Example: after setItem with title "Safety", dirtyFlags is 0x1, 0x1 & 0x3 is nonzero,
        // itemTitle becomes "Safety", and mboundView6 shows it.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.title
                itemTitle = item.getTitle();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
