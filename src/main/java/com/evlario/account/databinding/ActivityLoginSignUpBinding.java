/*
 * Typed entry points for the activity_login_sign_up layout. The class holds the single bindable
 * listener that the generated subclass applies to the views. The inflate overloads converge on
 * inflateInternal with this layout's resource id. bind resolves the view through the mapper for
 * that same id and casts the result to this type. Callers hold this abstract type, while the Impl
 * class does the actual view updates.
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
 * Base binding for the launch page; one click listener serves the login, sign-up and Google buttons.
 */
public abstract class ActivityLoginSignUpBinding extends ViewDataBinding {
  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  protected ActivityLoginSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the generated subclass, which must also flag the change and request a rebind.
   */
  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityLoginSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Without an explicit component, DataBindingUtil's default component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A parent may be given for layout params, and attachToRoot decides whether the root is added
    // to it.
    return ViewDataBinding.<ActivityLoginSignUpBinding>inflateInternal(inflater, R.layout.activity_login_sign_up, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached from any parent, leaving it to the caller to place the root.
    return ViewDataBinding.<ActivityLoginSignUpBinding>inflateInternal(inflater, R.layout.activity_login_sign_up, null, false, component);
  }

  public static ActivityLoginSignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginSignUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper throws for a root whose tag names a different layout, so this cast only sees a
    // launch-page binding.
    return (ActivityLoginSignUpBinding)bind(component, view, R.layout.activity_login_sign_up);
  }
}
