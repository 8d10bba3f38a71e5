/*
 * Provides typed access to the item_payroll_penalty layout. The inflate overloads build a new view
 * tree and its binding, and bind wraps a tree that already exists. Overloads without a component
 * fetch DataBindingUtil's default component and call the deprecated overloads, which pass it to
 * ViewDataBinding. As no child views are exposed, callers use only the root.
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
 * Base binding for a payroll penalty row; no code reaches into it.
 */
public abstract class ItemPayrollPenaltyBinding extends ViewDataBinding {
  /**
   * The local field count is forwarded untouched to ViewDataBinding.
   */
  protected ItemPayrollPenaltyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemPayrollPenaltyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPayrollPenaltyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result always binds the newly inflated item_payroll_penalty root, with or without a
    // parent.
    return ViewDataBinding.<ItemPayrollPenaltyBinding>inflateInternal(inflater, R.layout.item_payroll_penalty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPayrollPenaltyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPayrollPenaltyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root's layout_ attributes only take effect once the row is added to
    // a parent.
    return ViewDataBinding.<ItemPayrollPenaltyBinding>inflateInternal(inflater, R.layout.item_payroll_penalty, null, false, component);
  }

  public static ItemPayrollPenaltyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPayrollPenaltyBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root of an item_payroll_penalty layout; the cast narrows the general
    // binding to this type.
    return (ItemPayrollPenaltyBinding)bind(component, view, R.layout.item_payroll_penalty);
  }
}
