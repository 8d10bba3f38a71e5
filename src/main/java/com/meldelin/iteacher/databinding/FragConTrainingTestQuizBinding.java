/*
 * Gives typed access to three views of the frag_con_training_test_quiz layout: a quiz list and two
 * text views. It declares no bindable variables, so callers use it only to reach these views.
 * Static inflate and bind overloads all resolve to that one layout, and the forms without a
 * component use DataBindingUtil's default component.
 */
package com.meldelin.iteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meldelin.iteacher.R;

public abstract class FragConTrainingTestQuizBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvQuiz;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvRedo;

  /**
   * The views arrive already cast; _localFieldCount sets how many observed fields the base class
   * tracks.
   */
  protected FragConTrainingTestQuizBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvQuiz, TextView tvComplete, TextView tvRedo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvQuiz = rvQuiz;
    this.tvComplete = tvComplete;
    this.tvRedo = tvRedo;
  }

  @NonNull
  public static FragConTrainingTestQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; when it is true, the inflated
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragConTrainingTestQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragConTrainingTestQuizBinding)ViewDataBinding.<FragConTrainingTestQuizBinding>inflateInternal(inflater, R.layout.frag_con_training_test_quiz, root, attachToRoot, component);
  }

  @NonNull
  public static FragConTrainingTestQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragConTrainingTestQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return (FragConTrainingTestQuizBinding)ViewDataBinding.<FragConTrainingTestQuizBinding>inflateInternal(inflater, R.layout.frag_con_training_test_quiz, null, false, component);
  }

  public static FragConTrainingTestQuizBinding bind(@NonNull View view) {
    // Binds an existing view, expected to be this layout's root, instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragConTrainingTestQuizBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragConTrainingTestQuizBinding)bind(component, view, R.layout.frag_con_training_test_quiz);
  }
}
