/*
 * Declares the abstract binding for R.layout.activity_urgent_cancel. It exposes five views as
 * public final fields, assigned once in the constructor from the views the subclass locates, plus
 * a bindable UrgentCancelViewModel. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads. Those hand the layout id
 * to ViewDataBinding and type the result as this class.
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
 * Base binding for the urgent-cancel screen: the reason field, the session times, the done button, the scrolling content and the top view.
 */
public abstract class ActivityUrgentCancelBinding extends ViewDataBinding {
  /**
   * The view fields are final and set only in the constructor, so each one stays tied to this
   * inflated tree for the binding's whole life.
   */
  @NonNull
  public final com.evlario.old.ui.TEditText etReason;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerTimeList;

  @NonNull
  public final android.widget.TextView tvDone;

  @NonNull
  public final androidx.core.widget.NestedScrollView urgentContent;

  @NonNull
  public final android.view.View viewTop;

  /**
   * Stored by the subclass's setViewModel; getViewModel returns it, and it is null until set.
   */
  @Bindable
  protected com.meldelin.iteacher.main.profile.sessionCancel.urgent.UrgentCancelViewModel mViewModel;

  /**
   * _localFieldCount is how many observables the subclass tracks; the five views are stored
   * exactly as passed.
   */
  protected ActivityUrgentCancelBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.evlario.old.ui.TEditText etReason
      , androidx.recyclerview.widget.RecyclerView recyclerTimeList
      , android.widget.TextView tvDone
      , androidx.core.widget.NestedScrollView urgentContent
      , android.view.View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etReason = etReason;
    this.recyclerTimeList = recyclerTimeList;
    this.tvDone = tvDone;
    this.urgentContent = urgentContent;
    this.viewTop = viewTop;
  }

  /**
   * Abstract, so storing the model and scheduling any rebind are left to the subclass.
   */
  public abstract void setViewModel(@Nullable com.meldelin.iteacher.main.profile.sessionCancel.urgent.UrgentCancelViewModel viewModel);

  @Nullable
  public com.meldelin.iteacher.main.profile.sessionCancel.urgent.UrgentCancelViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUrgentCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUrgentCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root receives the tree or only supplies layout params.
    return ViewDataBinding.<ActivityUrgentCancelBinding>inflateInternal(inflater, R.layout.activity_urgent_cancel, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUrgentCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUrgentCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the tree stays detached.
    return ViewDataBinding.<ActivityUrgentCancelBinding>inflateInternal(inflater, R.layout.activity_urgent_cancel, null, false, component);
  }

  public static ActivityUrgentCancelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUrgentCancelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_urgent_cancel.
    return (ActivityUrgentCancelBinding)bind(component, view, R.layout.activity_urgent_cancel);
  }
}
