/*
 * Implements the payroll tab binding over seven views: the root LinearLayout, three clickable
 * views (mboundView1, 3 and 5) and three TextViews (mboundView2, 4 and 6), each TextView showing
 * one total. Every setter stores its value, raises its own bit in mDirtyFlags under the instance
 * lock, fires a property-change notice and requests a rebind. executeBindings then takes and
 * clears the mask and writes a view only if the bit for its value or the rebind-all bit 0x10 is
 * set, so changing one total leaves the other views untouched.
 */
package com.meldelin.iteacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldelin.iteacher.R;

public class ViewPayrollTabBindingImpl extends ViewPayrollTabBinding {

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
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ViewPayrollTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are mapped, numbered 0 to 6 in the order the fields below take them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewPayrollTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is the rebind-all bit; every mask in executeBindings includes it, so the first
            // rebind writes all six views.
            mDirtyFlags = 0x10L;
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
            // The cast follows the id: a value of the wrong type for a recognised id throws
            // ClassCastException here rather than being ignored.
            setClickListener((android.view.View.OnClickListener) variable);
        }
        // extraTotal
        else if (11 == variableId) {
            setExtraTotal((String) variable);
        }
        // penaltyTotal
        else if (27 == variableId) {
            setPenaltyTotal((String) variable);
        }
        // sessionTotal
        else if (32 == variableId) {
            setSessionTotal((String) variable);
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
            // Each setter owns one bit (0x1 listener, 0x2 extra, 0x4 penalty, 0x8 session); OR-ing
            // keeps bits set by other setters that have not been bound yet.
            mDirtyFlags |= 0x1L;
        }
        // The id passed to notifyPropertyChanged matches the one setVariable maps to this setter.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setExtraTotal(@Nullable String extraTotal) {
        this.mExtraTotal = extraTotal;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setPenaltyTotal(@Nullable String penaltyTotal) {
        this.mPenaltyTotal = penaltyTotal;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setSessionTotal(@Nullable String sessionTotal) {
        this.mSessionTotal = sessionTotal;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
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
            // The mask is copied and zeroed in one locked step; a setter that runs after this sets
            // its bit again and triggers another pass, so no change is lost.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        String extraTotal = mExtraTotal;
        String penaltyTotal = mPenaltyTotal;
        String sessionTotal = mSessionTotal;
        // Mask 0x11 means listener or rebind-all; the same test guards all three clickable views,
        // so they always end up with the same listener.
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView1.setOnClickListener(clickListener);
        }
        // Worked case: after setSessionTotal alone the mask is 0x8, so 0x18 matches here while
        // 0x11, 0x12 and 0x14 all give zero, and only mboundView2 changes.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, sessionTotal);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView3.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, extraTotal);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView5.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // A null total is passed to the adapter unchanged; no default text is supplied here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, penaltyTotal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): extraTotal
        flag 2 (0x4L): penaltyTotal
        flag 3 (0x8L): sessionTotal
        flag 4 (0x10L): null
    flag mapping end*/
}
