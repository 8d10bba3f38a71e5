/*
 * Declares the binding for the frag_home layout, with one bindable variable, a
 * com.evlario.old.model.BiInfoResult.Data whose setter is left to a subclass. Each inflate and
 * bind overload passes the frag_home layout id to ViewDataBinding, and uses DataBindingUtil's
 * default component when the caller gives none.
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
 * Base binding for the home tab: the BI summary from data, and the views the fragment reaches by id.
 */
public abstract class FragHomeBinding extends ViewDataBinding {
  /**
   * Null until setData runs; FragHomeBindingImpl shows empty text while it is null.
   */
  @Bindable
  protected com.evlario.old.model.BiInfoResult.Data mData;

  protected FragHomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the value in mData and schedule a rebind, so getData and the text
   * views stay in step.
   */
  public abstract void setData(@Nullable com.evlario.old.model.BiInfoResult.Data data);

  @Nullable
  public com.evlario.old.model.BiInfoResult.Data getData() {
    return mData;
  }

  @NonNull
  public static FragHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<FragHomeBinding>inflateInternal(inflater, R.layout.frag_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout parameters.
    return ViewDataBinding.<FragHomeBinding>inflateInternal(inflater, R.layout.frag_home, null, false, component);
  }

  public static FragHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a frag_home inflation.
    return (FragHomeBinding)bind(component, view, R.layout.frag_home);
  }
}
