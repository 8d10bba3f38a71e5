/*
 * Binds the layout behind FragCreateProfile1Binding. One click listener goes onto seven tappable
 * views, and errorVisible sets the visibility of errorInfo. Each setter stores its value, sets its
 * dirty bit (0x1 or 0x2) and requests a rebind. executeBindings clears the flags under the lock
 * and updates only the views whose mask meets a set bit; 0x4 from invalidateAll meets every mask.
 * Twenty-two views are handed to the base constructor as fields, located either by binding tag or
 * through the id table.
 */
package com.meldelin.iteacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldelin.iteacher.R;

public class FragCreateProfile1BindingImpl extends FragCreateProfile1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 9 to 22 hold views reached only by id. Slots 1 to 8 are absent because those views
        // carry binding tags, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etFirstName, 9);
        sViewsWithIds.put(R.id.etLastName, 10);
        sViewsWithIds.put(R.id.tvTipName, 11);
        sViewsWithIds.put(R.id.tvTipGender, 12);
        sViewsWithIds.put(R.id.tvTipBirthday, 13);
        sViewsWithIds.put(R.id.tvTipNationality, 14);
        sViewsWithIds.put(R.id.tvTipLocation, 15);
        sViewsWithIds.put(R.id.tvTipVerifyLocation, 16);
        sViewsWithIds.put(R.id.tvWorkPermitLabel, 17);
        sViewsWithIds.put(R.id.tvWorkPermitOther, 18);
        sViewsWithIds.put(R.id.tvCountryCode, 19);
        sViewsWithIds.put(R.id.etCellphone, 20);
        sViewsWithIds.put(R.id.tvTipCellphone, 21);
        sViewsWithIds.put(R.id.gLanguageAbility, 22);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragCreateProfile1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: the root, eight tagged views and fourteen id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragCreateProfile1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are cast in the order of the base constructor's parameters, not in slot order,
        // so reordering a line here hands a view to the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.EditText) bindings[18]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // The tags on the eight views that have expressions are cleared after mapping.
        this.tvGender.setTag(null);
        this.tvBirthday.setTag(null);
        this.tvNationality.setTag(null);
        this.tvLocation.setTag(null);
        this.tvState.setTag(null);
        this.tvWorkPermit.setTag(null);
        this.errorInfo.setTag(null);
        this.tvNext.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is in both masks used below (0x5 and 0x6), so a full refresh updates the
            // listener views and errorInfo.
            mDirtyFlags = 0x4L;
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
        // clickListener
        if (4 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        // errorVisible
        else if (10 == variableId) {
            // A non-Integer value fails this cast; null is accepted and later shows errorInfo.
            setErrorVisible((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            // 0x1 meets mask 0x5 only, so a new listener leaves errorInfo untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setErrorVisible(@Nullable Integer errorVisible) {
        this.mErrorVisible = errorVisible;
        synchronized(this) {
            // 0x2 meets mask 0x6 only, so setErrorVisible(View.GONE) updates errorInfo alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are taken and cleared under the lock, so bits set while binding runs wait for the
        // next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        Integer errorVisible = mErrorVisible;
        // 0x5 = clickListener 0x1 + full refresh 0x4.
        if ((dirtyFlags & 0x5L) != 0) {
            this.tvGender.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.tvBirthday.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.tvNationality.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.tvLocation.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.tvState.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.tvWorkPermit.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null errorVisible shows the view. Otherwise the Integer is unboxed and used as the
            // visibility, so it must be View.VISIBLE, INVISIBLE or GONE. After invalidateAll with
            // nothing set, errorInfo is visible.
            this.errorInfo.setVisibility(errorVisible == null ? View.VISIBLE : errorVisible);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.tvNext.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): errorVisible
        flag 2 (0x4L): null
    flag mapping end*/
}
