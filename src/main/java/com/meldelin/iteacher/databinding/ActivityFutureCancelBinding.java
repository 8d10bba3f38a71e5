/*
 * Declares typed references to the views of activity_future_cancel and one bindable
 * FutureCancelViewModel. The views are a TEditText, two LinearLayout sections and three TextViews.
 * They are final and set once by the protected constructor. The view model is read by getViewModel
 * from the protected field and written only by the subclass's setViewModel. The inflate overloads
 * pass this layout id to inflateInternal and can attach the view to a parent, and bind wraps a
 * view already inflated from that layout.
 */
package com.meldelin.iteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlario.old.ui.TEditText;
import com.meldelin.iteacher.R;
import com.meldelin.iteacher.main.profile.sessionCancel.future.FutureCancelViewModel;

public abstract class ActivityFutureCancelBinding extends ViewDataBinding {
  @NonNull
  public final TEditText etReason;

  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final LinearLayout layoutLast;

  @NonNull
  public final TextView txtBeginTime;

  @NonNull
  public final TextView txtBookingTitle;

  @NonNull
  public final TextView txtEndTime;

  /**
   * Stays null until setViewModel is called, and getViewModel returns it as is.
   */
  @Bindable
  protected FutureCancelViewModel mViewModel;

  /**
   * etReason, the TEditText, comes first. The two LinearLayouts and three TextViews follow in the
   * order the subclass casts them, so this list and those casts must change together.
   */
  protected ActivityFutureCancelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TEditText etReason, LinearLayout layoutFirst, LinearLayout layoutLast,
      TextView txtBeginTime, TextView txtBookingTitle, TextView txtEndTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etReason = etReason;
    this.layoutFirst = layoutFirst;
    this.layoutLast = layoutLast;
    this.txtBeginTime = txtBeginTime;
    this.txtBookingTitle = txtBookingTitle;
    this.txtEndTime = txtEndTime;
  }

  /**
   * Abstract, so the concrete binding decides what storing a new view model does.
   */
  public abstract void setViewModel(@Nullable FutureCancelViewModel viewModel);

  @Nullable
  public FutureCancelViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFutureCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true, the inflated root view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFutureCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFutureCancelBinding>inflateInternal(inflater, R.layout.activity_future_cancel, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFutureCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFutureCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFutureCancelBinding>inflateInternal(inflater, R.layout.activity_future_cancel, null, false, component);
  }

  public static ActivityFutureCancelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFutureCancelBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding tied to view for this layout id, cast to this type.
    return (ActivityFutureCancelBinding)bind(component, view, R.layout.activity_future_cancel);
  }
}
