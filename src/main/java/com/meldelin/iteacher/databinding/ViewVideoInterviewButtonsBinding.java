/*
 * Gives typed access to the views of the view_video_interview_buttons layout: a stop-recording
 * button and its group, a sound icon, a MicDB view, a recording state label, a back button and a
 * user name label. It also holds one click listener. The inflate and bind overloads all route
 * through ViewDataBinding with this layout id. The subclass implements the abstract setter so that
 * the listener is applied on the next binding pass, and the getter returns the last value stored.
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

import com.evlario.old.view.MicDB;
import com.meldelin.iteacher.R;

public abstract class ViewVideoInterviewButtonsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnStopRecording;

  @NonNull
  public final Group gStopRecording;

  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final MicDB micDB;

  @NonNull
  public final TextView recordingState;

  @NonNull
  public final ImageView toolBarBack;

  @NonNull
  public final TextView tvUserName;

  /**
   * Null until setClickListener runs, and written only by the implementing subclass.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  protected ViewVideoInterviewButtonsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnStopRecording, Group gStopRecording, ImageView ivSound,
      MicDB micDB, TextView recordingState, ImageView toolBarBack, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStopRecording = btnStopRecording;
    this.gStopRecording = gStopRecording;
    this.ivSound = ivSound;
    this.micDB = micDB;
    this.recordingState = recordingState;
    this.toolBarBack = toolBarBack;
    this.tvUserName = tvUserName;
  }

  /**
   * The implementing class applies this one listener to more than one view, so the listener has to
   * tell clicks apart by the view it receives.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * With attachToRoot false, the caller has to add the returned root to the parent itself.
   */
  @NonNull
  public static ViewVideoInterviewButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVideoInterviewButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewVideoInterviewButtonsBinding>inflateInternal(inflater, R.layout.view_video_interview_buttons, root, attachToRoot, component);
  }

  /**
   * Inflated without a parent, so layout parameters from the layout's root are not applied until
   * the view is added to a container.
   */
  @NonNull
  public static ViewVideoInterviewButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVideoInterviewButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewVideoInterviewButtonsBinding>inflateInternal(inflater, R.layout.view_video_interview_buttons, null, false, component);
  }

  public static ViewVideoInterviewButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from view_video_interview_buttons.
   */
  @Deprecated
  public static ViewVideoInterviewButtonsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewVideoInterviewButtonsBinding)bind(component, view, R.layout.view_video_interview_buttons);
  }
}
