/*
 * Exposes the lone TextView of the quiz-result error layout and offers static ways to obtain the
 * binding: inflate the layout fresh, or bind a view that was already inflated from it. The forms
 * without a component argument fill in DataBindingUtil's default component and fall through to the
 * deprecated overloads, which hand R.layout.item_quiz_result_error to ViewDataBinding's
 * inflateInternal or bind.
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

public abstract class ItemQuizResultErrorBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvQuizError;

  /**
   * Only subclasses call this, passing the text view already located in the inflated tree; the
   * local field count sizes ViewDataBinding's table of observed fields.
   */
  protected ItemQuizResultErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvQuizError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvQuizError = tvQuizError;
  }

  /**
   * When attachToRoot is false the parent only supplies layout params, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static ItemQuizResultErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuizResultErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQuizResultErrorBinding>inflateInternal(inflater, R.layout.item_quiz_result_error, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuizResultErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuizResultErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQuizResultErrorBinding>inflateInternal(inflater, R.layout.item_quiz_result_error, null, false, component);
  }

  @NonNull
  public static ItemQuizResultErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuizResultErrorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemQuizResultErrorBinding)bind(component, view, R.layout.item_quiz_result_error);
  }
}
