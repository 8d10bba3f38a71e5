/*
 * Fills the item_teach_cert_item views from a TeachingCertificates value using a dirty-flag
 * scheme. setCertData, reached directly or through setVariable, stores the value, sets bit 0x1 and
 * requests a rebind. invalidateAll sets bit 0x2 instead. executeBindings later takes and clears
 * the bits under the lock and, when either bit was set, writes the certificate name into the one
 * bound TextView. The constructor resolves every view once, so later passes never search the tree.
 */
package com.meldelin.iteacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldelin.iteacher.R;

public class ItemTeachCertItemBindingImpl extends ItemTeachCertItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Sends the view with id layout to slot 2 of the array from mapBindings. Slot 0 is the
        // root and slot 1 the tagged TextView, which is why the array length is 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemTeachCertItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTeachCertItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view, so the tag
        // becomes free for ordinary use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to the root so that a later bind on the same view returns it.
        setRootTag(root);
        // Guarantees a first pass that writes the text even if setCertData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x2 alone is enough because executeBindings tests the mask
            // 0x3.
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
        // Any id other than 3 returns false, so a caller setting variables in bulk can tell that
        // this layout has no such variable. The number 3 is the same id that setCertData passes to
        // notifyPropertyChanged.
        boolean variableSet = true;
        // certData
        if (3 == variableId) {
            setCertData((com.evlario.old.model.ProfileInfoResult.TeachingCertificates) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCertData(@Nullable com.evlario.old.model.ProfileInfoResult.TeachingCertificates certData) {
        this.mCertData = certData;
        synchronized(this) {
            // Setting the bit under the lock means a concurrent pass either sees it now or leaves
            // it for the next pass; it is never dropped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so nothing arrives
        // here to trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step means a setter that runs while views update
            // leaves its bit for the following pass.
            mDirtyFlags = 0;
        }
        com.evlario.old.model.ProfileInfoResult.TeachingCertificates certData = mCertData;
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after setCertData with a name "Art", dirtyFlags is 0x1, and 0x1 & 0x3 is
            // nonzero, so the TextView shows "Art". A null certData or a null name passes null,
            // and the view shows no text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, certData == null || certData.getTcName() == null ? null : String.valueOf(certData.getTcName()));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): certData
        flag 1 (0x2L): null
    flag mapping end*/
}
