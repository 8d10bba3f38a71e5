/*
 * Exposes typed references to the views of the training layout and three bindable strings: package
 * name, package tip and percent. Static factories inflate R.layout.activity_con_training or bind
 * an existing view, and the ViewDataBinding base builds the concrete subclass and passes it the
 * located views. Each string has a getter here and an abstract setter, which the subclass
 * implements to record the change and schedule the text update.
 */
package com.meldelin.iteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlario.old.view.QuizTestTimer;
import com.meldelin.iteacher.R;

public abstract class ActivityConTrainingBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView packageTip;

  @NonNull
  public final TextView packageTitle;

  @NonNull
  public final ImageView progressLayout;

  @NonNull
  public final TextView quizIndex;

  @NonNull
  public final QuizTestTimer quizTimer;

  @NonNull
  public final ImageView toolBarBack;

  @NonNull
  public final ImageView toolBarRightIcon;

  @NonNull
  public final TextView toolBarTitle;

  @NonNull
  public final FrameLayout trainingContent;

  @NonNull
  public final TextView tvPercent;

  /**
   * Text for the packageTitle view; it is stored here and copied to the view only by the next
   * binding pass.
   */
  @Bindable
  protected String mPackageNameStr;

  /**
   * Text for the packageTip view, applied on the next binding pass.
   */
  @Bindable
  protected String mPackageTipStr;

  /**
   * Text for tvPercent; it is held as a String, so any number formatting is left to the caller.
   */
  @Bindable
  protected String mPercent;

  /**
   * The view parameters must stay in the order in which the subclass passes its slots; many are
   * TextView or ImageView, so a swap would compile and bind the wrong view.
   */
  protected ActivityConTrainingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, ImageView ivCover, TextView packageTip, TextView packageTitle,
      ImageView progressLayout, TextView quizIndex, QuizTestTimer quizTimer, ImageView toolBarBack,
      ImageView toolBarRightIcon, TextView toolBarTitle, FrameLayout trainingContent,
      TextView tvPercent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.ivCover = ivCover;
    this.packageTip = packageTip;
    this.packageTitle = packageTitle;
    this.progressLayout = progressLayout;
    this.quizIndex = quizIndex;
    this.quizTimer = quizTimer;
    this.toolBarBack = toolBarBack;
    this.toolBarRightIcon = toolBarRightIcon;
    this.toolBarTitle = toolBarTitle;
    this.trainingContent = trainingContent;
    this.tvPercent = tvPercent;
  }

  /**
   * The subclass stores the value, sets its dirty bit and schedules a rebind; packageTitle does
   * not change until that pass runs.
   */
  public abstract void setPackageNameStr(@Nullable String packageNameStr);

  /**
   * Returns the stored value, which the view may not show yet if a pass is pending.
   */
  @Nullable
  public String getPackageNameStr() {
    return mPackageNameStr;
  }

  public abstract void setPackageTipStr(@Nullable String packageTipStr);

  @Nullable
  public String getPackageTipStr() {
    return mPackageTipStr;
  }

  public abstract void setPercent(@Nullable String percent);

  @Nullable
  public String getPercent() {
    return mPercent;
  }

  @NonNull
  public static ActivityConTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_con_training, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityConTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; a non-null root also supplies
    // layout parameters.
    return ViewDataBinding.<ActivityConTrainingBinding>inflateInternal(inflater, R.layout.activity_con_training, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_con_training, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityConTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConTrainingBinding>inflateInternal(inflater, R.layout.activity_con_training, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_con_training layout.
   */
  public static ActivityConTrainingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityConTrainingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the base returns the binding registered for this layout id.
    return (ActivityConTrainingBinding)bind(component, view, R.layout.activity_con_training);
  }
}
