/*
 * Offers typed access to the item_ppt_view layout and exposes its ImageView as image. The inflate
 * overloads create a view tree along with its binding, and bind wraps one that already exists.
 * Overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated overloads, which pass it to ViewDataBinding. Callers then set the slide picture on
 * image directly.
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
 * Base binding for one slide image of a training PPT.
 */
public abstract class ItemPptViewBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so it keeps pointing at the same ImageView.
   */
  @NonNull
  public final android.widget.ImageView image;

  /**
   * The subclass supplies the ImageView it found while mapping, and this constructor stores it as
   * is.
   */
  protected ItemPptViewBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static ItemPptViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPptViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding wraps the new item_ppt_view root, with image already set.
    return ViewDataBinding.<ItemPptViewBinding>inflateInternal(inflater, R.layout.item_ppt_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPptViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPptViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, layout_ attributes on the row's root are not applied until it is added to
    // one.
    return ViewDataBinding.<ItemPptViewBinding>inflateInternal(inflater, R.layout.item_ppt_view, null, false, component);
  }

  public static ItemPptViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPptViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Needs an item_ppt_view root, otherwise image cannot be mapped; the cast narrows the general
    // binding.
    return (ItemPptViewBinding)bind(component, view, R.layout.item_ppt_view);
  }
}
