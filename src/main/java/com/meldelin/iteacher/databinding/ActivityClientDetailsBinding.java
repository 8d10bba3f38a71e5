package com.meldelin.iteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldelin.iteacher.R;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

/**
 * Binding for the activity_client_details layout; it exposes only the scroll view and has no
 * variables.
 */
public abstract class ActivityClientDetailsBinding extends ViewDataBinding {
  @NonNull
  public final DiscreteScrollView discreteScrollView;

  protected ActivityClientDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DiscreteScrollView discreteScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discreteScrollView = discreteScrollView;
  }

  @NonNull
  public static ActivityClientDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_client_details, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityClientDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null only when attachToRoot is false; otherwise the inflated view is added to
    // it.
    return ViewDataBinding.<ActivityClientDetailsBinding>inflateInternal(inflater, R.layout.activity_client_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClientDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_client_details, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityClientDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityClientDetailsBinding>inflateInternal(inflater, R.layout.activity_client_details, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_client_details instead of inflating a new one.
   */
  public static ActivityClientDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityClientDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class checks the view's layout, so the cast only receives this binding type.
    return (ActivityClientDetailsBinding)bind(component, view, R.layout.activity_client_details);
  }
}
