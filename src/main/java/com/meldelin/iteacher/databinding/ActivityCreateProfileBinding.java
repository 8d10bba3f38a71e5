package com.meldelin.iteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlario.old.view.NoScrollViewPager;
import com.meldelin.iteacher.R;

/**
 * Binding for activity_create_profile; it exposes only the pager and declares no variables.
 */
public abstract class ActivityCreateProfileBinding extends ViewDataBinding {
  @NonNull
  public final NoScrollViewPager vpContainer;

  protected ActivityCreateProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoScrollViewPager vpContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vpContainer = vpContainer;
  }

  @NonNull
  public static ActivityCreateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_create_profile, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCreateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; root may be null only when not
    // attaching.
    return ViewDataBinding.<ActivityCreateProfileBinding>inflateInternal(inflater, R.layout.activity_create_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_create_profile, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCreateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateProfileBinding>inflateInternal(inflater, R.layout.activity_create_profile, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_create_profile instead of inflating a new one.
   */
  public static ActivityCreateProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityCreateProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class checks the view's layout, so the cast only receives this binding type.
    return (ActivityCreateProfileBinding)bind(component, view, R.layout.activity_create_profile);
  }
}
