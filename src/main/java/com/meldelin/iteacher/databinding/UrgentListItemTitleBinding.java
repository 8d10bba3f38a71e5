/*
 * Exposes a typed binding for the urgent_list_item_title layout: static inflate and bind factories
 * produce an instance, and the single title value is stored in mTitle but written only through the
 * abstract setTitle, which a subclass turns into a change to the row's text. Callers create the
 * binding and then call setTitle, and the text changes on the next rebind, not at the moment of
 * the call.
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
 * Base binding for a section title of the urgent cancellation list.
 */
public abstract class UrgentListItemTitleBinding extends ViewDataBinding {
  /**
   * Last title handed to setTitle, possibly null; getTitle reads it back even before the pending
   * rebind has copied it to the screen.
   */
  @Bindable
  protected String mTitle;

  protected UrgentListItemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static UrgentListItemTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, so every caller that passes no component
    // shares it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UrgentListItemTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UrgentListItemTitleBinding>inflateInternal(inflater, R.layout.urgent_list_item_title, root, attachToRoot, component);
  }

  @NonNull
  public static UrgentListItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UrgentListItemTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UrgentListItemTitleBinding>inflateInternal(inflater, R.layout.urgent_list_item_title, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one; the cast in
   * the overload below relies on that.
   */
  public static UrgentListItemTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UrgentListItemTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (UrgentListItemTitleBinding)bind(component, view, R.layout.urgent_list_item_title);
  }
}
