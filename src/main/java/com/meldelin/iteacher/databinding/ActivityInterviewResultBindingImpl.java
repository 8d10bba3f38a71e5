/*
 * Applies canShowOffer and the click listener to the result screen. The listener goes on tvCity,
 * tvState and tvShowOffer. canShowOffer, unboxed with null read as false, sets whether tvShowOffer
 * is enabled. Setters store the value, OR in a dirty bit, notify observers and request a rebind.
 * executeBindings takes and clears the bits under the lock and updates only the views whose bits
 * are set. The constructor ends with invalidateAll, so the first pass sets all four views.
 */
package com.meldelin.iteacher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tutorabc.iTeach.R;

public class ActivityInterviewResultBindingImpl extends ActivityInterviewResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the twelve referenced-only views at slots 4 through 15. Slots 1 to 3 are tvState,
        // tvCity and tvShowOffer, the bound views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.suppIcon, 4);
        sViewsWithIds.put(R.id.suppTitle, 5);
        sViewsWithIds.put(R.id.suppTip, 6);
        sViewsWithIds.put(com.meldelin.iteacher.R.id.tvTipLocation, 7);
        sViewsWithIds.put(R.id.tvLocation, 8);
        sViewsWithIds.put(com.meldelin.iteacher.R.id.tvTipState, 9);
        sViewsWithIds.put(com.meldelin.iteacher.R.id.tvTipCity, 10);
        sViewsWithIds.put(com.meldelin.iteacher.R.id.tvTipStreet, 11);
        sViewsWithIds.put(R.id.tvStreet, 12);
        sViewsWithIds.put(R.id.gSupplementInfo, 13);
        sViewsWithIds.put(R.id.gState, 14);
        sViewsWithIds.put(R.id.gCity, 15);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public ActivityInterviewResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root plus fifteen views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityInterviewResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order; for example tvState
        // is slot 1, tvCity slot 2 and tvShowOffer slot 3.
        super(bindingComponent, root, 0
            , (Group) bindings[15]
            , (Group) bindings[14]
            , (Group) bindings[13]
            , (ImageView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (EditText) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCity.setTag(null);
        this.tvShowOffer.setTag(null);
        this.tvState.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind flag; it is part of both masks in executeBindings (0x5
                // and 0x6).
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
        // canShowOffer
        if (2 == variableId) {
            setCanShowOffer((Boolean) variable);
        }
        // clickListener
        else if (4 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCanShowOffer(@Nullable Boolean CanShowOffer) {
        this.mCanShowOffer = CanShowOffer;
        synchronized(this) {
            // Bit 0x1 marks canShowOffer dirty; the listener uses 0x2, so the two changes can be
            // applied independently.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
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
            // Taking and clearing the bits in one locked step means setter calls during this pass
            // set bits for the next pass.
            mDirtyFlags = 0;
        }
        Boolean canShowOffer = mCanShowOffer;
        // Stays false unless the canShowOffer or full bit is set, so it is computed only when it
        // will be used.
        boolean canShowOfferUnboxed = false;
        View.OnClickListener clickListener = mClickListener;

        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox maps null to false. After setCanShowOffer(null), dirtyFlags is 0x1: 0x1 &
            // 0x5 is nonzero, so tvShowOffer is disabled, and 0x1 & 0x6 is zero, so the listeners
            // are left alone.
            canShowOfferUnboxed = ViewDataBinding.safeUnbox(canShowOffer);
        }
        // 0x6 is clickListener 0x2 plus full 0x4.
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvCity.setOnClickListener(clickListener);
            this.tvShowOffer.setOnClickListener(clickListener);
            this.tvState.setOnClickListener(clickListener);
        }
        // Uses the same mask as the unboxing step, so the enabled state is never applied from an
        // uncomputed value.
        if ((dirtyFlags & 0x5L) != 0) {

            this.tvShowOffer.setEnabled(canShowOfferUnboxed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): canShowOffer
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
