/*
 * Gives typed access to the six views of the lesson schedule item: time, status, material name and
 * description texts, the material view and the group gMaterial. It obtains them by inflating
 * item_schedule_lesson2 or by wrapping a tree already inflated from it. Overloads without a
 * component argument forward to deprecated ones with the library's default binding component. A
 * subclass locates the views and must pass them in the constructor's declared order.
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
 * Base binding for one lesson row of the schedule: time, status, material title and description, and the material entry.
 */
public abstract class ItemScheduleLesson2Binding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group: setting its visibility changes the visibility of every view it
   * references, so callers can show or hide the material entry as a whole through it.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group gMaterial;

  @NonNull
  public final android.widget.TextView tvDesc;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvStatus;

  @NonNull
  public final android.widget.TextView tvTime;

  /**
   * Typed only as View, so callers get nothing widget-specific from it without a cast.
   */
  @NonNull
  public final android.view.View vMaterial;

  /**
   * Parameters are in the order gMaterial, tvDesc, tvName, tvStatus, tvTime, vMaterial; the
   * subclass must match this order rather than the slot order it found the views in.
   */
  protected ItemScheduleLesson2Binding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.constraintlayout.widget.Group gMaterial
      , android.widget.TextView tvDesc
      , android.widget.TextView tvName
      , android.widget.TextView tvStatus
      , android.widget.TextView tvTime
      , android.view.View vMaterial) {
    // Each view is stored exactly once here; the fields are final and never change afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.gMaterial = gMaterial;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.vMaterial = vMaterial;
  }

  @NonNull
  public static ItemScheduleLesson2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks up the app's default binding component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScheduleLesson2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends layout parameters; attachToRoot decides whether the item is also added to it.
    return ViewDataBinding.<ItemScheduleLesson2Binding>inflateInternal(inflater, R.layout.item_schedule_lesson2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScheduleLesson2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScheduleLesson2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the item's root receives no layout parameters until it is added to a
    // container.
    return ViewDataBinding.<ItemScheduleLesson2Binding>inflateInternal(inflater, R.layout.item_schedule_lesson2, null, false, component);
  }

  public static ItemScheduleLesson2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScheduleLesson2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an item_schedule_lesson2 tree; that existing tree is wrapped,
    // not replaced.
    return (ItemScheduleLesson2Binding)bind(component, view, R.layout.item_schedule_lesson2);
  }
}
