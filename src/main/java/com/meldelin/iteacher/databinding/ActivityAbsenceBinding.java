/*
 * Abstract binding for activity_absence. The static inflate and bind overloads all reach
 * ViewDataBinding with that layout id; the ones with no component argument use DataBindingUtil's
 * default component. It exposes the list as recyclerView and keeps the count text in mCount, which
 * only the concrete subclass writes and shows.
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
 * Base binding for the absence list: the count and the list.
 */
public abstract class ActivityAbsenceBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * A String, not a number, so the caller formats it before passing it in. It is null until
   * setCount runs.
   */
  @Bindable
  protected String mCount;

  /**
   * Stores the list view the subclass found. _localFieldCount is how many observable fields the
   * base watches.
   */
  protected ActivityAbsenceBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Abstract so the subclass can set its dirty bit and schedule a rebind each time.
   */
  public abstract void setCount(@Nullable String count);

  @Nullable
  public String getCount() {
    return mCount;
  }

  @NonNull
  public static ActivityAbsenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAbsenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAbsenceBinding>inflateInternal(inflater, R.layout.activity_absence, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAbsenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAbsenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAbsenceBinding>inflateInternal(inflater, R.layout.activity_absence, null, false, component);
  }

  /**
   * The view must be the root of an activity_absence layout; the result is cast to this type.
   */
  public static ActivityAbsenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAbsenceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAbsenceBinding)bind(component, view, R.layout.activity_absence);
  }
}
