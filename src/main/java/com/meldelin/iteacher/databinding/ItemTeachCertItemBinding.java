/*
 * Wraps the item_teach_cert_item layout as a typed object that exposes one named view and one
 * bindable TeachingCertificates value. How that value reaches the views is left to the concrete
 * subclass. Callers obtain an instance through inflate, or through bind on an already inflated
 * view, and then pass data in through setCertData. The overloads without a component argument all
 * fall back to DataBindingUtil's default component, so every path ends in inflateInternal or
 * ViewDataBinding.bind with the same layout id.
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
 * Base binding for one teaching certificate card; the pager adapter sets certData.
 */
public abstract class ItemTeachCertItemBinding extends ViewDataBinding {
  /**
   * The LinearLayout with id layout is resolved once in the constructor and never reassigned, so
   * callers can use it without a findViewById lookup.
   */
  @NonNull
  public final android.widget.LinearLayout layout;

  /**
   * Holds the last value given to setCertData, which may be null. Only subclasses write it.
   */
  @Bindable
  protected com.evlario.old.model.ProfileInfoResult.TeachingCertificates mCertData;

  /**
   * The local field count and the layout view come from the subclass, which resolves them from the
   * inflated tree before this runs.
   */
  protected ItemTeachCertItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the text changes on
   * the next binding pass rather than inside this call.
   */
  public abstract void setCertData(@Nullable com.evlario.old.model.ProfileInfoResult.TeachingCertificates certData);

  /**
   * Returns the stored value unchanged, or null when nothing has been set yet.
   */
  @Nullable
  public com.evlario.old.model.ProfileInfoResult.TeachingCertificates getCertData() {
    return mCertData;
  }

  @NonNull
  public static ItemTeachCertItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant. The overload above routes here with the default component.
   */
  @NonNull
  @Deprecated
  public static ItemTeachCertItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTeachCertItemBinding>inflateInternal(inflater, R.layout.item_teach_cert_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeachCertItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeachCertItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root that the caller must add to a
    // parent itself.
    return ViewDataBinding.<ItemTeachCertItemBinding>inflateInternal(inflater, R.layout.item_teach_cert_item, null, false, component);
  }

  public static ItemTeachCertItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from item_teach_cert_item.
   */
  @Deprecated
  public static ItemTeachCertItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTeachCertItemBinding)bind(component, view, R.layout.item_teach_cert_item);
  }
}
