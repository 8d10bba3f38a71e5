/*
 * Wraps the item_training_task layout as a typed object that exposes three TextViews:
 * tvTrainingTitle, tvTrainingTime and tvTime. It declares no bindable variables, so callers put
 * text into these fields directly after inflating. Instances come from the inflate overloads or
 * from bind on an existing view, and the overloads without a component argument pass the default
 * component.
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
 * Base binding for one to-do training task row.
 */
public abstract class ItemTrainingTaskBinding extends ViewDataBinding {
  /**
   * The TextView with id tvTime, fixed at construction.
   */
  @NonNull
  public final android.widget.TextView tvTime;

  /**
   * The TextView with id tvTrainingTime, distinct from tvTime above.
   */
  @NonNull
  public final android.widget.TextView tvTrainingTime;

  @NonNull
  public final android.widget.TextView tvTrainingTitle;

  /**
   * The three TextViews arrive in the order tvTime, tvTrainingTime, tvTrainingTitle. A subclass
   * that mixes them up would still compile but fill the wrong fields.
   */
  protected ItemTrainingTaskBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView tvTime
      , android.widget.TextView tvTrainingTime
      , android.widget.TextView tvTrainingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
    this.tvTrainingTime = tvTrainingTime;
    this.tvTrainingTitle = tvTrainingTitle;
  }

  @NonNull
  public static ItemTrainingTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrainingTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTrainingTaskBinding>inflateInternal(inflater, R.layout.item_training_task, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTrainingTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrainingTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a root with no parent, which the caller must attach.
    return ViewDataBinding.<ItemTrainingTaskBinding>inflateInternal(inflater, R.layout.item_training_task, null, false, component);
  }

  public static ItemTrainingTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrainingTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_training_task.
    return (ItemTrainingTaskBinding)bind(component, view, R.layout.item_training_task);
  }
}
