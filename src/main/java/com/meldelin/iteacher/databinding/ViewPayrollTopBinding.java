/*
 * Gives typed access to the six text views of the view_payroll_top layout and holds four bound
 * values: a total amount, a pay day, a currency and a click listener. Callers get an instance
 * through inflate or bind, then pass values through the setters. The implementing subclass defines
 * those setters so that each one marks its views for refresh. Each getter reads back the protected
 * field its setter writes, so it returns the last value stored, or null before any setter call.
 */
package com.meldelin.iteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldelin.iteacher.R;

public abstract class ViewPayrollTopBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelPayDate;

  @NonNull
  public final TextView tvPayDate;

  @NonNull
  public final TextView tvPayrollCurrency;

  @NonNull
  public final TextView tvPayrollMonth;

  @NonNull
  public final TextView tvPayrollTotal;

  @NonNull
  public final TextView tvTotal;

  /**
   * Protected so the implementing subclass can assign it before scheduling a rebind; the getter
   * below returns it unchanged.
   */
  @Bindable
  protected String mTotalAmount;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected String mPayDay;

  @Bindable
  protected String mCurrency;

  protected ViewPayrollTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelPayDate, TextView tvPayDate, TextView tvPayrollCurrency,
      TextView tvPayrollMonth, TextView tvPayrollTotal, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelPayDate = labelPayDate;
    this.tvPayDate = tvPayDate;
    this.tvPayrollCurrency = tvPayrollCurrency;
    this.tvPayrollMonth = tvPayrollMonth;
    this.tvPayrollTotal = tvPayrollTotal;
    this.tvTotal = tvTotal;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the text view changes
   * on the next binding pass rather than at once.
   */
  public abstract void setTotalAmount(@Nullable String totalAmount);

  @Nullable
  public String getTotalAmount() {
    return mTotalAmount;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setPayDay(@Nullable String payDay);

  @Nullable
  public String getPayDay() {
    return mPayDay;
  }

  public abstract void setCurrency(@Nullable String currency);

  @Nullable
  public String getCurrency() {
    return mCurrency;
  }

  /**
   * Uses the default binding component; with attachToRoot false the parent only supplies layout
   * parameters, and the caller must add the returned root view itself.
   */
  @NonNull
  public static ViewPayrollTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPayrollTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPayrollTopBinding>inflateInternal(inflater, R.layout.view_payroll_top, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout parameters declared on the layout's root are not applied
   * until the caller adds the view to a container.
   */
  @NonNull
  public static ViewPayrollTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPayrollTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPayrollTopBinding>inflateInternal(inflater, R.layout.view_payroll_top, null, false, component);
  }

  /**
   * Binds an already inflated view; the cast in the overload below holds only because the layout
   * id passed is view_payroll_top.
   */
  public static ViewPayrollTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPayrollTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewPayrollTopBinding)bind(component, view, R.layout.view_payroll_top);
  }
}
