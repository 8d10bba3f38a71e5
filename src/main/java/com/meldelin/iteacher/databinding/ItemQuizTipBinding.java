/*
 * Binding type for the quiz tip layout, exposing its single TextView tvTimeTip and the static ways
 * to create a binding. Inflating runs through ViewDataBinding.inflateInternal with
 * R.layout.item_quiz_tip, and binding an existing view runs through ViewDataBinding.bind with the
 * same id. Overloads without a component argument supply DataBindingUtil's default one.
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

public abstract class ItemQuizTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTimeTip;

  /**
   * Protected so that only subclasses build it; they pass the already located text view and a
   * local field count for ViewDataBinding's observer table.
   */
  protected ItemQuizTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTimeTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTimeTip = tvTimeTip;
  }

  @NonNull
  public static ItemQuizTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuizTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQuizTipBinding>inflateInternal(inflater, R.layout.item_quiz_tip, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent, so the root's layout_ attributes are not applied until it
   * is added to a container.
   */
  @NonNull
  public static ItemQuizTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuizTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQuizTipBinding>inflateInternal(inflater, R.layout.item_quiz_tip, null, false, component);
  }

  @NonNull
  public static ItemQuizTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuizTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemQuizTipBinding)bind(component, view, R.layout.item_quiz_tip);
  }
}
