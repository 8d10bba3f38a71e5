/*
 * Gives typed access to sixteen views of the activity_training layout. These include title and
 * value texts for account, password and portal, each with a point view, plus frame, left and right
 * guide views, a title, a tip, a top image and a logout text. It has no bindable variables. The
 * static factories inflate the layout or bind an existing view, falling back to DataBindingUtil's
 * default component when none is given.
 */
package com.meldelin.iteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldelin.iteacher.R;

public abstract class ActivityTrainingBinding extends ViewDataBinding {
  @NonNull
  public final TextView account;

  @NonNull
  public final View accountPoint;

  @NonNull
  public final TextView accountTitle;

  @NonNull
  public final View frame;

  @NonNull
  public final View leftGuide;

  @NonNull
  public final TextView passwordDesc;

  @NonNull
  public final View passwordPoint;

  @NonNull
  public final TextView passwordTitle;

  @NonNull
  public final TextView portal;

  @NonNull
  public final View portalPoint;

  @NonNull
  public final TextView portalTitle;

  @NonNull
  public final View rightGuide;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView top;

  @NonNull
  public final TextView tvLogout;

  /**
   * Takes the sixteen views in a fixed order that the concrete subclass must match when it casts
   * from its bindings array. Swapping two views of the same type would compile but assign them to
   * the wrong fields.
   */
  protected ActivityTrainingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView account, View accountPoint, TextView accountTitle, View frame, View leftGuide,
      TextView passwordDesc, View passwordPoint, TextView passwordTitle, TextView portal,
      View portalPoint, TextView portalTitle, View rightGuide, TextView tip, TextView title,
      ImageView top, TextView tvLogout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.account = account;
    this.accountPoint = accountPoint;
    this.accountTitle = accountTitle;
    this.frame = frame;
    this.leftGuide = leftGuide;
    this.passwordDesc = passwordDesc;
    this.passwordPoint = passwordPoint;
    this.passwordTitle = passwordTitle;
    this.portal = portal;
    this.portalPoint = portalPoint;
    this.portalTitle = portalTitle;
    this.rightGuide = rightGuide;
    this.tip = tip;
    this.title = title;
    this.top = top;
    this.tvLogout = tvLogout;
  }

  @NonNull
  public static ActivityTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component can be null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is added to root and root's hierarchy is what gets returned by the inflater underneath.
    return ViewDataBinding.<ActivityTrainingBinding>inflateInternal(inflater, R.layout.activity_training, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a
    // hierarchy, for example through setContentView.
    return ViewDataBinding.<ActivityTrainingBinding>inflateInternal(inflater, R.layout.activity_training, null, false, component);
  }

  public static ActivityTrainingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrainingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_training, because the base resolves the
    // binding by that layout id.
    return (ActivityTrainingBinding)bind(component, view, R.layout.activity_training);
  }
}
