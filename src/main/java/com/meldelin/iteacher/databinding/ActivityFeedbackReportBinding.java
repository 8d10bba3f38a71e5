/*
 * Declares typed references to seven views of activity_feedback_report, with no bindable
 * variables: a frame container, three image views, a TabLayout, a date TextView and a ViewPager.
 * The fields are final and filled once by the protected constructor from the subclass's mapped
 * array, so callers reach each view directly without findViewById. The static inflate overloads go
 * through ViewDataBinding.inflateInternal with this layout id, and bind looks up the binding of a
 * view that is already inflated.
 */
package com.meldelin.iteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.meldelin.iteacher.R;

public abstract class ActivityFeedbackReportBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivDate;

  @NonNull
  public final ImageView ivNextDay;

  @NonNull
  public final ImageView ivPreDay;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Argument order must match the subclass's casts. For example, ivNextDay receives slot 2 and
   * ivPreDay slot 1, and since both are ImageViews, reordering the parameters would swap them with
   * no error.
   */
  protected ActivityFeedbackReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      FrameLayout flContainer, ImageView ivDate, ImageView ivNextDay, ImageView ivPreDay,
      TabLayout tabs, TextView tvDate, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.ivDate = ivDate;
    this.ivNextDay = ivNextDay;
    this.ivPreDay = ivPreDay;
    this.tabs = tabs;
    this.tvDate = tvDate;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityFeedbackReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackReportBinding>inflateInternal(inflater, R.layout.activity_feedback_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so callers add the root view themselves.
    return ViewDataBinding.<ActivityFeedbackReportBinding>inflateInternal(inflater, R.layout.activity_feedback_report, null, false, component);
  }

  public static ActivityFeedbackReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFeedbackReportBinding)bind(component, view, R.layout.activity_feedback_report);
  }
}
