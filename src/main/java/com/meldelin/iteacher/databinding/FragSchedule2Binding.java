/*
 * Exposes the schedule screen's views as public final fields so callers can reach them without
 * lookups. They are a history TextView, a constraint Group, a nested ViewNoPrivilegesBinding for
 * the included layout, a pull-to-refresh container and two RecyclerViews. The protected
 * constructor receives each object already resolved by the subclass and stores it once; nothing in
 * this type binds data. The inflate and bind overloads all target R.layout.frag_schedule2, and the
 * short forms supply DataBindingUtil's default component.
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
 * Base binding for the schedule tab: the date strip, the pull-to-refresh session list, the history button and the no-access notice.
 */
public abstract class FragSchedule2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnHistory;

  /**
   * A ConstraintLayout Group changes the visibility of all the views it references together.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group gPrivileges2;

  /**
   * A binding object, not a View: it wraps the included view_no_privileges layout. The subclass
   * forwards invalidation, pending checks, lifecycle owner and execution to it.
   */
  @NonNull
  public final com.meldelin.iteacher.databinding.ViewNoPrivilegesBinding privileges;

  @NonNull
  public final com.evlario.old.ui.pullable.PullToRefreshLayout pullRefreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDate;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSession;

  /**
   * The arguments arrive in field order, while the subclass fills them by casting fixed slots of
   * the mapped-bindings array (2, 6, 1, 4, 3, 5).
   */
  protected FragSchedule2Binding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView btnHistory
      , androidx.constraintlayout.widget.Group gPrivileges2
      , com.meldelin.iteacher.databinding.ViewNoPrivilegesBinding privileges
      , com.evlario.old.ui.pullable.PullToRefreshLayout pullRefreshLayout
      , androidx.recyclerview.widget.RecyclerView rvDate
      , androidx.recyclerview.widget.RecyclerView rvSession) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHistory = btnHistory;
    this.gPrivileges2 = gPrivileges2;
    this.privileges = privileges;
    this.pullRefreshLayout = pullRefreshLayout;
    this.rvDate = rvDate;
    this.rvSession = rvSession;
  }

  @NonNull
  public static FragSchedule2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragSchedule2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragSchedule2Binding>inflateInternal(inflater, R.layout.frag_schedule2, root, attachToRoot, component);
  }

  @NonNull
  public static FragSchedule2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragSchedule2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragSchedule2Binding>inflateInternal(inflater, R.layout.frag_schedule2, null, false, component);
  }

  /**
   * Expects the root view of a frag_schedule2 inflation.
   */
  public static FragSchedule2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragSchedule2Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragSchedule2Binding)bind(component, view, R.layout.frag_schedule2);
  }
}
