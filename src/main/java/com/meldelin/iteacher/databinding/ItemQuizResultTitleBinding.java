/*
 * Wraps the one TextView of the quiz-result title layout and provides static factories that either
 * inflate item_quiz_result_title or bind a view already inflated from it. Calls without a
 * component argument look up DataBindingUtil.getDefaultComponent and pass it on; the deprecated
 * overloads do the work through ViewDataBinding's inflateInternal and bind, and the bind result is
 * cast to this type.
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

import com.meldelin.iteacher.R;

public abstract class ItemQuizResultTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvQuizTitle;

  protected ItemQuizResultTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvQuizTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvQuizTitle = tvQuizTitle;
  }

  /**
   * With attachToRoot true the new root is added to the given parent at once; with false, only the
   * parent's layout params are applied.
   */
  @NonNull
  public static ItemQuizResultTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuizResultTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQuizResultTitleBinding>inflateInternal(inflater, R.layout.item_quiz_result_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuizResultTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuizResultTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQuizResultTitleBinding>inflateInternal(inflater, R.layout.item_quiz_result_title, null, false, component);
  }

  /**
   * Expects a view inflated from item_quiz_result_title.
   */
  @NonNull
  public static ItemQuizResultTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuizResultTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemQuizResultTitleBinding)bind(component, view, R.layout.item_quiz_result_title);
  }
}
