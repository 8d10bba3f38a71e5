/*
 * Concrete binding for the notification settings layout. It finds thirteen views by id (the root
 * plus twelve named views), passes the twelve to the abstract parent, and tracks a pending rebind
 * with one dirty-flag word. No variables are bound, so setVariable stores nothing and
 * executeBindings only clears the flags. Construction maps the views, clears the root tag, and
 * calls invalidateAll to request the first rebind.
 */
package com.meldelin.iteacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meldelin.iteacher.R;

public class ActivityNotificationBindingImpl extends ActivityNotificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the twelve ids take slots 1 to 12 and the array size below is 13.
        // Each slot number must match the index the private constructor casts for that view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 1);
        // This id and the two other ids read from the same R class come from a different package's
        // R than the rest. mapBindings matches by integer value, so a slot is filled only when
        // that value equals the id on a view in this layout.
        sViewsWithIds.put(com.tutorabc.iTeach.R.id.tvNotice, 2);
        sViewsWithIds.put(R.id.clNotifications, 3);
        sViewsWithIds.put(R.id.tvNotification, 4);
        sViewsWithIds.put(com.tutorabc.iTeach.R.id.ivNotification, 5);
        sViewsWithIds.put(R.id.clSound, 6);
        sViewsWithIds.put(R.id.tvSound, 7);
        sViewsWithIds.put(R.id.ivSound, 8);
        sViewsWithIds.put(R.id.soundDivider, 9);
        sViewsWithIds.put(R.id.clVibration, 10);
        sViewsWithIds.put(R.id.tvVibration, 11);
        sViewsWithIds.put(com.tutorabc.iTeach.R.id.ivVibration, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the 13-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Entries are reordered here to fit the parent's parameter order. For example, slot 3
        // (clNotifications) goes first and slot 1 (progress bar) goes seventh.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (com.evlario.old.CircleProgressBar) bindings[1]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            );
        // Slot 0 is the root ConstraintLayout, kept only privately.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on root so a later bind of the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag this layout uses, which makes hasPendingBindings return
                // true until executeBindings clears it.
                mDirtyFlags = 0x1L;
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
        // Accepts every variableId and stores nothing, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the flags completes the rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
