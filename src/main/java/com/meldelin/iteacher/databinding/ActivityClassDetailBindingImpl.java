/*
 * Fills in the class detail binding: it maps the inflated view tree into slots, keeps one dirty
 * bit for the click listener and one for a full refresh, and applies the listener during the
 * binding pass. setClickListener sets its bit and schedules a rebind; executeBindings later reads
 * and clears the bits under the instance lock and assigns the same listener to all four arrow
 * rows. Only those four rows receive bound values; the other views are located but never changed
 * here.
 */
package com.meldelin.iteacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tutorabc.iTeach.R;

public class ActivityClassDetailBindingImpl extends ActivityClassDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slot indices in the bindings array; slots 1 to 4 are absent because
        // those rows are found by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivCover, 5);
        sViewsWithIds.put(com.meldelin.iteacher.R.id.vCover, 6);
        sViewsWithIds.put(com.meldelin.iteacher.R.id.toolbar, 7);
        sViewsWithIds.put(com.meldelin.iteacher.R.id.topBar, 8);
        sViewsWithIds.put(com.meldelin.iteacher.R.id.toolBarTitle, 9);
        sViewsWithIds.put(com.evlario.ui.R.id.toolBarBack, 10);
        sViewsWithIds.put(R.id.tvClassTitle, 11);
        sViewsWithIds.put(R.id.tvClassTime, 12);
        sViewsWithIds.put(R.id.tvClassStatus, 13);
        sViewsWithIds.put(R.id.tvClassType, 14);
        sViewsWithIds.put(R.id.tvClassIntroduction, 15);
        sViewsWithIds.put(com.meldelin.iteacher.R.id.vDivider, 16);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityClassDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks root once and fills an array of 17 slots: index 0 is the root, 1 to 4 the tagged
        // rows and 5 to 16 the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityClassDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to parameters in the base constructor's order, not in numeric order; for
        // example slot 2 becomes sivMaterial and slot 1 sivStudentDetail.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.evlario.old.SingleItemArrowView) bindings[2]
            , (com.evlario.old.SingleItemArrowView) bindings[1]
            , (com.evlario.old.SingleItemArrowView) bindings[4]
            , (com.evlario.old.SingleItemArrowView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[16]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The tags were only needed by mapBindings to find these views, so they are cleared
        // afterwards.
        this.mboundView0.setTag(null);
        this.sivMaterial.setTag(null);
        this.sivStudentDetail.setTag(null);
        this.sivSuggestions.setTag(null);
        this.sivVocabulary.setTag(null);
        // Stores this binding on the root so that later lookups of a binding for the same view
        // return this instance.
        setRootTag(root);
        // Forces a first full pass, so even a null listener is written to the four rows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit, which the 0x3 mask in executeBindings treats
                // like a listener change; this also replaces the all-ones start value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, because the flags start with every bit
            // set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the same id setClickListener reports to notifyPropertyChanged; any other id leaves
        // state untouched and returns false.
        if (4 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // OR keeps any bits already pending, such as the full-refresh bit set in the
            // constructor.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        // Schedules executeBindings instead of running it, so several setter calls in a row lead
        // to one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever requires a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during the pass sets a
            // fresh bit and is picked up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // Example: after setClickListener alone the flags are 0x1, and 0x1 & 0x3 is 1, so all four
        // rows get the listener; after invalidateAll the flags are 0x2, and 0x2 & 0x3 is 2, with
        // the same result.
        if ((dirtyFlags & 0x3L) != 0) {
            this.sivMaterial.setOnClickListener(clickListener);
            this.sivStudentDetail.setOnClickListener(clickListener);
            this.sivSuggestions.setOnClickListener(clickListener);
            this.sivVocabulary.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
