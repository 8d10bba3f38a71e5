/*
 * Declares the public face of the binding for the empty-row layout item_robot_chat_none. It
 * exposes no views. Static factories inflate that layout or attach to a view inflated from it. The
 * overloads without a component add the default one and defer to the deprecated ones.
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
 * Base binding for the empty row of the robot chat and quiz lists.
 */
public abstract class ItemRobotChatNoneBinding extends ViewDataBinding {
  /**
   * There are no fields to assign. ItemRobotChatNoneBindingImpl passes a local field count of 0,
   * so nothing is observed.
   */
  protected ItemRobotChatNoneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRobotChatNoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the row is added to root; when false, root only lends its layout
   * params to the returned view.
   */
  @NonNull
  @Deprecated
  public static ItemRobotChatNoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRobotChatNoneBinding>inflateInternal(inflater, R.layout.item_robot_chat_none, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRobotChatNoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRobotChatNoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRobotChatNoneBinding>inflateInternal(inflater, R.layout.item_robot_chat_none, null, false, component);
  }

  public static ItemRobotChatNoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view is the root of an item_robot_chat_none tree.
   */
  @Deprecated
  public static ItemRobotChatNoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRobotChatNoneBinding)bind(component, view, R.layout.item_robot_chat_none);
  }
}
