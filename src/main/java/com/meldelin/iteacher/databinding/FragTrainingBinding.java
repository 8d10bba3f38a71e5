/*
 * Gives the training screen's callers typed access to three views: a search ImageView, a
 * PullRecyclerView and a pull-to-refresh container. The protected constructor stores each one
 * once, from objects the subclass resolves. No variables are declared, so other code drives these
 * views directly. The inflate and bind overloads target R.layout.frag_training, and those without
 * a component use DataBindingUtil's default one.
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
 * Base binding for the training tab: the search button and the pull-to-refresh package list.
 */
public abstract class FragTrainingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivSearch;

  @NonNull
  public final com.evlario.old.ui.pullable.PullRecyclerView pullRecyclerView;

  @NonNull
  public final com.evlario.old.ui.pullable.PullToRefreshLayout pullRefreshLayout;

  /**
   * The parameter order (ivSearch, pullRecyclerView, pullRefreshLayout) differs from the slot
   * order; the subclass passes slots 1, 3 and 2, so reordering these parameters would mis-cast the
   * views.
   */
  protected FragTrainingBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView ivSearch
      , com.evlario.old.ui.pullable.PullRecyclerView pullRecyclerView
      , com.evlario.old.ui.pullable.PullToRefreshLayout pullRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSearch = ivSearch;
    this.pullRecyclerView = pullRecyclerView;
    this.pullRefreshLayout = pullRefreshLayout;
  }

  @NonNull
  public static FragTrainingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragTrainingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragTrainingBinding>inflateInternal(inflater, R.layout.frag_training, root, attachToRoot, component);
  }

  @NonNull
  public static FragTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragTrainingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragTrainingBinding>inflateInternal(inflater, R.layout.frag_training, null, false, component);
  }

  /**
   * Expects the root view of a frag_training inflation.
   */
  public static FragTrainingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragTrainingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragTrainingBinding)bind(component, view, R.layout.frag_training);
  }
}
