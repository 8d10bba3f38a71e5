/*
 * Wraps the urgent_list_item_time layout as a typed object that exposes no views and only one
 * bindable UrgentCancelItem value. Callers obtain it through inflate, or bind on an existing view,
 * and supply the item through setData. The subclass turns the item into text on its own bound
 * view. Every overload without a component argument uses DataBindingUtil's default component and
 * targets the same layout id.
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
 * Base binding for one session time of the urgent cancellation list.
 */
public abstract class UrgentListItemTimeBinding extends ViewDataBinding {
  /**
   * Last value given to setData, possibly null. Only subclasses assign it.
   */
  @Bindable
  protected com.meldelin.iteacher.main.profile.sessionCancel.urgent.UrgentCancelItem mData;

  /**
   * There are no id views to pass, so the constructor takes only the component, root and local
   * field count.
   */
  protected UrgentListItemTimeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the item, mark it dirty and schedule a rebind; the view changes on the
   * next binding pass.
   */
  public abstract void setData(@Nullable com.meldelin.iteacher.main.profile.sessionCancel.urgent.UrgentCancelItem data);

  /**
   * Returns the stored item unchanged, or null before any setData call.
   */
  @Nullable
  public com.meldelin.iteacher.main.profile.sessionCancel.urgent.UrgentCancelItem getData() {
    return mData;
  }

  @NonNull
  public static UrgentListItemTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UrgentListItemTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UrgentListItemTimeBinding>inflateInternal(inflater, R.layout.urgent_list_item_time, root, attachToRoot, component);
  }

  @NonNull
  public static UrgentListItemTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UrgentListItemTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Leaves the root without a parent.
    return ViewDataBinding.<UrgentListItemTimeBinding>inflateInternal(inflater, R.layout.urgent_list_item_time, null, false, component);
  }

  public static UrgentListItemTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UrgentListItemTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from urgent_list_item_time.
    return (UrgentListItemTimeBinding)bind(component, view, R.layout.urgent_list_item_time);
  }
}
