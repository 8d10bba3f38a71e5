/*
 * Binds activity_upload_photo to an UploadPhotoViewModel. Two images follow the topUrl and
 * bottomUrl LiveData, and the submit view's visibility follows data. Each LiveData is registered
 * as local field 0 to 2, so a change to it arrives in onFieldChange and sets that field's dirty
 * bit. setViewModel sets 0x8 and invalidateAll sets 0x10. executeBindings then refreshes only the
 * views whose mask meets a dirty bit. It re-reads and re-registers the LiveData each time, so a
 * swapped model's objects replace the old ones.
 */
package com.meldelin.iteacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldelin.iteacher.R;

public class ActivityUploadPhotoBindingImpl extends ActivityUploadPhotoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.view.View mboundView3;

    public ActivityUploadPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, all found by binding tag: the ScrollView root at 0, then the two images and
        // the submit view at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityUploadPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local fields 0 to 2 are viewModel.topUrl, viewModel.bottomUrl and viewModel.data.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 lies in all three masks in executeBindings, so a full refresh rebinds every
            // view.
            mDirtyFlags = 0x10L;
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
            setViewModel((com.meldelin.iteacher.main.profile.edit.UploadPhotoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.meldelin.iteacher.main.profile.edit.UploadPhotoViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Like 0x10, 0x8 is in every mask, so a new model re-reads all three LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local fields 0 to 2 exist; any other id does not belong to this binding and causes
        // no rebind.
        if (localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized(this) {
            // For example, a change to bottomUrl arrives as field 1 and sets 1 << 1 = 0x2.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // The flags are swapped out under the lock, so a change that lands during binding sets
        // fresh bits instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meldelin.iteacher.main.profile.edit.UploadPhotoViewModel viewModel = mViewModel;
        // 0x19 = topUrl 0x1 + viewModel 0x8 + full refresh 0x10. With the example flags 0x2, this
        // block is skipped and the top image is left as it is.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.lifecycle.MutableLiveData<com.meldelin.iteacher.main.profile.edit.PhotoUrl> viewModelTopUrl = viewModel == null ? null : viewModel.getTopUrl();
            // Observes the current topUrl LiveData as field 0, replacing any earlier one; with a
            // null model the observation is dropped. LiveData changes are delivered only while a
            // lifecycle owner is set on the binding.
            updateLiveDataRegistration(0, viewModelTopUrl);
            com.meldelin.iteacher.main.profile.edit.PhotoUrl topUrl = viewModelTopUrl == null ? null : viewModelTopUrl.getValue();
            // A missing model, LiveData, value or PhotoUrl each reach the adapter as a null URL.
            com.evlario.old.view.CommonBindingAdapter.setSrcWithUrl(this.mboundView1, topUrl == null ? null : topUrl.getUrl());
        }
        // 0x1a = bottomUrl 0x2 + 0x8 + 0x10, so the example flags 0x2 refresh only this image.
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.lifecycle.MutableLiveData<com.meldelin.iteacher.main.profile.edit.PhotoUrl> viewModelBottomUrl = viewModel == null ? null : viewModel.getBottomUrl();
            updateLiveDataRegistration(1, viewModelBottomUrl);
            com.meldelin.iteacher.main.profile.edit.PhotoUrl bottomUrl = viewModelBottomUrl == null ? null : viewModelBottomUrl.getValue();
            com.evlario.old.view.CommonBindingAdapter.setSrcWithUrl(this.mboundView2, bottomUrl == null ? null : bottomUrl.getUrl());
        }
        // 0x1c = data 0x4 + 0x8 + 0x10.
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.lifecycle.MutableLiveData<com.meldelin.iteacher.main.profile.edit.UploadPhotoModel> viewModelData = viewModel == null ? null : viewModel.getData();
            updateLiveDataRegistration(2, viewModelData);
            com.meldelin.iteacher.main.profile.edit.UploadPhotoModel data = viewModelData == null ? null : viewModelData.getValue();
            // The submit button shows once both photos are chosen.
            this.mboundView3.setVisibility(data != null && data.getShowSubmit() ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.topUrl
        flag 1 (0x2L): viewModel.bottomUrl
        flag 2 (0x4L): viewModel.data
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
