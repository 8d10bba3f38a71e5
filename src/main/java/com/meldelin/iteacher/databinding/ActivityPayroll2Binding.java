/*
 * Declares the activity_payroll2 layout's binding surface: one payroll RecyclerView plus seven
 * bindable values. Six of the values are strings (total amount, currency, pay day, session, extra
 * and penalty totals) and the seventh is a click listener. Each value has an abstract setter,
 * which the concrete subclass implements to store it and schedule a rebind. Each also has a getter
 * that returns the stored field. Static factories inflate the layout or bind to an existing view,
 * filling in DataBindingUtil's default component when none is given.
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

public abstract class ActivityPayroll2Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPayroll;

  /**
   * The bindable fields are protected so the subclass's setters can write them, and they hold null
   * until their setter runs. Reading them through the getters never triggers a rebind.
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
   * A single listener shared by whatever views in the layout read clickListener.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Only the RecyclerView is a public view. The bound values arrive later through the setters, not
   * the constructor.
   */
  protected ActivityPayroll2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPayroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPayroll = rvPayroll;
  }

  /**
   * Each abstract setter is implemented by the subclass to store the value, mark it changed and
   * request a rebind. Assigning the field directly would skip that.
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
   * The same listener object can be given to several views at once, so changing it affects all of
   * them on the next rebind.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityPayroll2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component with the given parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_payroll2, root,
   * attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPayroll2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_payroll2 and returns the binding for the new tree.
    return ViewDataBinding.<ActivityPayroll2Binding>inflateInternal(inflater, R.layout.activity_payroll2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayroll2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the caller to attach the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_payroll2, null, false,
   * component)
   */
  @NonNull
  @Deprecated
  public static ActivityPayroll2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPayroll2Binding>inflateInternal(inflater, R.layout.activity_payroll2, null, false, component);
  }

  public static ActivityPayroll2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityPayroll2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to produce for view, and the cast narrows
    // the result.
    return (ActivityPayroll2Binding)bind(component, view, R.layout.activity_payroll2);
  }
}
