/*
 * Exposes the four views of the view_video_interview_loading layout: a group, a loading image, a
 * background image and a loading text. The layout has no bindable variables, so callers drive
 * these views directly through the public fields. The inflate and bind overloads differ only in
 * whether a parent and a binding component are given; those without a component use
 * DataBindingUtil's default.
 */
package com.meldelin.iteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldelin.iteacher.R;

public abstract class ViewVideoInterviewLoadingBinding extends ViewDataBinding {
  @NonNull
  public final Group gLoadingGroup;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView loadingBg;

  @NonNull
  public final TextView tvLoading;

  /**
   * The subclass passes the views in the slot order produced by mapBindings, after casting each
   * one.
   */
  protected ViewVideoInterviewLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group gLoadingGroup, ImageView ivLoading, ImageView loadingBg,
      TextView tvLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gLoadingGroup = gLoadingGroup;
    this.ivLoading = ivLoading;
    this.loadingBg = loadingBg;
    this.tvLoading = tvLoading;
  }

  /**
   * With attachToRoot false, adding the root view to the parent is left to the caller.
   */
  @NonNull
  public static ViewVideoInterviewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVideoInterviewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewVideoInterviewLoadingBinding>inflateInternal(inflater, R.layout.view_video_interview_loading, root, attachToRoot, component);
  }

  /**
   * Inflated without a parent, so layout parameters on the root stay unapplied until the view is
   * added.
   */
  @NonNull
  public static ViewVideoInterviewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVideoInterviewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewVideoInterviewLoadingBinding>inflateInternal(inflater, R.layout.view_video_interview_loading, null, false, component);
  }

  public static ViewVideoInterviewLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from view_video_interview_loading.
   */
  @Deprecated
  public static ViewVideoInterviewLoadingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewVideoInterviewLoadingBinding)bind(component, view, R.layout.view_video_interview_loading);
  }
}
