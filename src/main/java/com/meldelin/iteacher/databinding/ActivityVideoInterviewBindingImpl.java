/*
 * Connects the video interview screen's root to four included sub-layouts (buttons, question,
 * time-up and loading) and fans one click listener out to three of them. The constructor maps a
 * ten-slot array: slot 0 is the root, slots 1 to 4 hold the included bindings, and slots 5 to 9
 * hold the views passed to the parent. Setting the listener sets flag 0x1 and requests a rebind.
 * executeBindings then copies the listener into three children and runs the bindings of all four.
 * invalidateAll, hasPendingBindings and setLifecycleOwner likewise reach all four children.
 */
package com.meldelin.iteacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityVideoInterviewBindingImpl extends ActivityVideoInterviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // All four layouts are included directly under the root at slot 0. The second array gives
        // the slot each child binding lands in, matched by position to the layout names.
        sIncludes.setIncludes(0, 
            new String[] {"view_video_interview_buttons", "view_video_interview_question", "view_video_interview_time_up", "view_video_interview_loading"},
            new int[] {1, 2, 3, 4},
            new int[] {com.meldelin.iteacher.R.layout.view_video_interview_buttons,
                com.meldelin.iteacher.R.layout.view_video_interview_question,
                com.meldelin.iteacher.R.layout.view_video_interview_time_up,
                com.meldelin.iteacher.R.layout.view_video_interview_loading});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tutorabc.iTeach.R.id.flRecorder, 5);
        sViewsWithIds.put(com.tutorabc.iTeach.R.id.recordView, 6);
        sViewsWithIds.put(com.tutorabc.iTeach.R.id.playerView, 7);
        sViewsWithIds.put(com.tutorabc.iTeach.R.id.vStartBg, 8);
        sViewsWithIds.put(com.tutorabc.iTeach.R.id.videoTimer, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.meldelin.iteacher.databinding.ViewVideoInterviewButtonsBinding mboundView01;
    @NonNull
    private final com.meldelin.iteacher.databinding.ViewVideoInterviewQuestionBinding mboundView02;
    @NonNull
    private final com.meldelin.iteacher.databinding.ViewVideoInterviewTimeUpBinding mboundView03;
    @NonNull
    private final com.meldelin.iteacher.databinding.ViewVideoInterviewLoadingBinding mboundView04;

    public ActivityVideoInterviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 10 matches the IncludedLayouts size, so each of slots 0 to 9 has a place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityVideoInterviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields nothing is observed, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[7]
            , (android.view.TextureView) bindings[6]
            , (android.view.View) bindings[8]
            , (com.evlario.old.view.RoundProgressBar) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.meldelin.iteacher.databinding.ViewVideoInterviewButtonsBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.meldelin.iteacher.databinding.ViewVideoInterviewQuestionBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (com.meldelin.iteacher.databinding.ViewVideoInterviewTimeUpBinding) bindings[3];
        setContainedBinding(this.mboundView03);
        this.mboundView04 = (com.meldelin.iteacher.databinding.ViewVideoInterviewLoadingBinding) bindings[4];
        setContainedBinding(this.mboundView04);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-refresh bit 0x2. It does not set 0x1, but the 0x3 mask in
                // executeBindings accepts either bit, so the listener is still pushed down after
                // an invalidate.
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        mboundView04.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the children in order and stops at the first one with pending work.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        if (mboundView04.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the listener's id, the same id the setter passes to notifyPropertyChanged.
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
            // ORing keeps any bit already pending, such as 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers that the listener changed before the rebind is scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
        mboundView04.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A setter that runs after this point sets
            // its bit again and gets its own pass instead of having the bit wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // Example: after only setClickListener the flags are 0x1, and 0x1 & 0x3 is nonzero, so
        // three children receive the listener; with flags of 0 the block is skipped.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView01.setClickListener(clickListener);
            this.mboundView02.setClickListener(clickListener);
            // The loading binding receives no listener here.
            this.mboundView03.setClickListener(clickListener);
        }
        // Each child then runs its own pending bindings within this same pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
        executeBindingsOn(mboundView04);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
