/*
 * Gives code a typed handle, tvQuizTitle, on the quiz title layout, plus static factories that
 * inflate item_quiz_title or bind an existing view of it. Each factory without a component
 * argument fetches DataBindingUtil's default component and defers to the matching deprecated
 * overload, which calls ViewDataBinding's inflateInternal or bind with this layout id.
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

public abstract class ItemQuizTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvQuizTitle;

  protected ItemQuizTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvQuizTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvQuizTitle = tvQuizTitle;
  }

  /**
   * The parent supplies layout params; when attachToRoot is false the caller adds the returned
   * root itself.
   */
  @NonNull
  public static ItemQuizTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuizTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQuizTitleBinding>inflateInternal(inflater, R.layout.item_quiz_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuizTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuizTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQuizTitleBinding>inflateInternal(inflater, R.layout.item_quiz_title, null, false, component);
  }

  @NonNull
  public static ItemQuizTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from item_quiz_title; the result of ViewDataBinding.bind is cast to this
   * type.
   */
  @Deprecated
  @NonNull
  public static ItemQuizTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemQuizTitleBinding)bind(component, view, R.layout.item_quiz_title);
  }
}
