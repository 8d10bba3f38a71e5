/*
 * Implements the payroll header binding with a bitmask of pending changes. Each setter ORs one bit
 * into mDirtyFlags and requests a rebind; executeBindings later takes and clears the mask under
 * the object lock and updates only the views whose inputs changed. Bit 0x1 is the total amount,
 * 0x2 the click listener, 0x4 the pay day, 0x8 the currency, and 0x10 is the full refresh set by
 * invalidateAll. An empty or null pay day hides both the pay date label and its value.
 */
package com.meldelin.iteacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meldelin.iteacher.R;

public class ViewPayrollTopBindingImpl extends ViewPayrollTopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvTotal is located by its id into slot 6 of the seven-slot bindings array, while the
        // other views are located by tags; that is why the constructor does not clear its tag.
        sViewsWithIds.put(R.id.tvTotal, 6);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewPayrollTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills seven slots: slot 0 holds the ConstraintLayout root, and the other
        // slots hold the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewPayrollTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is labelPayDate, 5 tvPayDate, 2 the currency, 1 the month, 3 the total and 6
        // tvTotal; a localFieldCount of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Tags are cleared once mapBindings has found the views by them; tvTotal is left alone
        // because it was found by id.
        this.labelPayDate.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPayDate.setTag(null);
        this.tvPayrollCurrency.setTag(null);
        this.tvPayrollMonth.setTag(null);
        this.tvPayrollTotal.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes every view, including hiding the pay
        // date while payDay is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the mask; 0x10 is part of every test mask in
                // executeBindings, so a single pass refreshes every bound view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter or from invalidateAll, means a binding pass is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 38, 4, 26 and 6 route to the totalAmount, clickListener, payDay and currency
        // setters; any other id leaves the binding unchanged and returns false.
        boolean variableSet = true;
        // generated variable ids: totalAmount, clickListener, payDay, currency
        if (38 == variableId) {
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
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTotalAmount(@Nullable String TotalAmount) {
        this.mTotalAmount = TotalAmount;
        synchronized(this) {
            // Setting the same value again still sets the bit and schedules a rebind, because no
            // equality check is made.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setPayDay(@Nullable String PayDay) {
        this.mPayDay = PayDay;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setCurrency(@Nullable String Currency) {
        this.mCurrency = Currency;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the mask in one locked step, so a setter that runs during this pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the mask swap, so a pass may show a value newer than its bit; the
        // next pass then writes the same value again.
        java.lang.String totalAmount = mTotalAmount;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String payDay = mPayDay;
        java.lang.String currency = mCurrency;
        int payDayVisibility = 0;
        boolean payDayEmpty = false;

        // Mask 0x14 covers the pay day (0x4) and a full refresh (0x10). Example: setPayDay(null)
        // leaves 0x4 set, TextUtils.isEmpty(null) is true, and both pay date views become
        // INVISIBLE.
        if ((dirtyFlags & 0x14L) != 0) {



                    // read TextUtils.isEmpty(payDay)
                    payDayEmpty = android.text.TextUtils.isEmpty(payDay);
                if((dirtyFlags & 0x14L) != 0) {
                    if(payDayEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // an empty pay date is hidden but keeps its space
                    payDayVisibility = ((payDayEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x14L) != 0) {

            // The label's visibility follows the value's, so neither view shows without the other.
            this.labelPayDate.setVisibility(payDayVisibility);




                this.tvPayDate.setVisibility(payDayVisibility);
        }
        // Mask 0x18 means the currency or a full refresh. Example: after only setCurrency("USD")
        // the mask is 0x8, so only this branch runs and the pay date and total views keep their
        // content.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayrollCurrency, currency);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The listener is set only on the month view; a null listener removes its click
            // handler.
            this.tvPayrollMonth.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Mask 0x11 means the total amount or a full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayrollTotal, totalAmount);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Runs under the same condition as the visibility branch, so an empty pay day is both
            // written as text and hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayDate, payDay);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding observes no fields.
        return false;
    }

}
