/*
 * Pushes the absence row's three values onto two TextViews: the time text goes to slot 1, and slot
 * 2 shows the appeal text and is enabled or disabled by valid. Each setter stores its value, ORs a
 * bit into mDirtyFlags under the lock, notifies observers and requests a rebind. executeBindings
 * takes and clears the bits, then rewrites only the properties whose own bit or the invalidate-all
 * bit 0x8 is set.
 */
package com.meldelin.iteacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldelin.iteacher.R;

public class ItemAbsenceBindingImpl extends ItemAbsenceBinding {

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

    public ItemAbsenceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, 0 to 2, matching the fields below; no id lookups are needed because
        // sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAbsenceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the invalidate-all bit and is included in all three masks below, so the first
            // pass sets both texts and the enabled state.
            mDirtyFlags = 0x8L;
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
        // Ids 1, 36 and 40 select appealStr, timeStr and valid; other ids return false. A value of
        // the wrong type fails at the cast.
        boolean variableSet = true;
        // appealStr
        if (1 == variableId) {
            setAppealStr((String) variable);
        }
        // timeStr
        else if (36 == variableId) {
            setTimeStr((String) variable);
        }
        // valid
        else if (40 == variableId) {
            setValid((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAppealStr(@Nullable String appealStr) {
        this.mAppealStr = appealStr;
        synchronized(this) {
            // Bit 0x1 flags appealStr. The sibling setters use 0x2 for timeStr and 0x4 for valid,
            // each OR-ed in so that earlier pending bits survive.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setTimeStr(@Nullable String timeStr) {
        this.mTimeStr = timeStr;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setValid(@Nullable Boolean valid) {
        this.mValid = valid;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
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
        // The values are read once, so each view in this pass sees one consistent set.
        String appealStr = mAppealStr;
        String timeStr = mTimeStr;
        Boolean valid = mValid;
        // 0xa is timeStr's bit 0x2 plus 0x8. For example, after setTimeStr alone the flags are
        // 0x2: 0x2 & 0xa = 2, so slot 1 is rewritten, while 0x2 & 0x9 = 0 and 0x2 & 0xc = 0 leave
        // slot 2 alone.
        if ((dirtyFlags & 0xaL) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, timeStr);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, appealStr);
        }
        // 0xc is valid's bit 0x4 plus 0x8. safeUnbox turns null into false, so a row with no
        // validity value is disabled.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView2.setEnabled(ViewDataBinding.safeUnbox(valid));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appealStr
        flag 1 (0x2L): timeStr
        flag 2 (0x4L): valid
        flag 3 (0x8L): null
    flag mapping end*/
}
