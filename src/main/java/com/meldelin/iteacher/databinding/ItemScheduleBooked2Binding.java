/*
 * Gives typed access to the time and status text views of the booked schedule item layout,
 * obtained by inflating item_schedule_booked2 or by attaching to a tree already inflated from it.
 * Overloads without a component argument use the library's default binding component and forward
 * to the deprecated forms that take one. A subclass performs the view lookup and supplies the
 * fields in the constructor's parameter order, status before time.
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
 * Base binding for one booked slot row of the schedule: time and status.
 */
public abstract class ItemScheduleBooked2Binding extends ViewDataBinding {
  /**
   * Final and assigned only in the constructor, so it refers to the same view for as long as the
   * binding exists.
   */
  @NonNull
  public final android.widget.TextView tvStatus;

  @NonNull
  public final android.widget.TextView tvTime;

  /**
   * Views arrive in the order status, then time; a subclass must pass them in that order, whatever
   * slots it found them in.
   */
  protected ItemScheduleBooked2Binding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView tvStatus
      , android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemScheduleBooked2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component the app has set, then defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScheduleBooked2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters; with attachToRoot true the row is also added to it.
    return ViewDataBinding.<ItemScheduleBooked2Binding>inflateInternal(inflater, R.layout.item_schedule_booked2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScheduleBooked2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScheduleBooked2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so layout parameters come only once a container takes the row.
    return ViewDataBinding.<ItemScheduleBooked2Binding>inflateInternal(inflater, R.layout.item_schedule_booked2, null, false, component);
  }

  public static ItemScheduleBooked2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScheduleBooked2Binding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an item_schedule_booked2 tree and wraps it without inflating
    // anything.
    return (ItemScheduleBooked2Binding)bind(component, view, R.layout.item_schedule_booked2);
  }
}
