/*
 * Creates or attaches bindings for the item_payroll_no_data layout. The inflate overloads build a
 * fresh view tree and binding, and bind wraps a tree already on screen. The component-free
 * overloads take DataBindingUtil's default component and forward to the deprecated ones, which
 * give it to ViewDataBinding. No child views are exposed, so the root is all a caller gets.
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
 * Base binding for the payroll list's empty row.
 */
public abstract class ItemPayrollNoDataBinding extends ViewDataBinding {
  /**
   * Hands the local field count to ViewDataBinding, which tracks that many observed fields.
   */
  protected ItemPayrollNoDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemPayrollNoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless one was set with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPayrollNoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whatever parent and attach flag are given, the binding returned is for the new
    // item_payroll_no_data root.
    return ViewDataBinding.<ItemPayrollNoDataBinding>inflateInternal(inflater, R.layout.item_payroll_no_data, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPayrollNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPayrollNoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, layout_ attributes on the root do not become layout params until the row
    // is added somewhere.
    return ViewDataBinding.<ItemPayrollNoDataBinding>inflateInternal(inflater, R.layout.item_payroll_no_data, null, false, component);
  }

  public static ItemPayrollNoDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPayrollNoDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be an item_payroll_no_data root; the cast gives back this type instead of
    // ViewDataBinding.
    return (ItemPayrollNoDataBinding)bind(component, view, R.layout.item_payroll_no_data);
  }
}
