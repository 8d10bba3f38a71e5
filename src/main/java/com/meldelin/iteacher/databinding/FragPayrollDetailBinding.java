/*
 * Declares the binding for the frag_payroll_detail layout, with no variables and no view fields.
 * Only factories are provided: each inflate or bind overload passes the frag_payroll_detail layout
 * id to ViewDataBinding, and uses DataBindingUtil's default component when the caller gives none.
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
 * Base binding for the payroll detail layout; no code reaches into it.
 */
public abstract class FragPayrollDetailBinding extends ViewDataBinding {
  /**
   * The field count is the number of observables watched; FragPayrollDetailBindingImpl passes 0.
   */
  protected FragPayrollDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragPayrollDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragPayrollDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<FragPayrollDetailBinding>inflateInternal(inflater, R.layout.frag_payroll_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragPayrollDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragPayrollDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout parameters.
    return ViewDataBinding.<FragPayrollDetailBinding>inflateInternal(inflater, R.layout.frag_payroll_detail, null, false, component);
  }

  public static FragPayrollDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragPayrollDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a frag_payroll_detail inflation.
    return (FragPayrollDetailBinding)bind(component, view, R.layout.frag_payroll_detail);
  }
}
