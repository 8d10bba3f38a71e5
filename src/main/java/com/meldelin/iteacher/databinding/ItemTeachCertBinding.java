/*
 * Gives typed access to a certificate item made of a title and a NoScrollViewPager, obtained by
 * inflating item_teach_cert or by wrapping an existing tree from it. Unlike the other item
 * bindings it carries one bindable value, the title: the subclass stores it, marks it dirty and
 * writes it into the title text view on the next binding pass. Overloads without a component
 * argument use the library's default binding component.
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
 * Base binding for one certificate category: its title and the pager of its certificates.
 */
public abstract class ItemTeachCertBinding extends ViewDataBinding {
  /**
   * Only the pager gets a public field; the title text view is reached through mTitle and the
   * binding pass, not directly.
   */
  @NonNull
  public final com.evlario.old.view.NoScrollViewPager viewPager;

  /**
   * Holds the last value given to setTitle; null until a title is set.
   */
  @Bindable
  protected String mTitle;

  protected ItemTeachCertBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.evlario.old.view.NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  /**
   * Implementations must store the value in mTitle and request a rebind so the text view follows.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Returns the stored value, not whatever the text view currently shows; the two can differ
    // until the next binding pass has run.
    return mTitle;
  }

  @NonNull
  public static ItemTeachCertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default binding component and passes on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeachCertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true also adds the item to root; false uses root only for layout parameters.
    return ViewDataBinding.<ItemTeachCertBinding>inflateInternal(inflater, R.layout.item_teach_cert, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeachCertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeachCertBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so no layout parameters come from a container at inflation.
    return ViewDataBinding.<ItemTeachCertBinding>inflateInternal(inflater, R.layout.item_teach_cert, null, false, component);
  }

  public static ItemTeachCertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeachCertBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an item_teach_cert tree and wraps it rather than inflating.
    return (ItemTeachCertBinding)bind(component, view, R.layout.item_teach_cert);
  }
}
