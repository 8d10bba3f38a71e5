/*
 * Declares the public face of the binding for item_robot_chat_me. It has no view fields, only
 * static factories that inflate that layout or attach to a tree already inflated from it. The
 * overloads without a component add the default binding component before deferring to the
 * deprecated ones.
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
 * Base binding for the user's own chat bubble; the holder reaches its views by id.
 */
public abstract class ItemRobotChatMeBinding extends ViewDataBinding {
  /**
   * There is nothing to store, so construction only hands the component, root and local field
   * count to ViewDataBinding.
   */
  protected ItemRobotChatMeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRobotChatMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRobotChatMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRobotChatMeBinding>inflateInternal(inflater, R.layout.item_robot_chat_me, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRobotChatMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attach, so the caller must add the returned root to a container
   * itself.
   */
  @NonNull
  @Deprecated
  public static ItemRobotChatMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRobotChatMeBinding>inflateInternal(inflater, R.layout.item_robot_chat_me, null, false, component);
  }

  public static ItemRobotChatMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an item_robot_chat_me tree for the cast to hold.
   */
  @Deprecated
  public static ItemRobotChatMeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRobotChatMeBinding)bind(component, view, R.layout.item_robot_chat_me);
  }
}
