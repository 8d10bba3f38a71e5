/*
 * Exposes the views of a single one-hour booking slot: its time, four labels and a mark image. It
 * also provides the static inflate and bind methods for item_booking_time. Overloads without a
 * component pass the default component and forward to the overloads that reach ViewDataBinding.
 * The slot has no bound variables, so everything shown is set through these public fields.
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
 * Base binding for one one-hour booking slot: time, the booked/peak/hot/fixed labels and the chosen mark.
 */
public abstract class ItemBookingTimeBinding extends ViewDataBinding {
  /**
   * The image showing whether this slot is chosen.
   */
  @NonNull
  public final android.widget.ImageView ivClick;

  /**
   * tvBooked, tvCollect, tvMpt and tvPeck are the slot's labels. Which ones show is decided by
   * whoever holds the binding.
   */
  @NonNull
  public final android.widget.TextView tvBooked;

  @NonNull
  public final android.widget.TextView tvCollect;

  @NonNull
  public final android.widget.TextView tvMpt;

  @NonNull
  public final android.widget.TextView tvPeck;

  @NonNull
  public final android.widget.TextView tvTime;

  /**
   * Arguments match the field order, with the ImageView first and then five TextViews in name
   * order. Because the five share a type, a swapped pair would compile but show text in the wrong
   * place.
   */
  protected ItemBookingTimeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView ivClick
      , android.widget.TextView tvBooked
      , android.widget.TextView tvCollect
      , android.widget.TextView tvMpt
      , android.widget.TextView tvPeck
      , android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClick = ivClick;
    this.tvBooked = tvBooked;
    this.tvCollect = tvCollect;
    this.tvMpt = tvMpt;
    this.tvPeck = tvPeck;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemBookingTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters. With true, the slot is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookingTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_booking_time and returns the binding for its root.
    return ViewDataBinding.<ItemBookingTimeBinding>inflateInternal(inflater, R.layout.item_booking_time, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBookingTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookingTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent, so the slot has no parent layout parameters until it is placed.
    return ViewDataBinding.<ItemBookingTimeBinding>inflateInternal(inflater, R.layout.item_booking_time, null, false, component);
  }

  public static ItemBookingTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookingTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an item_booking_time tree, as the lookup checks it against
    // this layout id.
    return (ItemBookingTimeBinding)bind(component, view, R.layout.item_booking_time);
  }
}
