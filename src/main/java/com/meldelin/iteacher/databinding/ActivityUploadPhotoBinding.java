/*
 * Declares the abstract binding for R.layout.activity_upload_photo. It holds the bindable
 * UploadPhotoViewModel that the subclass setter stores and getViewModel returns. The inflate and
 * bind overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads. Those give the layout id to ViewDataBinding and type the result as this class.
 */
package com.meldelin.iteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldelin.iteacher.R;

/**
 * Base binding for the photo upload page: the adult and junior photos from viewModel's URLs, and the submit button shown once both are chosen.
 */
public abstract class ActivityUploadPhotoBinding extends ViewDataBinding {
  /**
   * Set only through setViewModel in the subclass, which also marks every expression that depends
   * on it dirty. It may be null; the bindings then pass null URLs and hide the submit view.
   */
  @Bindable
  protected com.meldelin.iteacher.main.profile.edit.UploadPhotoViewModel mViewModel;

  protected ActivityUploadPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * An implementation must request a rebind so that the new model's LiveData is read and observed.
   */
  public abstract void setViewModel(@Nullable com.meldelin.iteacher.main.profile.edit.UploadPhotoViewModel viewModel);

  @Nullable
  public com.meldelin.iteacher.main.profile.edit.UploadPhotoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUploadPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root receives the tree or only supplies layout params.
    return ViewDataBinding.<ActivityUploadPhotoBinding>inflateInternal(inflater, R.layout.activity_upload_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUploadPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the tree stays detached.
    return ViewDataBinding.<ActivityUploadPhotoBinding>inflateInternal(inflater, R.layout.activity_upload_photo, null, false, component);
  }

  public static ActivityUploadPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUploadPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_upload_photo.
    return (ActivityUploadPhotoBinding)bind(component, view, R.layout.activity_upload_photo);
  }
}
