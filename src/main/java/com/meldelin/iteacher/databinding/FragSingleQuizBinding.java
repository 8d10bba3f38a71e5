/*
 * Declares the single-quiz layout's binding type. It adds no views or variables to ViewDataBinding
 * and only offers the inflate and bind entry points. Every overload resolves to
 * R.layout.frag_single_quiz. The overloads without a component argument supply DataBindingUtil's
 * default component and forward to the deprecated explicit forms.
 */
package com.meldelin.iteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldelin.iteacher.R;

/**
 * Base binding for the single quiz layout; no code reaches into it.
 */
public abstract class FragSingleQuizBinding extends ViewDataBinding {
  /**
   * Passes the local field count straight through; the subclass gives 0 because nothing is
   * observed.
   */
  protected FragSingleQuizBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragSingleQuizBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragSingleQuizBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragSingleQuizBinding>inflateInternal(inflater, R.layout.frag_single_quiz, root, attachToRoot, component);
  }

  @NonNull
  public static FragSingleQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragSingleQuizBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<FragSingleQuizBinding>inflateInternal(inflater, R.layout.frag_single_quiz, null, false, component);
  }

  public static FragSingleQuizBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragSingleQuizBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragSingleQuizBinding)bind(component, view, R.layout.frag_single_quiz);
  }
}
