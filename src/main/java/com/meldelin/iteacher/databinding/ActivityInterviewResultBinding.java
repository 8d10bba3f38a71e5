/*
 * Declares the binding for the interview result screen. It holds fifteen view references fixed at
 * construction, among them three ConstraintLayout Groups and one EditText, plus two bindable
 * variables: a click listener and a nullable Boolean canShowOffer. Subclass setters store these in
 * the protected fields, and the getters read them back. The static inflate overloads go through
 * ViewDataBinding.inflateInternal with activity_interview_result, and bind wraps an existing view
 * of that layout. Every overload without a component falls back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.meldelin.iteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldelin.iteacher.R;

public abstract class ActivityInterviewResultBinding extends ViewDataBinding {
  /**
   * Setting the visibility of a Group applies it to every view the Group references in the
   * ConstraintLayout, so gCity, gState and gSupplementInfo show or hide whole sections.
   */
  @NonNull
    public final Group gCity;
  @NonNull
    public final Group gState;
  @NonNull
    public final Group gSupplementInfo;
  @NonNull
    public final ImageView suppIcon;
  @NonNull
    public final TextView suppTip;
  @NonNull
    public final TextView suppTitle;
  @NonNull
    public final TextView tvCity;
  @NonNull
    public final TextView tvLocation;
  @NonNull
    public final TextView tvShowOffer;
  @NonNull
    public final TextView tvState;
  /**
   * tvStreet is an EditText, so its text comes from user input held in the view itself; no bound
   * variable feeds it.
   */
  @NonNull
    public final EditText tvStreet;
  @NonNull
    public final TextView tvTipCity;
  @NonNull
    public final TextView tvTipLocation;
  @NonNull
    public final TextView tvTipState;
  @NonNull
    public final TextView tvTipStreet;

  /**
   * A single listener is shared by the clickable views; the implementation puts it on tvCity,
   * tvState and tvShowOffer.
   */
  @Bindable
    protected View.OnClickListener mClickListener;
  /**
   * Boxed Boolean, so it can be null; the implementation treats null as false through safeUnbox.
   */
  @Bindable
    protected Boolean mCanShowOffer;

  protected ActivityInterviewResultBinding(Object bindingComponent, View root_, int localFieldCount
      , Group gCity
      , Group gState
      , Group gSupplementInfo
      , ImageView suppIcon
      , TextView suppTip
      , TextView suppTitle
      , TextView tvCity
      , TextView tvLocation
      , TextView tvShowOffer
      , TextView tvState
      , EditText tvStreet
      , TextView tvTipCity
      , TextView tvTipLocation
      , TextView tvTipState
      , TextView tvTipStreet
      ) {
    // localFieldCount tells the base class how many observable fields the subclass tracks; the
    // implementation passes 0.
    super(bindingComponent, root_, localFieldCount);
    this.gCity = gCity;
    this.gState = gState;
    this.gSupplementInfo = gSupplementInfo;
    this.suppIcon = suppIcon;
    this.suppTip = suppTip;
    this.suppTitle = suppTitle;
    this.tvCity = tvCity;
    this.tvLocation = tvLocation;
    this.tvShowOffer = tvShowOffer;
    this.tvState = tvState;
    this.tvStreet = tvStreet;
    this.tvTipCity = tvTipCity;
    this.tvTipLocation = tvTipLocation;
    this.tvTipState = tvTipState;
    this.tvTipStreet = tvTipStreet;
  }
  public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);
  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }
  /**
   * Takes a boxed Boolean, so callers may pass null to mean "not known", which the implementation
   * renders as disabled.
   */
  public abstract void setCanShowOffer(@Nullable Boolean CanShowOffer);
  @Nullable
  public Boolean getCanShowOffer() {
    return mCanShowOffer;
  }
  @NonNull
  public static ActivityInterviewResultBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityInterviewResultBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityInterviewResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_interview_result, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityInterviewResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityInterviewResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root comes back detached and its layout
    // params are not resolved against a parent.
    return (ActivityInterviewResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_interview_result, null, false, component);
  }
  public static ActivityInterviewResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityInterviewResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_interview_result rather than inflating a new
    // one.
    return (ActivityInterviewResultBinding)bind(component, view, R.layout.activity_interview_result);
  }
}
