/*
 * Links the create-profile views to the two bindable variables through a bit mask of pending
 * changes, so each rebind pass writes only what changed. A setter stores its value, ORs in its
 * dirty bit, notifies observers of the property id and requests a rebind. Later, executeBindings
 * takes and clears the mask under the lock. It then puts the click listener on nine views and the
 * error visibility on one. The constructor marks the binding invalid, so the first pass writes
 * every view even if no variable was ever set.
 */
package com.meldelin.iteacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldelin.iteacher.R;

public class FragCreateProfile2BindingImpl extends FragCreateProfile2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only tvReferralCode is found by id, and it goes to slot 11; slots 0 to 10 are found
        // through the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvReferralCode, 11);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.view.View mboundView8;
    @NonNull
    private final android.view.View mboundView9;
    @NonNull
    private final android.view.View mboundView10;

    public FragCreateProfile2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, one slot per view index from 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragCreateProfile2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observables are registered, which is why onFieldChange can
        // always return false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[11]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag mapBindings used to locate the view, so the view's tag is free for other
        // use; each later view repeats this.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        // Links the root view to this binding so DataBindingUtil.getBinding(root) can find it
        // later.
        setRootTag(root);
        // Must come after all fields are set, because the pass it schedules reads every mboundView
        // field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: bit 0x4 falls in both masks used by executeBindings, 0x5
            // and 0x6, so any bits it replaces would have been covered anyway.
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

    /**
     * Ids 4 and 10 are the binding ids of clickListener and errorVisible; a value of the wrong
     * type throws ClassCastException, and any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // clickListener
        if (4 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        // errorVisible
        else if (10 == variableId) {
            setErrorVisible((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        // The field is written before the dirty bit, so a pass that sees bit 0x1 also sees the new
        // listener.
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        // Several setters called before the pass runs add up their bits and are applied in one
        // executeBindings.
        super.requestRebind();
    }

    @Override
    public void setErrorVisible(@Nullable Integer errorVisible) {
        // errorVisible has the same pattern with bit 0x2 and property id 10.
        this.mErrorVisible = errorVisible;
        synchronized(this) {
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
        // The mask is copied and zeroed inside the lock, so a setter that runs during this pass
        // sets a fresh bit and gets its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once, so every view in this pass gets the same listener and
        // visibility.
        android.view.View.OnClickListener clickListener = mClickListener;
        Integer errorVisible = mErrorVisible;
        // 0x5 is the clickListener bit 0x1 plus the invalidate bit 0x4. For example, after only
        // setErrorVisible the mask is 0x2, 0x2 & 0x5 is 0, and no listener is rewritten.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView2.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView3.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView4.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView5.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView6.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView7.setOnClickListener(clickListener);
        }
        // 0x6 is the errorVisible bit 0x2 plus the invalidate bit 0x4. For example,
        // setErrorVisible(View.GONE) gives mask 0x2, which passes this test and hides mboundView8.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null value shows the view; any other value is unboxed and passed as is, so it
            // should be VISIBLE, INVISIBLE or GONE.
            this.mboundView8.setVisibility(errorVisible == null ? View.VISIBLE : errorVisible);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView9.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView10.setOnClickListener(clickListener);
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
