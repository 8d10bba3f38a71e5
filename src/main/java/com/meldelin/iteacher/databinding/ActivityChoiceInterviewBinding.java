/*
 * Declares the binding for the multiple-choice layout. It exposes no views as fields, only a click
 * listener and a nullable nextEnable flag; a subclass supplies their setters, and the getters read
 * back the stored values. The static inflate and bind helpers build the binding for
 * R.layout.activity_choice_interview, and each one without a component argument passes in the
 * default binding component.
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
 * Base binding for the multiple-choice test; the next button takes the click listener and is enabled by nextEnable.
 */
public abstract class ActivityChoiceInterviewBinding extends ViewDataBinding {
  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  /**
   * May be null; the implementation turns null into false when it applies this value to a view.
   */
  @Bindable
  protected Boolean mNextEnable;

  /**
   * Unlike the brief binding, no views are passed in, because this layout has none looked up by
   * id.
   */
  protected ActivityChoiceInterviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setNextEnable(@Nullable Boolean nextEnable);

  @Nullable
  public Boolean getNextEnable() {
    return mNextEnable;
  }

  @NonNull
  public static ActivityChoiceInterviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChoiceInterviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; when attachToRoot is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityChoiceInterviewBinding>inflateInternal(inflater, R.layout.activity_choice_interview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChoiceInterviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChoiceInterviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityChoiceInterviewBinding>inflateInternal(inflater, R.layout.activity_choice_interview, null, false, component);
  }

  public static ActivityChoiceInterviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChoiceInterviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is treated as the root of activity_choice_interview and the binding is cast to this
    // type.
    return (ActivityChoiceInterviewBinding)bind(component, view, R.layout.activity_choice_interview);
  }
}
