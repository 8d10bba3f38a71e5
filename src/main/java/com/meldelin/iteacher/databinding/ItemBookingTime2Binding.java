/*
 * Exposes the fourteen views of a booking row that shows two slots side by side. Each slot has a
 * container, a time, four labels and a mark image, and the second slot's views end in 2. The
 * static inflate and bind methods create or attach a binding for item_booking_time2. The overloads
 * without a component use the default component and forward to the ones that call ViewDataBinding.
 * Because the row has no bound variables, callers fill and style every slot through these public
 * fields.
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
 * Base binding for one booking row split into two half-hour slots, each with its time, labels and chosen mark.
 */
public abstract class ItemBookingTime2Binding extends ViewDataBinding {
  /**
   * This is the container of the first slot. clItem2 below is the matching container of the second
   * slot.
   */
  @NonNull
  public final android.widget.LinearLayout clItem;

  @NonNull
  public final android.widget.LinearLayout clItem2;

  /**
   * ivClick marks the first slot as chosen and ivClick2 marks the second.
   */
  @NonNull
  public final android.widget.ImageView ivClick;

  @NonNull
  public final android.widget.ImageView ivClick2;

  @NonNull
  public final android.widget.TextView tvBooked;

  @NonNull
  public final android.widget.TextView tvBooked2;

  @NonNull
  public final android.widget.TextView tvCollect;

  @NonNull
  public final android.widget.TextView tvCollect2;

  /**
   * The tvMpt, tvPeck, tvCollect and tvBooked pairs are the per-slot labels. Each name without 2
   * belongs to the first slot.
   */
  @NonNull
  public final android.widget.TextView tvMpt;

  @NonNull
  public final android.widget.TextView tvMpt2;

  @NonNull
  public final android.widget.TextView tvPeck;

  @NonNull
  public final android.widget.TextView tvPeck2;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvTime2;

  /**
   * Arguments follow the field order, with each second-slot view right after its first-slot twin.
   * Many share the TextView type, so swapping two would still compile and bind the wrong view.
   */
  protected ItemBookingTime2Binding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout clItem
      , android.widget.LinearLayout clItem2
      , android.widget.ImageView ivClick
      , android.widget.ImageView ivClick2
      , android.widget.TextView tvBooked
      , android.widget.TextView tvBooked2
      , android.widget.TextView tvCollect
      , android.widget.TextView tvCollect2
      , android.widget.TextView tvMpt
      , android.widget.TextView tvMpt2
      , android.widget.TextView tvPeck
      , android.widget.TextView tvPeck2
      , android.widget.TextView tvTime
      , android.widget.TextView tvTime2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.clItem2 = clItem2;
    this.ivClick = ivClick;
    this.ivClick2 = ivClick2;
    this.tvBooked = tvBooked;
    this.tvBooked2 = tvBooked2;
    this.tvCollect = tvCollect;
    this.tvCollect2 = tvCollect2;
    this.tvMpt = tvMpt;
    this.tvMpt2 = tvMpt2;
    this.tvPeck = tvPeck;
    this.tvPeck2 = tvPeck2;
    this.tvTime = tvTime;
    this.tvTime2 = tvTime2;
  }

  @NonNull
  public static ItemBookingTime2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the row to root. Passing false uses root only to size the
    // row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookingTime2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_booking_time2 and returns the binding made for its root view.
    return ViewDataBinding.<ItemBookingTime2Binding>inflateInternal(inflater, R.layout.item_booking_time2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBookingTime2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookingTime2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The row is built without a parent, so it has no parent layout parameters until an adapter or
    // caller attaches it.
    return ViewDataBinding.<ItemBookingTime2Binding>inflateInternal(inflater, R.layout.item_booking_time2, null, false, component);
  }

  public static ItemBookingTime2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookingTime2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_booking_time2 tree, since that layout id is what the
    // lookup checks.
    return (ItemBookingTime2Binding)bind(component, view, R.layout.item_booking_time2);
  }
}
