/*
 * Declares what callers can reach on the frag_create_profile_2 layout: a fixed handle to the
 * referral-code EditText and two bindable variables, a click listener and an error visibility
 * value. Their setters are abstract, so a subclass decides how a change reaches the views. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with this
 * layout id, and passes DataBindingUtil's default component when the caller gives none.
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
 * Base binding for the second profile step; one click listener serves every choice row and the back and submit buttons.
 */
public abstract class FragCreateProfile2Binding extends ViewDataBinding {
  /**
   * Passed in by the subclass constructor and final, so it is the same EditText for the binding's
   * whole lifetime.
   */
  @NonNull
  public final android.widget.EditText tvReferralCode;

  /**
   * Null until setClickListener runs; the subclass setter writes it and the getter below only
   * reads it back.
   */
  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  /**
   * Boxed so it can be null before the first set; FragCreateProfile2BindingImpl shows its view as
   * VISIBLE while this is null.
   */
  @Bindable
  protected Integer mErrorVisible;

  /**
   * _localFieldCount is the number of observable fields the binding watches;
   * FragCreateProfile2BindingImpl passes 0.
   */
  protected FragCreateProfile2Binding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.EditText tvReferralCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvReferralCode = tvReferralCode;
  }

  /**
   * Implementations must store the value in mClickListener and schedule a rebind, or
   * getClickListener and the views fall out of step.
   */
  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Expects a View visibility constant or null; the value is applied to one view on the next
   * rebind.
   */
  public abstract void setErrorVisible(@Nullable Integer errorVisible);

  @Nullable
  public Integer getErrorVisible() {
    return mErrorVisible;
  }

  @NonNull
  public static FragCreateProfile2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragCreateProfile2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<FragCreateProfile2Binding>inflateInternal(inflater, R.layout.frag_create_profile_2, root, attachToRoot, component);
  }

  @NonNull
  public static FragCreateProfile2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragCreateProfile2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the layout's root is inflated without parent layout
    // parameters.
    return ViewDataBinding.<FragCreateProfile2Binding>inflateInternal(inflater, R.layout.frag_create_profile_2, null, false, component);
  }

  public static FragCreateProfile2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragCreateProfile2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a frag_create_profile_2 inflation, so the binding found
    // for it has this type.
    return (FragCreateProfile2Binding)bind(component, view, R.layout.frag_create_profile_2);
  }
}
