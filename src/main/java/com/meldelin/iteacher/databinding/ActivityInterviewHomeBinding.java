/*
 * Declares the binding for the interview home screen. It holds five view references fixed at
 * construction, three bindable variables (the booleans interviewLight and offerLight and a click
 * listener), and static factories. Subclasses implement the setters, which store the value and
 * schedule a rebind; the getters return the protected fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the activity_interview_home layout. bind wraps a view
 * already inflated from that layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

import com.meldelin.iteacher.R;

public abstract class ActivityInterviewHomeBinding extends ViewDataBinding {
  @NonNull
    public final ImageView ivInterview;
  @NonNull
    public final ImageView ivOffer;
  @NonNull
    public final ImageView logo;
  @NonNull
    public final TextView tip;
  @NonNull
    public final TextView tvLogout;

  /**
   * interviewLight and offerLight stay false until set; the implementation uses them as the
   * enabled state of ivInterview and ivOffer.
   */
  @Bindable
    protected boolean mInterviewLight;
  /**
   * One listener serves every clickable view on this screen, so it must tell clicks apart by the
   * View it receives.
   */
  @Bindable
    protected View.OnClickListener mClickListener;
  @Bindable
    protected boolean mOfferLight;

  protected ActivityInterviewHomeBinding(Object bindingComponent, View root_, int localFieldCount
      , ImageView ivInterview
      , ImageView ivOffer
      , ImageView logo
      , TextView tip
      , TextView tvLogout
      ) {
    // localFieldCount tells the base class how many observable fields the subclass tracks; the
    // implementation passes 0.
    super(bindingComponent, root_, localFieldCount);
    this.ivInterview = ivInterview;
    this.ivOffer = ivOffer;
    this.logo = logo;
    this.tip = tip;
    this.tvLogout = tvLogout;
  }
  public abstract void setInterviewLight(boolean InterviewLight);
  public boolean getInterviewLight() {
    return mInterviewLight;
  }
  public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);
  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }
  public abstract void setOfferLight(boolean OfferLight);
  public boolean getOfferLight() {
    return mOfferLight;
  }
  @NonNull
  public static ActivityInterviewHomeBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which may be null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityInterviewHomeBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through to the binding so that binding adapters from it can be
    // applied.
    return (ActivityInterviewHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_interview_home, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityInterviewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityInterviewHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and its layout
    // params are not resolved against any parent.
    return (ActivityInterviewHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_interview_home, null, false, component);
  }
  public static ActivityInterviewHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityInterviewHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of activity_interview_home instead of inflating a new one.
    return (ActivityInterviewHomeBinding)bind(component, view, R.layout.activity_interview_home);
  }
}
