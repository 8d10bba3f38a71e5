/*
 * Keeps both robot lists in step with the view model. setViewModel stores the model and sets a
 * dirty bit. executeBindings reads the keywords and messages LiveData, registers an observer on
 * each, and hands their current values to RobotBinding's setters for the two RecyclerViews. When
 * either LiveData changes, onFieldChange marks only its own bit, so the next pass refreshes just
 * that list. State is the mDirtyFlags long under synchronized(this) plus the two registrations
 * held by the base.
 */
package com.meldelin.iteacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldelin.iteacher.R;

public class ActivityAnswerRobotBindingImpl extends ActivityAnswerRobotBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvKeywords, 1);
        // Both lists are found by id at 1 and 2; the root LinearLayout at 0 comes from its binding
        // tag.
        sViewsWithIds.put(R.id.rvMessages, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAnswerRobotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAnswerRobotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for keywords and 1 for messages, matching the ids used in
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the full-rebind bit, which both masks in executeBindings include.
            mDirtyFlags = 0x8L;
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
        // viewModel
        if (41 == variableId) {
            setViewModel((com.meldelin.iteacher.robot.RobotViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.meldelin.iteacher.robot.RobotViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x4 is in both masks, so a new view model refreshes both lists and moves both
            // observers to its LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered LiveData emits. localFieldId is the slot given to
        // updateLiveDataRegistration, and returning true asks for a rebind.
        switch (localFieldId) {
            // viewModel.keywords
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            // viewModel.messages
            case 1 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meldelin.iteacher.robot.RobotViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.util.List<java.lang.String>> viewModelKeywords = null;
        java.util.List<java.lang.String> viewModelKeywordsValue = null;
        androidx.lifecycle.LiveData<java.util.ArrayList<com.meldelin.iteacher.robot.model.RobotMessage>> viewModelMessages = null;
        java.util.ArrayList<com.meldelin.iteacher.robot.model.RobotMessage> viewModelMessagesValue = null;
        // 0xd is keywords (0x1), viewModel (0x4) or full (0x8). Example: when messages emit,
        // onFieldChange(1) sets 0x2. 0x2 & 0xd is 0, so this block is skipped, while 0x2 & 0xe is
        // 2, so only the messages list is set again.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                viewModelKeywords = viewModel.getKeywords();
            }
            // Registering null, as happens when viewModel is null, drops the old observer. A
            // LiveData is observed only once a lifecycle owner is set on the binding.
            updateLiveDataRegistration(0, viewModelKeywords);
            if (viewModelKeywords != null) {
                viewModelKeywordsValue = viewModelKeywords.getValue();
            }
            // Is handed null when the view model, the LiveData or its value is missing.
            com.meldelin.iteacher.robot.RobotBinding.setKeywords(this.rvKeywords, viewModelKeywordsValue);
        }
        // 0xe is messages (0x2), viewModel (0x4) or full (0x8).
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                viewModelMessages = viewModel.getMessages();
            }
            updateLiveDataRegistration(1, viewModelMessages);
            if (viewModelMessages != null) {
                viewModelMessagesValue = viewModelMessages.getValue();
            }
            // Receives null under the same conditions as the keywords list above.
            com.meldelin.iteacher.robot.RobotBinding.setMessages(this.rvMessages, viewModelMessagesValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.keywords
        flag 1 (0x2L): viewModel.messages
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
