/*
 * Declares typed references to the views of activity_guide_auto_interview and one bindable click
 * listener. The views are a constraint Group, a loading ImageView and a plain View, an ExoPlayer
 * PlayerView and three TextViews. They are final and assigned once by the protected constructor.
 * The listener lives in a protected field: getClickListener returns it, and the abstract
 * setClickListener lets the concrete binding store and apply it. The static inflate overloads call
 * inflateInternal with this layout id and the default component, and bind wraps a view already
 * inflated from this layout.
 */
package com.meldelin.iteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.meldelin.iteacher.R;

public abstract class ActivityGuideAutoInterviewBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so changing
   * gLoading's visibility changes all its members at once.
   */
  @NonNull
  public final Group gLoading;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView tvChoiceGuide;

  @NonNull
  public final TextView tvCongratulates;

  @NonNull
  public final TextView tvReady;

  @NonNull
  public final View vLoading;

  /**
   * Null until setClickListener runs in the concrete binding.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The seven views must arrive in the order the subclass casts them. ivLoading and vLoading
   * differ in type, but the three TextViews could be swapped without any error.
   */
  protected ActivityGuideAutoInterviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group gLoading, ImageView ivLoading, PlayerView playerView,
      TextView tvChoiceGuide, TextView tvCongratulates, TextView tvReady, View vLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gLoading = gLoading;
    this.ivLoading = ivLoading;
    this.playerView = playerView;
    this.tvChoiceGuide = tvChoiceGuide;
    this.tvCongratulates = tvCongratulates;
    this.tvReady = tvReady;
    this.vLoading = vLoading;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityGuideAutoInterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideAutoInterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null, and attachToRoot decides whether the inflated root is added to
    // root.
    return ViewDataBinding.<ActivityGuideAutoInterviewBinding>inflateInternal(inflater, R.layout.activity_guide_auto_interview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuideAutoInterviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideAutoInterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGuideAutoInterviewBinding>inflateInternal(inflater, R.layout.activity_guide_auto_interview, null, false, component);
  }

  public static ActivityGuideAutoInterviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuideAutoInterviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding tied to view for this layout id, cast to this type.
    return (ActivityGuideAutoInterviewBinding)bind(component, view, R.layout.activity_guide_auto_interview);
  }
}
