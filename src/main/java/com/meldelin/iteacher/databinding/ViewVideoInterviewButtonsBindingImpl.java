/*
 * Applies one click listener to the stop-recording and back buttons of a layout that inflates into
 * several top-level views. The setter sets bit 0x1 and invalidateAll sets 0x2. executeBindings
 * clears the mask under the lock and reapplies the listener when either bit is set. No other view
 * here is bound to data.
 */
package com.meldelin.iteacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tutorabc.iTeach.R;

public class ViewVideoInterviewButtonsBindingImpl extends ViewVideoInterviewButtonsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvUserName is located by id into slot 7 of the eight-slot array, which is why the
        // constructor does not clear its tag.
        sViewsWithIds.put(R.id.tvUserName, 7);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView6;

    /**
     * The layout yields several top-level views; roots[0] becomes the binding root, and setRootTag
     * tags the whole array.
     */
    public ViewVideoInterviewButtonsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
    }
    private ViewVideoInterviewButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot 0 is the back button, 1 the stop button, 2 the state label, 3 the group, 4 the
        // sound icon, 5 the MicDB view and 7 the user name.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.evlario.old.view.MicDB) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[0]
            , (android.widget.TextView) bindings[7]
            );
        this.btnStopRecording.setTag(null);
        this.gStopRecording.setTag(null);
        this.ivSound.setTag(null);
        // The FrameLayout in slot 6 is kept only so its tag can be cleared; it is not exposed to
        // callers.
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.micDB.setTag(null);
        this.recordingState.setTag(null);
        this.toolBarBack.setTag(null);
        setRootTag(roots);
        // Leaves bit 0x2 set, so the first pass applies the listener even if none was given, which
        // sets null on both buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 4, clickListener, is accepted; any other id returns false.
        boolean variableSet = true;
        // generated variable id of clickListener
        if (4 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // Mask 0x3 covers a listener change or a full refresh, and both buttons always receive the
        // same listener.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnStopRecording.setOnClickListener(clickListener);
            this.toolBarBack.setOnClickListener(clickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so a field change never triggers a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
