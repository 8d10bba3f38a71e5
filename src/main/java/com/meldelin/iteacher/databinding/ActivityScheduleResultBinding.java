/*
 * Declares the abstract binding for R.layout.activity_schedule_result. It holds a bindable click
 * listener that the subclass setter fills, and static entry points that create the binding. The
 * inflate and bind overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads. Those hand the layout id to ViewDataBinding and type the result as this
 * class, so the view tree must come from that layout.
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
 * Base binding for the interview schedule result; one click listener serves cancel, reschedule and the sample image.
 */
public abstract class ActivityScheduleResultBinding extends ViewDataBinding {
  /**
   * Read through getClickListener. Only the subclass setter writes it, and that setter also
   * schedules the rebind that copies it onto the views.
   */
  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  protected ActivityScheduleResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityScheduleResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScheduleResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or root only supplies its
    // layout params.
    return ViewDataBinding.<ActivityScheduleResultBinding>inflateInternal(inflater, R.layout.activity_schedule_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScheduleResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScheduleResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the inflated tree stays detached.
    return ViewDataBinding.<ActivityScheduleResultBinding>inflateInternal(inflater, R.layout.activity_schedule_result, null, false, component);
  }

  public static ActivityScheduleResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScheduleResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view tree inflated from activity_schedule_result.
    return (ActivityScheduleResultBinding)bind(component, view, R.layout.activity_schedule_result);
  }
}
