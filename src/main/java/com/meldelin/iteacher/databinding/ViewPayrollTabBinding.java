/*
 * Defines the typed binding for the view_payroll_tab layout: a click listener and three display
 * strings, the session, extra and penalty totals, are kept in protected fields, written only
 * through abstract setters and read back through public getters. Static inflate and bind factories
 * create an instance by layout id. A caller sets the three totals and the listener, and the
 * subclass copies each into its views on the next rebind.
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
 * Base binding for the payroll tabs: sessions, extra and penalty, each with its total and indicator; one click listener serves the three tabs.
 */
public abstract class ViewPayrollTabBinding extends ViewDataBinding {
  /**
   * Listener shared by every tab; it receives the clicked view, so telling the tabs apart is left
   * to the listener itself.
   */
  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  /**
   * Each total is stored as ready-to-show text; no formatting or number parsing happens in this
   * binding.
   */
  @Bindable
  protected String mExtraTotal;

  @Bindable
  protected String mPenaltyTotal;

  @Bindable
  protected String mSessionTotal;

  protected ViewPayrollTabBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    // Returns the stored listener even if the rebind that attaches it to the views has not run
    // yet.
    return mClickListener;
  }

  public abstract void setExtraTotal(@Nullable String extraTotal);

  @Nullable
  public String getExtraTotal() {
    return mExtraTotal;
  }

  public abstract void setPenaltyTotal(@Nullable String penaltyTotal);

  @Nullable
  public String getPenaltyTotal() {
    return mPenaltyTotal;
  }

  public abstract void setSessionTotal(@Nullable String sessionTotal);

  @Nullable
  public String getSessionTotal() {
    return mSessionTotal;
  }

  @NonNull
  public static ViewPayrollTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPayrollTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Component-taking overload in which every parented inflate ends; the returned binding is
    // typed by the R.layout id passed here.
    return ViewDataBinding.<ViewPayrollTabBinding>inflateInternal(inflater, R.layout.view_payroll_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPayrollTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPayrollTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewPayrollTabBinding>inflateInternal(inflater, R.layout.view_payroll_tab, null, false, component);
  }

  public static ViewPayrollTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPayrollTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewPayrollTabBinding)bind(component, view, R.layout.view_payroll_tab);
  }
}
