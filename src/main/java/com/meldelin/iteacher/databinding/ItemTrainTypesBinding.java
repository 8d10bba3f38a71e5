/*
 * Wraps the item_train_types layout as a typed object that exposes two TextViews, tvSelectSort and
 * tvSelectType, and declares no bindable variables. Because nothing is bound, callers fill and
 * wire both views themselves through these fields. Instances come from the inflate overloads or
 * from bind on an existing view, and the overloads without a component argument pass
 * DataBindingUtil's default component.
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
 * Base binding for the training list's category and sort row.
 */
public abstract class ItemTrainTypesBinding extends ViewDataBinding {
  /**
   * The TextView with id tvSelectSort, fixed at construction.
   */
  @NonNull
  public final android.widget.TextView tvSelectSort;

  /**
   * The TextView with id tvSelectType, fixed at construction.
   */
  @NonNull
  public final android.widget.TextView tvSelectType;

  /**
   * The subclass passes tvSelectSort first and tvSelectType second. Both are TextViews, so
   * reversing them would compile but swap the fields.
   */
  protected ItemTrainTypesBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView tvSelectSort
      , android.widget.TextView tvSelectType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSelectSort = tvSelectSort;
    this.tvSelectType = tvSelectType;
  }

  @NonNull
  public static ItemTrainTypesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrainTypesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTrainTypesBinding>inflateInternal(inflater, R.layout.item_train_types, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTrainTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrainTypesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the root.
    return ViewDataBinding.<ItemTrainTypesBinding>inflateInternal(inflater, R.layout.item_train_types, null, false, component);
  }

  public static ItemTrainTypesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrainTypesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_train_types.
    return (ItemTrainTypesBinding)bind(component, view, R.layout.item_train_types);
  }
}
