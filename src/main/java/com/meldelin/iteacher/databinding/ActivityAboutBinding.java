/*
 * Abstract binding for the activity_about layout. Every static inflate and bind overload ends in
 * ViewDataBinding with that layout id; the ones without a component argument pass
 * DataBindingUtil's default component. The three SingleItemArrowView rows are kept as final
 * fields. The listener sits in mClickListener, which only the concrete subclass stores and
 * applies.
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
 * Base binding for the about page: the version row and the privacy and service rows, whose taps go to the click listener.
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final com.evlario.old.SingleItemArrowView privacy;

  @NonNull
  public final com.evlario.old.SingleItemArrowView service;

  @NonNull
  public final com.evlario.old.SingleItemArrowView version;

  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  /**
   * Holds the row views the subclass pulled from the inflated layout. _localFieldCount is how many
   * observable fields the base class watches.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.evlario.old.SingleItemArrowView privacy
      , com.evlario.old.SingleItemArrowView service
      , com.evlario.old.SingleItemArrowView version) {
    super(_bindingComponent, _root, _localFieldCount);
    this.privacy = privacy;
    this.service = service;
    this.version = version;
  }

  /**
   * Abstract so the subclass can set its dirty bit and schedule a rebind on each change.
   */
  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  /**
   * The view must be the root of an activity_about layout; the result is cast to this type.
   */
  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
