/*
 * Declares the binding for the frag_regular_session layout, with no variables and no view fields.
 * Only factories are provided: each inflate or bind overload passes the frag_regular_session
 * layout id to ViewDataBinding, and uses DataBindingUtil's default component when the caller gives
 * none.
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
 * Base binding for the regular session list; the fragment reaches its views by id.
 */
public abstract class FragRegularSessionBinding extends ViewDataBinding {
  /**
   * The field count is the number of observables watched by the implementing subclass.
   */
  protected FragRegularSessionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragRegularSessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragRegularSessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<FragRegularSessionBinding>inflateInternal(inflater, R.layout.frag_regular_session, root, attachToRoot, component);
  }

  @NonNull
  public static FragRegularSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragRegularSessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout parameters.
    return ViewDataBinding.<FragRegularSessionBinding>inflateInternal(inflater, R.layout.frag_regular_session, null, false, component);
  }

  public static FragRegularSessionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragRegularSessionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a frag_regular_session inflation.
    return (FragRegularSessionBinding)bind(component, view, R.layout.frag_regular_session);
  }
}
