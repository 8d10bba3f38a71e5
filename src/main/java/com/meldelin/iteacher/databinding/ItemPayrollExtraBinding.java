/*
 * Gives typed access to the item_payroll_extra layout. The inflate overloads create a new view
 * tree with its binding, and bind wraps an existing one. Overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads, which pass it to
 * ViewDataBinding. No child views are exposed, so callers work with the root only.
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
 * Base binding for a payroll extra row; no code reaches into it.
 */
public abstract class ItemPayrollExtraBinding extends ViewDataBinding {
  /**
   * Subclasses pass their local field count through unchanged to ViewDataBinding.
   */
  protected ItemPayrollExtraBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemPayrollExtraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPayrollExtraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding always describes the newly inflated item_payroll_extra root.
    return ViewDataBinding.<ItemPayrollExtraBinding>inflateInternal(inflater, R.layout.item_payroll_extra, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPayrollExtraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPayrollExtraBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so layout_ attributes on the row's root are not applied until a parent
    // adopts it.
    return ViewDataBinding.<ItemPayrollExtraBinding>inflateInternal(inflater, R.layout.item_payroll_extra, null, false, component);
  }

  public static ItemPayrollExtraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPayrollExtraBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an item_payroll_extra layout; the cast narrows the general binding
    // to this type.
    return (ItemPayrollExtraBinding)bind(component, view, R.layout.item_payroll_extra);
  }
}
