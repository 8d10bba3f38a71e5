/*
 * Declares the binding for the frag_demo_session layout, which has no variables and no view
 * fields. Only factories are provided: each inflate or bind overload passes the frag_demo_session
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
 * Base binding for the demo session list; the fragment reaches its views by id.
 */
public abstract class FragDemoSessionBinding extends ViewDataBinding {
  /**
   * The field count is the number of observables watched; FragDemoSessionBindingImpl passes 0.
   */
  protected FragDemoSessionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragDemoSessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragDemoSessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<FragDemoSessionBinding>inflateInternal(inflater, R.layout.frag_demo_session, root, attachToRoot, component);
  }

  @NonNull
  public static FragDemoSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragDemoSessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the root gets no parent layout parameters.
    return ViewDataBinding.<FragDemoSessionBinding>inflateInternal(inflater, R.layout.frag_demo_session, null, false, component);
  }

  public static FragDemoSessionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragDemoSessionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a frag_demo_session inflation.
    return (FragDemoSessionBinding)bind(component, view, R.layout.frag_demo_session);
  }
}
