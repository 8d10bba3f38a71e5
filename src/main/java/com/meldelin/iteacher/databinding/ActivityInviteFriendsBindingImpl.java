/*
 * Binds the invite-friends layout so that the click listener is set on tvInvite alone; the other
 * mapped views only get references. Construction maps seven slots, hands the typed views to the
 * base class, clears the tags of the root and tvInvite, and ends in invalidateAll. A later
 * setClickListener sets bit 0x1 and schedules a rebind, which executeBindings applies.
 */
package com.meldelin.iteacher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tutorabc.iTeach.R;

public class ActivityInviteFriendsBindingImpl extends ActivityInviteFriendsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 6 come from these ids; slot 1, tvInvite, is the bound view whose tag is
        // cleared in the constructor.
        sViewsWithIds.put(R.id.tvDone, 2);
        sViewsWithIds.put(com.meldelin.iteacher.R.id.icon, 3);
        sViewsWithIds.put(com.meldelin.iteacher.R.id.allDone, 4);
        sViewsWithIds.put(R.id.tvAllDoneTip, 5);
        sViewsWithIds.put(com.meldelin.iteacher.R.id.flInvite, 6);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public ActivityInviteFriendsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root 0, tvInvite 1, and the five listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityInviteFriendsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order; allDone comes first
        // but lives in slot 4.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (FrameLayout) bindings[6]
            , (ImageView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvInvite.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag; it is assigned, so pending bits are replaced rather
                // than added to.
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
        boolean variableSet = true;
        // clickListener
        if (4 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 marks the listener dirty before observers are notified and the rebind is
            // requested.
            mDirtyFlags |= 0x1L;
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
            // The bits are copied and cleared under the lock, so a setter running during this pass
            // sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        // 0x3 is the listener bit 0x1 plus the full bit 0x2; after setClickListener(null),
        // dirtyFlags is 0x1, so tvInvite's listener is cleared by passing null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvInvite.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
