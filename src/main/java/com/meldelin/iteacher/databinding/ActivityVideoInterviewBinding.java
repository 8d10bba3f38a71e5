/*
 * Declares the typed handle for the video interview layout: five views exposed as final fields and
 * a click listener property. Static inflate and bind entry points all resolve to the same layout
 * resource. The concrete binding fills the fields and implements setClickListener, while callers
 * work with this type. Overloads that take no component use the default component from
 * DataBindingUtil.
 */
package com.meldelin.iteacher.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.evlario.old.view.RoundProgressBar;
import com.meldelin.iteacher.R;

public abstract class ActivityVideoInterviewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRecorder;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextureView recordView;

  @NonNull
  public final View vStartBg;

  @NonNull
  public final RoundProgressBar videoTimer;

  /**
   * The listener is held here so getClickListener can read it. setClickListener is left to the
   * concrete binding, which also pushes the listener into the included views.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The five views arrive already cast from the mapped array; _localFieldCount tells the base
   * class how many observed fields to track.
   */
  protected ActivityVideoInterviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flRecorder, PlayerView playerView,
      TextureView recordView, View vStartBg, RoundProgressBar videoTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRecorder = flRecorder;
    this.playerView = playerView;
    this.recordView = recordView;
    this.vStartBg = vStartBg;
    this.videoTimer = videoTimer;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityVideoInterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when it is true the inflated view is added to root, and
    // when it is false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoInterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityVideoInterviewBinding)ViewDataBinding.<ActivityVideoInterviewBinding>inflateInternal(inflater, R.layout.activity_video_interview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoInterviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoInterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout parameters
    // from a container.
    return (ActivityVideoInterviewBinding)ViewDataBinding.<ActivityVideoInterviewBinding>inflateInternal(inflater, R.layout.activity_video_interview, null, false, component);
  }

  public static ActivityVideoInterviewBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating one; the view is expected to be
    // the root of activity_video_interview.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoInterviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityVideoInterviewBinding)bind(component, view, R.layout.activity_video_interview);
  }
}
