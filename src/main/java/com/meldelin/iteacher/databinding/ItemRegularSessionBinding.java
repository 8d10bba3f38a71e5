/*
 * Declares the public face of a regular-session row binding. It has final fields for the session
 * type, time and student-count texts and for the student flow layout, set once by a subclass
 * constructor. Static factories inflate item_regular_session or attach to a tree already inflated
 * from it. The overloads without a component fill in the default one and defer to the deprecated
 * ones.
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
 * Base binding for one regular session row: type, time, number of students and their flow of names.
 */
public abstract class ItemRegularSessionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvSessionTime;

  @NonNull
  public final android.widget.TextView tvSessionType;

  @NonNull
  public final android.widget.TextView tvStudentNum;

  @NonNull
  public final com.evlario.old.view.XCFlowLayout xflStudents;

  /**
   * Arguments arrive in field-name order (time, type, count, flow). This differs from the id slot
   * order that ItemRegularSessionBindingImpl maps, so that subclass reorders them when calling
   * here.
   */
  protected ItemRegularSessionBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView tvSessionTime
      , android.widget.TextView tvSessionType
      , android.widget.TextView tvStudentNum
      , com.evlario.old.view.XCFlowLayout xflStudents) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSessionTime = tvSessionTime;
    this.tvSessionType = tvSessionType;
    this.tvStudentNum = tvStudentNum;
    this.xflStudents = xflStudents;
  }

  @NonNull
  public static ItemRegularSessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRegularSessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRegularSessionBinding>inflateInternal(inflater, R.layout.item_regular_session, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRegularSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the row is not attached. The layout_ attributes on its root get
   * no params until it is added somewhere.
   */
  @NonNull
  @Deprecated
  public static ItemRegularSessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRegularSessionBinding>inflateInternal(inflater, R.layout.item_regular_session, null, false, component);
  }

  public static ItemRegularSessionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the looked-up binding; the view must be the root of an item_regular_session tree.
   */
  @Deprecated
  public static ItemRegularSessionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRegularSessionBinding)bind(component, view, R.layout.item_regular_session);
  }
}
