/*
 * Binds the payroll screen by passing seven values into two included child bindings, a top block
 * and a tab block, while holding a list view and a view model. Each value setter stores its value,
 * sets its own bit in mDirtyFlags and requests a rebind. executeBindings takes the mask, pushes
 * only the changed values into the matching child, and then runs both children's bindings in the
 * same pass. invalidateAll, hasPendingBindings and setLifecycleOwner each reach through to both
 * children, so the parent and its includes act as one unit.
 */
package com.meldelin.iteacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meldelin.iteacher.R;

/**
 * Forwards payroll totals and the click listener into the tab and top included bindings; the
 * view model is held for the screen.
 */
public class ActivityPayrollBindingImpl extends ActivityPayrollBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: root 0, app bar 1, collapsing toolbar 2, top include 3, tab include 4, list
        // 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The tab layout sits inside the app bar in slot 1 and takes slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"view_payroll_tab"},
            new int[] {4},
            new int[] {com.meldelin.iteacher.R.layout.view_payroll_tab});
        // The top layout sits inside the collapsing toolbar in slot 2 and takes slot 3.
        sIncludes.setIncludes(2, 
            new String[] {"view_payroll_top"},
            new int[] {3},
            new int[] {com.meldelin.iteacher.R.layout.view_payroll_top});
        sViewsWithIds = new SparseIntArray();
        // Only the list is found by id, in slot 5; the other slots come from binding tags and the
        // include table above.
        sViewsWithIds.put(R.id.rvPayroll, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    /**
     * Holds the tab include's binding, taken from slot 4.
     */
    @Nullable
    private final com.meldelin.iteacher.databinding.ViewPayrollTabBinding mboundView11;
    @NonNull
    private final com.google.android.material.appbar.CollapsingToolbarLayout mboundView2;
    /**
     * Holds the top include's binding, taken from slot 3.
     */
    @Nullable
    private final com.meldelin.iteacher.databinding.ViewPayrollTopBinding mboundView21;

    public ActivityPayrollBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // In the returned array, slots 3 and 4 hold child bindings rather than views, which is why
        // their casts differ from the others.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPayrollBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The list view from slot 5 is handed to the base constructor.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.meldelin.iteacher.databinding.ViewPayrollTabBinding) bindings[4];
        // Registering the child ties its lifecycle and rebinds to this parent.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.meldelin.iteacher.databinding.ViewPayrollTopBinding) bindings[3];
        setContainedBinding(this.mboundView21);
        setRootTag(root);
        // This runs only after both child fields are assigned, because invalidateAll calls into
        // mboundView21 and mboundView11 and would otherwise dereference null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 7 (0x80) stands for "everything", and every check in executeBindings
                // includes it.
                mDirtyFlags = 0x80L;
        }
        // The children are invalidated too, so a full refresh reaches the included views.
        mboundView21.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A pending child counts as pending here as well, because its views show this binding's
        // data.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are asked only when the parent's own mask is empty, the top include first.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The numbers are generated variable ids: 11 extraTotal, 38 totalAmount, 4 clickListener,
        // 26 payDay, 6 currency, 32 sessionTotal, 27 penaltyTotal. A cast fails if the value has
        // the wrong type.
        boolean variableSet = true;
        if (11 == variableId) {
            setExtraTotal((String) variable);
        }
        else if (38 == variableId) {
            setTotalAmount((String) variable);
        }
        else if (4 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (26 == variableId) {
            setPayDay((String) variable);
        }
        else if (6 == variableId) {
            setCurrency((String) variable);
        }
        else if (32 == variableId) {
            setSessionTotal((String) variable);
        }
        else if (27 == variableId) {
            setPenaltyTotal((String) variable);
        }
        // viewModel
        else if (41 == variableId) {
            // Id 41 is the view model, labelled above; it is the only id here whose setter leaves
            // the views untouched.
            setViewModel((com.meldelin.iteacher.payroll.PayrollViewModel) variable);
        }
        else {
            // Unknown ids return false so the caller knows the variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExtraTotal(@Nullable String ExtraTotal) {
        // The field is written before the bit is set, so a concurrent execute sees the new value
        // or runs again.
        this.mExtraTotal = ExtraTotal;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells observers; requestRebind schedules the view update.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setTotalAmount(@Nullable String TotalAmount) {
        this.mTotalAmount = TotalAmount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.meldelin.iteacher.payroll.PayrollViewModel ViewModel) {
        // This only stores the reference. The mapping has no bit for it, and no notify or rebind
        // follows, so setting it alone never refreshes a view.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setPayDay(@Nullable String PayDay) {
        this.mPayDay = PayDay;
        // Bits follow the mapping at the end of the class: 0x8 payDay, 0x10 currency, 0x20
        // sessionTotal, 0x40 penaltyTotal.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setCurrency(@Nullable String Currency) {
        this.mCurrency = Currency;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setSessionTotal(@Nullable String SessionTotal) {
        this.mSessionTotal = SessionTotal;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setPenaltyTotal(@Nullable String PenaltyTotal) {
        this.mPenaltyTotal = PenaltyTotal;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    /**
     * Children get the same owner so their LiveData observation follows the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The base owner is set first, then the top and tab children receive the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and no field change can
        // start a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter that runs during execution sets
        // a bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read after the mask is taken. A value set mid-pass is used now, and its
        // leftover bit causes one more pass that repeats the same value.
        java.lang.String extraTotal = mExtraTotal;
        java.lang.String totalAmount = mTotalAmount;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String payDay = mPayDay;
        java.lang.String currency = mCurrency;
        java.lang.String sessionTotal = mSessionTotal;
        java.lang.String penaltyTotal = mPenaltyTotal;

        // Each mask is a variable's bit plus 0x80, e.g. 0x84 = clickListener 0x4 | full refresh
        // 0x80.
        if ((dirtyFlags & 0x84L) != 0) {
            // The listener goes to both includes; every other value goes to only one of them.
            this.mboundView11.setClickListener(clickListener);
            this.mboundView21.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // extraTotal, penaltyTotal and sessionTotal feed only the tab include, while currency,
            // payDay and totalAmount feed only the top include.
            this.mboundView11.setExtraTotal(extraTotal);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.mboundView11.setPenaltyTotal(penaltyTotal);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.mboundView11.setSessionTotal(sessionTotal);
        }
        // Example: after setPayDay and setCurrency the mask is 0x18. Both 0x18 & 0x90 and 0x18 &
        // 0x88 are nonzero, so currency and payDay reach mboundView21. Masking with 0x84, 0x81,
        // 0xc0, 0xa0 or 0x82 gives 0, so those calls are skipped.
        if ((dirtyFlags & 0x90L) != 0) {
            this.mboundView21.setCurrency(currency);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.mboundView21.setPayDay(payDay);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            this.mboundView21.setTotalAmount(totalAmount);
        }
        // Children are executed right away so their views update in this same frame.
        executeBindingsOn(mboundView21);
        // The top include runs before the tab include; each one applies only what its own dirty
        // bits mark.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): extraTotal
        flag 1 (0x2L): totalAmount
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): payDay
        flag 4 (0x10L): currency
        flag 5 (0x20L): sessionTotal
        flag 6 (0x40L): penaltyTotal
        flag 7 (0x80L): null
    flag mapping end*/
}
