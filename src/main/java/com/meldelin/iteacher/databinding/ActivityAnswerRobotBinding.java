/*
 * Abstract binding for activity_answer_robot. The static inflate and bind overloads all end in
 * ViewDataBinding with that layout id; the ones without a component argument use DataBindingUtil's
 * default component. It exposes the two lists, rvKeywords and rvMessages. It holds the
 * RobotViewModel in mViewModel, which only the concrete subclass sets, observes and applies to the
 * lists.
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
 * Base binding for the help-robot chat: the keyword chips and the message list, filled from viewModel's keywords and messages.
 */
public abstract class ActivityAnswerRobotBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvKeywords;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMessages;

  @Bindable
  protected com.meldelin.iteacher.robot.RobotViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the base watches. The subclass passes 2, one
   * each for the keywords and messages LiveData.
   */
  protected ActivityAnswerRobotBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.recyclerview.widget.RecyclerView rvKeywords
      , androidx.recyclerview.widget.RecyclerView rvMessages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvKeywords = rvKeywords;
    this.rvMessages = rvMessages;
  }

  /**
   * Abstract so the subclass can set its dirty bit and schedule a rebind on each change.
   */
  public abstract void setViewModel(@Nullable com.meldelin.iteacher.robot.RobotViewModel viewModel);

  @Nullable
  public com.meldelin.iteacher.robot.RobotViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAnswerRobotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnswerRobotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAnswerRobotBinding>inflateInternal(inflater, R.layout.activity_answer_robot, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnswerRobotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnswerRobotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAnswerRobotBinding>inflateInternal(inflater, R.layout.activity_answer_robot, null, false, component);
  }

  /**
   * The view must be the root of an activity_answer_robot layout; the result is cast to this type.
   */
  public static ActivityAnswerRobotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnswerRobotBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAnswerRobotBinding)bind(component, view, R.layout.activity_answer_robot);
  }
}
