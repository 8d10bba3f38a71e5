/*
 * Declares the typed entry points for the activity_login2 layout and holds its one bindable value.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_login2.
 * bind hands the view and that layout id to ViewDataBinding.bind and casts the result. The
 * concrete subclass supplies setClickListener and the work of wiring the views.
 */
package com.evlario.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlario.account.R;

/**
 * Base binding for the e-mail login layout; one click listener serves login, sign-up, forgotten password and the captcha image.
 */
public abstract class ActivityLogin2Binding extends ViewDataBinding {
  /**
   * Protected so that the generated subclass can write the field directly; getClickListener reads
   * the same field.
   */
  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  protected ActivityLogin2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The short overloads fill in DataBindingUtil's default component and differ from the long
    // ones only in that argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through inflateInternal with this layout's id, so the result is built by
    // whichever mapper knows activity_login2.
    return ViewDataBinding.<ActivityLogin2Binding>inflateInternal(inflater, R.layout.activity_login2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root to a view tree itself.
    return ViewDataBinding.<ActivityLogin2Binding>inflateInternal(inflater, R.layout.activity_login2, null, false, component);
  }

  public static ActivityLogin2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogin2Binding bind(@NonNull View view, @Nullable Object component) {
    // The account mapper throws for a root whose tag names another layout, so this cast only
    // receives the binding for this layout.
    return (ActivityLogin2Binding)bind(component, view, R.layout.activity_login2);
  }
}
