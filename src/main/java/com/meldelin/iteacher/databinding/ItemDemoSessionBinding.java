/*
 * Gives direct access to the two text views of a demo session row, its session time and its
 * rating, and provides the static inflate and bind methods for item_demo_session. Overloads
 * without a component pass the default component to their siblings, which call ViewDataBinding.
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
 * Base binding for one demo session row: time and rating.
 */
public abstract class ItemDemoSessionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvRating;

  @NonNull
  public final android.widget.TextView tvSessionTime;

  /**
   * A subclass passes the views after finding them. The local field count sets how many observable
   * fields the base must track.
   */
  protected ItemDemoSessionBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView tvRating
      , android.widget.TextView tvSessionTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRating = tvRating;
    this.tvSessionTime = tvSessionTime;
  }

  @NonNull
  public static ItemDemoSessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the row joins root. When it is false, root only sizes the row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDemoSessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_demo_session and returns the binding made for its root.
    return ViewDataBinding.<ItemDemoSessionBinding>inflateInternal(inflater, R.layout.item_demo_session, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDemoSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDemoSessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDemoSessionBinding>inflateInternal(inflater, R.layout.item_demo_session, null, false, component);
  }

  public static ItemDemoSessionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDemoSessionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an item_demo_session tree, which this layout id is checked
    // against.
    return (ItemDemoSessionBinding)bind(component, view, R.layout.item_demo_session);
  }
}
