/*
 * Wraps the item_train_package layout as a typed object that exposes five named views and one
 * bindable PkgTrainData item. The container, topic, bar, progress and expiry views are public
 * fields, so callers can fill them directly. setItem hands the item to the subclass, which binds
 * it to a view of its own. Every inflate and bind overload resolves to the item_train_package
 * layout, and those without a component argument use the default component.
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
 * Base binding for one training package card: topic, progress bar and text, and expiry.
 */
public abstract class ItemTrainPackageBinding extends ViewDataBinding {
  /**
   * A plain View with id bar, not a TextView.
   */
  @NonNull
  public final android.view.View bar;

  @NonNull
  public final android.widget.LinearLayout layout;

  @NonNull
  public final android.widget.TextView tvExpire;

  @NonNull
  public final android.widget.TextView txtProgress;

  @NonNull
  public final android.widget.TextView txtTopic;

  /**
   * Last value given to setItem, possibly null. Only subclasses assign it.
   */
  @Bindable
  protected com.evlario.old.model.PkgTrainData mItem;

  /**
   * The parameters come in a fixed order that the subclass must match slot by slot. Because three
   * of them are TextViews, swapping two would still compile but put the wrong view in the wrong
   * field.
   */
  protected ItemTrainPackageBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.view.View bar
      , android.widget.LinearLayout layout
      , android.widget.TextView tvExpire
      , android.widget.TextView txtProgress
      , android.widget.TextView txtTopic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.layout = layout;
    this.tvExpire = tvExpire;
    this.txtProgress = txtProgress;
    this.txtTopic = txtTopic;
  }

  /**
   * Implementations store the item, mark it dirty and request a rebind instead of writing views
   * immediately.
   */
  public abstract void setItem(@Nullable com.evlario.old.model.PkgTrainData item);

  @Nullable
  public com.evlario.old.model.PkgTrainData getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTrainPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrainPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Explicit-component variant reached by the default overload above.
    return ViewDataBinding.<ItemTrainPackageBinding>inflateInternal(inflater, R.layout.item_train_package, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTrainPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrainPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Leaves the inflated root detached from any parent.
    return ViewDataBinding.<ItemTrainPackageBinding>inflateInternal(inflater, R.layout.item_train_package, null, false, component);
  }

  public static ItemTrainPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrainPackageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_train_package.
    return (ItemTrainPackageBinding)bind(component, view, R.layout.item_train_package);
  }
}
