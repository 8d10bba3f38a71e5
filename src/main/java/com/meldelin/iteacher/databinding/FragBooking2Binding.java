/*
 * Gives the booking fragment typed access to seven views and two bindable inputs. The views
 * include the included no-privileges binding, and the inputs are a booking view model and a
 * nullable Boolean lock state. The concrete binding implements both setters and decides how they
 * affect views; the getters here return whatever was last set, possibly null. Static inflate and
 * bind overloads all target frag_booking2, and the versions without a component use the default
 * from DataBindingUtil.
 */
package com.meldelin.iteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evlario.old.ui.pullable.PullRecyclerView;
import com.evlario.old.ui.pullable.PullToRefreshLayout;
import com.meldelin.iteacher.R;
import com.meldelin.iteacher.book.BookingViewModel;

public abstract class FragBooking2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivLock;

  /**
   * This field holds the included layout's binding rather than a view, so callers reach that
   * layout's own fields and root through it.
   */
  @NonNull
  public final ViewNoPrivilegesBinding privileges;

  @NonNull
  public final PullToRefreshLayout pullRefreshLayout;

  @NonNull
  public final RecyclerView rvDate;

  @NonNull
  public final PullRecyclerView rvTime;

  @NonNull
  public final TextView viewTop;

  @Bindable
  protected BookingViewModel mViewModel;

  /**
   * Boxed, so null is a valid value distinct from false; the concrete binding unboxes null as
   * false.
   */
  @Bindable
  protected Boolean mLocked;

  /**
   * The views arrive already cast; _localFieldCount sets how many observed fields the base class
   * tracks for this layout.
   */
  protected FragBooking2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivInfo, ImageView ivLock, ViewNoPrivilegesBinding privileges,
      PullToRefreshLayout pullRefreshLayout, RecyclerView rvDate, PullRecyclerView rvTime,
      TextView viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInfo = ivInfo;
    this.ivLock = ivLock;
    this.privileges = privileges;
    this.pullRefreshLayout = pullRefreshLayout;
    this.rvDate = rvDate;
    this.rvTime = rvTime;
    this.viewTop = viewTop;
  }

  public abstract void setViewModel(@Nullable BookingViewModel viewModel);

  @Nullable
  public BookingViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setLocked(@Nullable Boolean locked);

  @Nullable
  public Boolean getLocked() {
    return mLocked;
  }

  @NonNull
  public static FragBooking2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragBooking2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragBooking2Binding)ViewDataBinding.<FragBooking2Binding>inflateInternal(inflater, R.layout.frag_booking2, root, attachToRoot, component);
  }

  @NonNull
  public static FragBooking2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragBooking2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container.
    return (FragBooking2Binding)ViewDataBinding.<FragBooking2Binding>inflateInternal(inflater, R.layout.frag_booking2, null, false, component);
  }

  public static FragBooking2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragBooking2Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view, expected to be the root of frag_booking2, instead of inflating one.
    return (FragBooking2Binding)bind(component, view, R.layout.frag_booking2);
  }
}
