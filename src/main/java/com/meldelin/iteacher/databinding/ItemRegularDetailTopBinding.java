/*
 * Declares the public face of the top-row binding. It holds three final view fields, filled once
 * by a subclass constructor. Static factories either inflate item_regular_detail_top or attach to
 * a view already inflated from it. Each overload without a component argument fills in the default
 * binding component and defers to its deprecated counterpart.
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
 * Base binding for the top row of a regular session's ratings: student, rating and the open arrow.
 */
public abstract class ItemRegularDetailTopBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivOpen;

  @NonNull
  public final android.widget.TextView tvRating;

  @NonNull
  public final android.widget.TextView tvStudentName;

  /**
   * The fields are final and set only here, so they stay tied to the views of one inflated tree
   * for the binding's whole life.
   */
  protected ItemRegularDetailTopBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView ivOpen
      , android.widget.TextView tvRating
      , android.widget.TextView tvStudentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOpen = ivOpen;
    this.tvRating = tvRating;
    this.tvStudentName = tvStudentName;
  }

  /**
   * Goes through the deprecated overload with the default component. root supplies layout params
   * and, when attachToRoot is true, also receives the inflated view.
   */
  @NonNull
  public static ItemRegularDetailTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRegularDetailTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRegularDetailTopBinding>inflateInternal(inflater, R.layout.item_regular_detail_top, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRegularDetailTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent and no attach, the layout_ attributes on the layout's root are ignored,
   * since no parent is there to build params for them.
   */
  @NonNull
  @Deprecated
  public static ItemRegularDetailTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRegularDetailTopBinding>inflateInternal(inflater, R.layout.item_regular_detail_top, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_regular_detail_top layout.
   */
  public static ItemRegularDetailTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRegularDetailTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRegularDetailTopBinding)bind(component, view, R.layout.item_regular_detail_top);
  }
}
