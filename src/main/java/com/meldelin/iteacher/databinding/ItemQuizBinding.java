/*
 * Gives typed access to the item_quiz layout and exposes its selection ImageView and option
 * TextView. The inflate overloads build a new view tree with its binding, and bind wraps an
 * existing tree. Overloads without a component look up DataBindingUtil's default component and
 * forward to the deprecated overloads, which pass it to ViewDataBinding. Callers fill in the
 * option text and mark directly through the two public fields.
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
 * Base binding for one quiz option: its text and the selected or result mark.
 */
public abstract class ItemQuizBinding extends ViewDataBinding {
  /**
   * The ImageView with id ivSelect, fixed for the life of the binding.
   */
  @NonNull
  public final android.widget.ImageView ivSelect;

  /**
   * The TextView with id tvQuizOption, also assigned only once.
   */
  @NonNull
  public final android.widget.TextView tvQuizOption;

  /**
   * Argument order matters: a subclass must pass ivSelect first and tvQuizOption second, because
   * both are views and a swapped pair would not compile once cast.
   */
  protected ItemQuizBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView ivSelect
      , android.widget.TextView tvQuizOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.tvQuizOption = tvQuizOption;
  }

  @NonNull
  public static ItemQuizBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Relies on DataBindingUtil's default component, null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuizBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding returned always wraps the new item_quiz root, with both views already mapped.
    return ViewDataBinding.<ItemQuizBinding>inflateInternal(inflater, R.layout.item_quiz, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuizBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, layout_ attributes on the row's root are not turned into layout params yet.
    return ViewDataBinding.<ItemQuizBinding>inflateInternal(inflater, R.layout.item_quiz, null, false, component);
  }

  public static ItemQuizBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuizBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be an item_quiz root so that both ivSelect and tvQuizOption can be found; the
    // cast narrows the result.
    return (ItemQuizBinding)bind(component, view, R.layout.item_quiz);
  }
}
