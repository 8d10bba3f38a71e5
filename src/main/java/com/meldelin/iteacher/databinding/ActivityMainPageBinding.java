/*
 * Gives typed access to the three views with ids in the activity_main_page layout: a frame
 * container, a bottom navigation bar and a lesson-submission widget. It also offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * overload without a component argument fills in DataBindingUtil's default component and delegates
 * to the overload that takes one. That overload passes the layout id to ViewDataBinding. The
 * concrete subclass supplies the views through the protected constructor.
 */
package com.meldelin.iteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.meldelin.iteacher.R;
import com.meldelin.iteacher.main.book.SubmitLessonWidget;

public abstract class ActivityMainPageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragLayout;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final SubmitLessonWidget submitWidget;

  /**
   * The view fields are final and set only here, so a binding always refers to the views of the
   * one layout instance it was built from. _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityMainPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragLayout, BottomNavigationView navView,
      SubmitLessonWidget submitWidget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragLayout = fragLayout;
    this.navView = navView;
    this.submitWidget = submitWidget;
  }

  @NonNull
  public static ActivityMainPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_main_page, root,
   * attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMainPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainPageBinding>inflateInternal(inflater, R.layout.activity_main_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainPageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root carries no container layout parameters until the
    // caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_main_page, null, false,
   * component)
   */
  @NonNull
  @Deprecated
  public static ActivityMainPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainPageBinding>inflateInternal(inflater, R.layout.activity_main_page, null, false, component);
  }

  public static ActivityMainPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityMainPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to produce for view, and the cast narrows
    // its general ViewDataBinding result to this type.
    return (ActivityMainPageBinding)bind(component, view, R.layout.activity_main_page);
  }
}
