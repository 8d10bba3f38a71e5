/*
 * Binding class for the time-up layout: it holds final references to six views of that layout plus
 * a bindable click listener, and offers static factories that inflate or bind the layout. The
 * overloads without a component argument pass DataBindingUtil's default component to their
 * deprecated counterparts. Those counterparts hand this layout's id to ViewDataBinding's inflate
 * or bind helpers. The concrete subclass implements setClickListener and applies the listener to
 * the views.
 */
package com.meldelin.iteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldelin.iteacher.R;

public abstract class ViewVideoInterviewTimeUpBinding extends ViewDataBinding {
  @NonNull
  public final Group gTimeUpGroup;

  @NonNull
  public final ImageView ivTimeUp;

  @NonNull
  public final LinearLayout llTimeUp;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvRedo;

  @NonNull
  public final TextView tvTimeUp;

  /**
   * Read by getClickListener. This class never writes it, so it stays null until a subclass setter
   * stores a value.
   */
  @Bindable
  protected OnClickListener mClickListener;

  protected ViewVideoInterviewTimeUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group gTimeUpGroup, ImageView ivTimeUp, LinearLayout llTimeUp, TextView tvNext,
      TextView tvRedo, TextView tvTimeUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gTimeUpGroup = gTimeUpGroup;
    this.ivTimeUp = ivTimeUp;
    this.llTimeUp = llTimeUp;
    this.tvNext = tvNext;
    this.tvRedo = tvRedo;
    this.tvTimeUp = tvTimeUp;
  }

  /**
   * Implementations must store the argument in mClickListener so that getClickListener returns it.
   */
  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ViewVideoInterviewTimeUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVideoInterviewTimeUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through unchanged, so with attachToRoot true the inflated views
    // are added to root, as with LayoutInflater.
    return ViewDataBinding.<ViewVideoInterviewTimeUpBinding>inflateInternal(inflater, R.layout.view_video_interview_time_up, root, attachToRoot, component);
  }

  @NonNull
  public static ViewVideoInterviewTimeUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVideoInterviewTimeUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the returned binding's root view is
    // detached and gets no layout params from a parent.
    return ViewDataBinding.<ViewVideoInterviewTimeUpBinding>inflateInternal(inflater, R.layout.view_video_interview_time_up, null, false, component);
  }

  public static ViewVideoInterviewTimeUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewVideoInterviewTimeUpBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding builds for the view, which must be the root of this
    // layout.
    return (ViewVideoInterviewTimeUpBinding)bind(component, view, R.layout.view_video_interview_time_up);
  }
}
