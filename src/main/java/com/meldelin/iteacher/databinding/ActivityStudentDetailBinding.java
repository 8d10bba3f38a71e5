/*
 * Gives typed access to the tab strip and the pager of the activity_student_detail layout. Static
 * factories either inflate that layout or attach to a view that was already inflated from it. Each
 * factory without a component argument forwards to its deprecated overload, passing
 * DataBindingUtil's default component. That overload hands the layout id to the ViewDataBinding
 * base, which picks the concrete binding for the layout.
 */
package com.meldelin.iteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.meldelin.iteacher.R;

public abstract class ActivityStudentDetailBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores view references that the subclass has already located. The local field count goes to
   * the base, which tracks that many observable fields; the subclass passes zero.
   */
  protected ActivityStudentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabs, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityStudentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component can be null when none has been registered, and inflation
    // still proceeds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned view has no
    // parent. With true, the view is added to root.
    return ViewDataBinding.<ActivityStudentDetailBinding>inflateInternal(inflater, R.layout.activity_student_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the root view has no parent layout parameters until the
    // caller adds it somewhere.
    return ViewDataBinding.<ActivityStudentDetailBinding>inflateInternal(inflater, R.layout.activity_student_detail, null, false, component);
  }

  public static ActivityStudentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_student_detail, because the base looks up the
    // binding by that layout id.
    return (ActivityStudentDetailBinding)bind(component, view, R.layout.activity_student_detail);
  }
}
