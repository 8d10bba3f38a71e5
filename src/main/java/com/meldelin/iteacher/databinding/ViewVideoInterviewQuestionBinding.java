/*
 * Exposes the views of view_video_interview_question: a start group and the index, question
 * content, start and time tip labels. It also holds one click listener. Callers get an instance
 * through inflate or bind and then set the listener. The subclass applies that listener to the
 * start label on the next binding pass, and the getter returns the stored value.
 */
package com.meldelin.iteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldelin.iteacher.R;

public abstract class ViewVideoInterviewQuestionBinding extends ViewDataBinding {
  @NonNull
  public final Group gStartGroup;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvQuestionContent;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTimeTip;

  /**
   * Null until setClickListener runs; only the implementing subclass writes it.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  protected ViewVideoInterviewQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group gStartGroup, TextView tvIndex, TextView tvQuestionContent,
      TextView tvStart, TextView tvTimeTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gStartGroup = gStartGroup;
    this.tvIndex = tvIndex;
    this.tvQuestionContent = tvQuestionContent;
    this.tvStart = tvStart;
    this.tvTimeTip = tvTimeTip;
  }

  /**
   * Implementations store the listener and schedule a rebind, so the start label picks it up on
   * the next pass rather than at once.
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
  public static ViewVideoInterviewQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVideoInterviewQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewVideoInterviewQuestionBinding>inflateInternal(inflater, R.layout.view_video_interview_question, root, attachToRoot, component);
  }

  /**
   * Inflated with no parent, so root layout parameters apply only once the view is added to a
   * container.
   */
  @NonNull
  public static ViewVideoInterviewQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVideoInterviewQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewVideoInterviewQuestionBinding>inflateInternal(inflater, R.layout.view_video_interview_question, null, false, component);
  }

  public static ViewVideoInterviewQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from view_video_interview_question.
   */
  @Deprecated
  public static ViewVideoInterviewQuestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewVideoInterviewQuestionBinding)bind(component, view, R.layout.view_video_interview_question);
  }
}
