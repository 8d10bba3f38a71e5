/*
 * Gives typed access to the keyword text view of the robot keyword item layout, either by
 * inflating that layout or by attaching to a tree already inflated from it. The overloads without
 * a component argument fill in the library's default binding component and forward to the
 * deprecated ones that take it explicitly. The concrete subclass does the view lookup and the
 * rebinding bookkeeping.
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
 * Base binding for one keyword chip of the help robot.
 */
public abstract class ItemRobotKeywordBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the view the subclass looked up and never reassigned, so
   * it stays valid for the binding's lifetime.
   */
  @NonNull
  public final android.widget.TextView tvKeyword;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the subclass shown
   * passes 0.
   */
  protected ItemRobotKeywordBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView tvKeyword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvKeyword = tvKeyword;
  }

  @NonNull
  public static ItemRobotKeywordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using whatever default binding component the app has set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRobotKeywordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the inflated
    // item is also added to it, as with LayoutInflater.
    return ViewDataBinding.<ItemRobotKeywordBinding>inflateInternal(inflater, R.layout.item_robot_keyword, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRobotKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRobotKeywordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the item's root gets no layout parameters until some container
    // adds it.
    return ViewDataBinding.<ItemRobotKeywordBinding>inflateInternal(inflater, R.layout.item_robot_keyword, null, false, component);
  }

  public static ItemRobotKeywordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRobotKeywordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from item_robot_keyword; the result wraps that
    // existing tree instead of inflating a new one.
    return (ItemRobotKeywordBinding)bind(component, view, R.layout.item_robot_keyword);
  }
}
