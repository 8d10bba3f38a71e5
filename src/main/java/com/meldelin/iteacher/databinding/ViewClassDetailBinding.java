/*
 * Provides the typed entry points for the view_class_detail layout: four inflate overloads and two
 * bind overloads all end in ViewDataBinding's inflateInternal or bind with that layout id, and
 * cast the result to this class. It declares no bindable values and no view fields, so after
 * creation a caller gets only the root view and the common ViewDataBinding behaviour.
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
 * Base binding for the class detail view; no code reaches into it.
 */
public abstract class ViewClassDetailBinding extends ViewDataBinding {
  protected ViewClassDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewClassDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false lets the inflater use root for layout parameters
    // without adding the new view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewClassDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewClassDetailBinding>inflateInternal(inflater, R.layout.view_class_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ViewClassDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewClassDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewClassDetailBinding>inflateInternal(inflater, R.layout.view_class_detail, null, false, component);
  }

  public static ViewClassDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewClassDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this class relies on view having been inflated from view_class_detail.
    return (ViewClassDetailBinding)bind(component, view, R.layout.view_class_detail);
  }
}
