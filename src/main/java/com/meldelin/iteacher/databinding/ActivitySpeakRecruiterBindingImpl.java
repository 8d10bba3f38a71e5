/*
 * Concrete binding for the recruiter layout that applies the click listener and the submit-enabled
 * flag to tvSubmit. mDirtyFlags records which inputs changed: 0x1 for the listener, 0x2 for the
 * flag and 0x4 for a full refresh. The setters OR in their bit and request a rebind.
 * executeBindings takes and clears the mask under the object lock, then updates only the
 * properties whose inputs are dirty.
 */
package com.meldelin.iteacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivitySpeakRecruiterBindingImpl extends ActivitySpeakRecruiterBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so mapBindings gets null here.
        sIncludes = null;
        // Views with ids fill slots 2 to 12; slot 0 (clRoot) and slot 1 (tvSubmit) are found by
        // their layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.meldelin.iteacher.R.id.tvTopTip, 2);
        sViewsWithIds.put(com.tutorabc.iTeach.R.id.tvTimeTip, 3);
        sViewsWithIds.put(com.evlario.old.R.id.tvTime, 4);
        sViewsWithIds.put(com.tutorabc.iTeach.R.id.rvDate, 5);
        sViewsWithIds.put(com.meldelin.iteacher.R.id.vTip, 6);
        sViewsWithIds.put(com.meldelin.iteacher.R.id.tvTipAvailable, 7);
        sViewsWithIds.put(com.meldelin.iteacher.R.id.tvTipBusy, 8);
        sViewsWithIds.put(com.tutorabc.iTeach.R.id.rvTime, 9);
        sViewsWithIds.put(com.meldelin.iteacher.R.id.ivFullBooked, 10);
        sViewsWithIds.put(com.meldelin.iteacher.R.id.tvFullBooked, 11);
        sViewsWithIds.put(com.tutorabc.iTeach.R.id.gFullBooked, 12);
    }

    /**
     * Starts with every bit set, so pending work is reported before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ActivitySpeakRecruiterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: 0 to 12 as listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivitySpeakRecruiterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.Group) bindings[12]
                , (android.widget.ImageView) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[6]
        );
        // Clears the tags mapBindings used to find these two views, which leaves the tags free for
        // app code.
        this.clRoot.setTag(null);
        this.tvSubmit.setTag(null);
        // Stores this binding on root, so a later lookup of the binding for root returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit, and both masks in executeBindings include it, so both
            // tvSubmit properties are reapplied.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // No included bindings, so only this binding's own flags count.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unknown id returns false. For id 35, a null value throws when the Boolean is unboxed
        // for setSubmitEnable.
        boolean variableSet = true;
        // 4 and 35 are the generated ids of clickListener and submitEnable
        if (4 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (35 == variableId) {
            setSubmitEnable((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // OR-ing keeps other pending bits, so setting both inputs before a pass costs one
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Notifies Observable listeners first, then schedules the view update.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setSubmitEnable(boolean SubmitEnable) {
        this.mSubmitEnable = SubmitEnable;
        synchronized (this) {
            // 0x2 marks only the flag, so a pass triggered by this setter alone leaves the
            // listener untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing together under the lock means a setter racing with this pass
            // sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        boolean submitEnable = mSubmitEnable;

        // 0x6 is 0x2 | 0x4. Example: after only setSubmitEnable(true), the flags are 0x2, so this
        // branch runs and the one below does not.
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvSubmit.setEnabled(submitEnable);
        }
        // 0x5 is 0x1 | 0x4: the listener is reapplied only when it changed or everything was
        // invalidated; a null listener is applied as it stands.
        if ((dirtyFlags & 0x5L) != 0) {
            this.tvSubmit.setOnClickListener(clickListener);
        }
    }
}
