/*
 * Binds the video-test layout, which has no variables. mapBindings walks the view tree into a
 * ten-slot array using the id-to-slot table below. The private constructor then passes nine of
 * those views to the parent in its parameter order and keeps slot 0 as the root FrameLayout.
 * invalidateAll sets the single dirty flag, and executeBindings clears it without touching any
 * view.
 */
package com.meldelin.iteacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meldelin.iteacher.R;

public class FragConTrainingTestVideoBindingImpl extends FragConTrainingTestVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 9 are fixed here and must match the casts in the private constructor. A new
        // view with an id needs a new entry here and a larger array size in mapBindings.
        sViewsWithIds.put(R.id.tvVideoTestTip, 1);
        sViewsWithIds.put(R.id.tvVideoTestTitle, 2);
        sViewsWithIds.put(com.tutorabc.iTeach.R.id.flRecorder, 3);
        sViewsWithIds.put(com.tutorabc.iTeach.R.id.recordView, 4);
        sViewsWithIds.put(com.tutorabc.iTeach.R.id.timer, 5);
        sViewsWithIds.put(R.id.timeLeft, 6);
        sViewsWithIds.put(com.tutorabc.iTeach.R.id.tvRedo, 7);
        sViewsWithIds.put(R.id.tvNext, 8);
        sViewsWithIds.put(com.tutorabc.iTeach.R.id.tvStart, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragConTrainingTestVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count: the root at 0 plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragConTrainingTestVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters, not the slot numbers. For example, timeLeft
        // takes slot 6 before timer takes slot 5, and tvNext takes slot 8 before tvRedo takes slot
        // 7.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.view.TextureView) bindings[4]
            , (com.evlario.old.view.VideoTestTimer) bindings[6]
            , (com.evlario.old.view.RoundProgressBar) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first binding pass, so hasPendingBindings reports true until executeBindings
        // has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Every variable id is reported as set, although nothing is stored.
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
            // Resetting the flag inside the lock pairs with the synchronized read in
            // hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
