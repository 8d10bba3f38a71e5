/*
 * Provides typed access to the item_payroll_tip layout, exposing its tvSessionTip TextView. The
 * inflate overloads create a new view tree with its binding, and bind wraps an existing one.
 * Overloads without a component use DataBindingUtil's default component and forward to the
 * deprecated overloads, which pass it to ViewDataBinding. Callers set the tip text straight
 * through the exposed field.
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
 * Base binding for a payroll tip row.
 */
public abstract class ItemPayrollTipBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so the reference never changes for the life of the
   * binding.
   */
  @NonNull
  public final android.widget.TextView tvSessionTip;

  /**
   * The subclass must pass the TextView it mapped; this constructor stores it without checking it.
   */
  protected ItemPayrollTipBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView tvSessionTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSessionTip = tvSessionTip;
  }

  @NonNull
  public static ItemPayrollTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPayrollTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding always wraps the new item_payroll_tip root, with tvSessionTip already
    // filled in.
    return ViewDataBinding.<ItemPayrollTipBinding>inflateInternal(inflater, R.layout.item_payroll_tip, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPayrollTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPayrollTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, layout_ attributes on the row's root wait until a parent adds it.
    return ViewDataBinding.<ItemPayrollTipBinding>inflateInternal(inflater, R.layout.item_payroll_tip, null, false, component);
  }

  public static ItemPayrollTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPayrollTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be an item_payroll_tip root, or tvSessionTip could not be found; the cast
    // narrows the result.
    return (ItemPayrollTipBinding)bind(component, view, R.layout.item_payroll_tip);
  }
}
