/*
 * Declares the public face of the binding for item_robot_chat_key_question. It exposes no view
 * fields. Static factories inflate that layout or attach to a view already inflated from it. Each
 * overload without a component supplies the default binding component and defers to its deprecated
 * counterpart.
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
 * Base binding for a help-robot answer bubble; the holders reach its views by id.
 */
public abstract class ItemRobotChatKeyQuestionBinding extends ViewDataBinding {
  /**
   * With no view fields to set, construction only passes the component, root and local field count
   * to ViewDataBinding.
   */
  protected ItemRobotChatKeyQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRobotChatKeyQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates into root when attachToRoot is true; otherwise root only supplies layout params for
   * the returned tree.
   */
  @NonNull
  @Deprecated
  public static ItemRobotChatKeyQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRobotChatKeyQuestionBinding>inflateInternal(inflater, R.layout.item_robot_chat_key_question, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRobotChatKeyQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRobotChatKeyQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRobotChatKeyQuestionBinding>inflateInternal(inflater, R.layout.item_robot_chat_key_question, null, false, component);
  }

  public static ItemRobotChatKeyQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an item_robot_chat_key_question tree for the cast to succeed.
   */
  @Deprecated
  public static ItemRobotChatKeyQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRobotChatKeyQuestionBinding)bind(component, view, R.layout.item_robot_chat_key_question);
  }
}
