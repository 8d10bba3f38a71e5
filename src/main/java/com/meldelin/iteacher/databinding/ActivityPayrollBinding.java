/*
 * Declares the activity_payroll layout's binding surface: one payroll RecyclerView and eight
 * bindable values. These are a PayrollViewModel, six strings (total amount, currency, pay day,
 * session, extra and penalty totals) and a click listener. Each value has an abstract setter,
 * which the concrete subclass implements to store it and schedule a rebind, and a getter that
 * returns the stored field unchanged. Static factories inflate the layout or bind to an existing
 * view, filling in DataBindingUtil's default component when none is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.meldelin.iteacher.R;
import com.meldelin.iteacher.payroll.PayrollViewModel;

public abstract class ActivityPayrollBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPayroll;

  /**
   * The view model is held like the other bindable values. It stays null until setViewModel runs,
   * and the getter returns whatever was last set.
   */
  @Bindable
  protected PayrollViewModel mViewModel;

  /**
   * The string fields are written only by the subclass's setters and are null until their setter
   * is called.
   */
  @Bindable
  protected String mTotalAmount;

  @Bindable
  protected String mCurrency;

  @Bindable
  protected String mPayDay;

  @Bindable
  protected String mSessionTotal;

  @Bindable
  protected String mExtraTotal;

  @Bindable
  protected String mPenaltyTotal;

  /**
   * A single listener that every view in the layout referring to clickListener will share.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Only the RecyclerView arrives through the constructor. The bound values are supplied
   * afterwards through the setters.
   */
  protected ActivityPayrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPayroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPayroll = rvPayroll;
  }

  /**
   * Implemented by the subclass to store the model and request a rebind. Writing mViewModel
   * directly would not refresh the views.
   */
  public abstract void setViewModel(@Nullable PayrollViewModel viewModel);

  @Nullable
  public PayrollViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Like the other abstract setters, it stores the value and marks it for the next rebind.
   */
  public abstract void setTotalAmount(@Nullable String totalAmount);

  @Nullable
  public String getTotalAmount() {
    return mTotalAmount;
  }

  public abstract void setCurrency(@Nullable String currency);

  @Nullable
  public String getCurrency() {
    return mCurrency;
  }

  public abstract void setPayDay(@Nullable String payDay);

  @Nullable
  public String getPayDay() {
    return mPayDay;
  }

  public abstract void setSessionTotal(@Nullable String sessionTotal);

  @Nullable
  public String getSessionTotal() {
    return mSessionTotal;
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

  /**
   * Replacing the listener affects every view that uses it on the next rebind.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityPayrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component with the given parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_payroll, root,
   * attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPayrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_payroll and returns the binding for the new tree.
    return ViewDataBinding.<ActivityPayrollBinding>inflateInternal(inflater, R.layout.activity_payroll, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayrollBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_payroll, null, false,
   * component)
   */
  @NonNull
  @Deprecated
  public static ActivityPayrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached root view.
    return ViewDataBinding.<ActivityPayrollBinding>inflateInternal(inflater, R.layout.activity_payroll, null, false, component);
  }

  public static ActivityPayrollBinding bind(@NonNull View view) {
    // Binds to a view already inflated from activity_payroll instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityPayrollBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to produce for view, and the cast narrows
    // the result to this type.
    return (ActivityPayrollBinding)bind(component, view, R.layout.activity_payroll);
  }
}
