/*
 * Declares the typed view and variable surface for activity_feed_report: a RecyclerView and two
 * TextViews fixed at construction, plus a click listener and two strings that a subclass stores
 * and pushes into the views. Getters read the protected fields directly. Setters are abstract, so
 * the concrete class can mark its dirty bits and schedule a rebind. The static inflate and bind
 * overloads all end in ViewDataBinding.inflateInternal or bind with this layout id, and the
 * shorter ones take the component from DataBindingUtil.
 */
package com.meldelin.iteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meldelin.iteacher.R;

public abstract class ActivityFeedReportBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRating;

  /**
   * Written only by the concrete setClickListener; the getter returns whatever was last set, or
   * null.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected String mRating;

  @Bindable
  protected String mDate;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the concrete class
   * passes 0.
   */
  protected ActivityFeedReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView tvDate, TextView tvRating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvDate = tvDate;
    this.tvRating = tvRating;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setRating(@Nullable String rating);

  @Nullable
  public String getRating() {
    return mRating;
  }

  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  @NonNull
  public static ActivityFeedReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root, and root may be null.
    return ViewDataBinding.<ActivityFeedReportBinding>inflateInternal(inflater, R.layout.activity_feed_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so layout params that depend on a parent are not
    // applied; the caller adds the view itself.
    return ViewDataBinding.<ActivityFeedReportBinding>inflateInternal(inflater, R.layout.activity_feed_report, null, false, component);
  }

  public static ActivityFeedReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view by this layout id and casts it to this type.
    return (ActivityFeedReportBinding)bind(component, view, R.layout.activity_feed_report);
  }
}
