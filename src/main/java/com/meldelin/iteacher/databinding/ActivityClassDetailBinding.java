/*
 * Holds typed references to the views of the class detail layout and one bindable click listener,
 * and offers static factories that inflate that layout or bind an existing view to it. Each
 * factory ends in the ViewDataBinding base, which creates the concrete subclass for
 * R.layout.activity_class_detail and hands it the located views through the protected constructor.
 * Callers set the listener through setClickListener, which the subclass implements and which
 * decides when the listener reaches the views.
 */
package com.meldelin.iteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlario.old.SingleItemArrowView;
import com.meldelin.iteacher.R;

/**
 * Abstract so that only the subclass knows how views map to binding slots and how changes are
 * flushed; the view fields are final and fixed once the constructor runs.
 */
public abstract class ActivityClassDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final SingleItemArrowView sivMaterial;

  @NonNull
  public final SingleItemArrowView sivStudentDetail;

  @NonNull
  public final SingleItemArrowView sivSuggestions;

  @NonNull
  public final SingleItemArrowView sivVocabulary;

  @NonNull
  public final ImageView toolBarBack;

  @NonNull
  public final TextView toolBarTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView tvClassIntroduction;

  @NonNull
  public final TextView tvClassStatus;

  @NonNull
  public final TextView tvClassTime;

  @NonNull
  public final TextView tvClassTitle;

  @NonNull
  public final TextView tvClassType;

  @NonNull
  public final View vCover;

  @NonNull
  public final View vDivider;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Receives views already looked up from the inflated hierarchy; the parameter order must match
   * the order in which the subclass passes its binding slots, because several parameters share a
   * type and a swap would still compile.
   */
  protected ActivityClassDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, SingleItemArrowView sivMaterial, SingleItemArrowView sivStudentDetail,
      SingleItemArrowView sivSuggestions, SingleItemArrowView sivVocabulary, ImageView toolBarBack,
      TextView toolBarTitle, Toolbar toolbar, ConstraintLayout topBar, TextView tvClassIntroduction,
      TextView tvClassStatus, TextView tvClassTime, TextView tvClassTitle, TextView tvClassType,
      View vCover, View vDivider) {
    // _localFieldCount tells the base how many observable fields it tracks; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.sivMaterial = sivMaterial;
    this.sivStudentDetail = sivStudentDetail;
    this.sivSuggestions = sivSuggestions;
    this.sivVocabulary = sivVocabulary;
    this.toolBarBack = toolBarBack;
    this.toolBarTitle = toolBarTitle;
    this.toolbar = toolbar;
    this.topBar = topBar;
    this.tvClassIntroduction = tvClassIntroduction;
    this.tvClassStatus = tvClassStatus;
    this.tvClassTime = tvClassTime;
    this.tvClassTitle = tvClassTitle;
    this.tvClassType = tvClassType;
    this.vCover = vCover;
    this.vDivider = vDivider;
  }

  /**
   * The subclass stores the listener, marks it dirty and schedules a rebind, so the listener is
   * not applied to the views at once.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  /**
   * Returns the stored value, which may already be set even though the next binding pass has not
   * yet pushed it to the views.
   */
  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityClassDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_class_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityClassDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given parent and attach flag and returns its
    // binding; with attachToRoot true the view is also added to root.
    return ViewDataBinding.<ActivityClassDetailBinding>inflateInternal(inflater, R.layout.activity_class_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout parameters are applied to
    // the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_class_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityClassDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityClassDetailBinding>inflateInternal(inflater, R.layout.activity_class_detail, null, false, component);
  }

  public static ActivityClassDetailBinding bind(@NonNull View view) {
    // view must be the root of an inflated activity_class_detail layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityClassDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the base returns the binding registered for this layout id.
    return (ActivityClassDetailBinding)bind(component, view, R.layout.activity_class_detail);
  }
}
