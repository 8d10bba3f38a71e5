/*
 * Declares the binding for the interview-type layout. Its only state is a bindable click listener,
 * whose setter a subclass supplies and whose getter reads the stored field. The static helpers
 * either inflate R.layout.activity_rock_interview or attach to an existing view, and the overloads
 * without a component argument use the default binding component.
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
 * Base binding for choosing the interview type; one click listener serves the type rows and the payment row.
 */
public abstract class ActivityRockInterviewBinding extends ViewDataBinding {
  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  /**
   * No views are passed in, because this layout exposes none by id.
   */
  protected ActivityRockInterviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityRockInterviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRockInterviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; when attachToRoot is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityRockInterviewBinding>inflateInternal(inflater, R.layout.activity_rock_interview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRockInterviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRockInterviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRockInterviewBinding>inflateInternal(inflater, R.layout.activity_rock_interview, null, false, component);
  }

  public static ActivityRockInterviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRockInterviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is treated as the root of activity_rock_interview and the binding is cast to this
    // type.
    return (ActivityRockInterviewBinding)bind(component, view, R.layout.activity_rock_interview);
  }
}
