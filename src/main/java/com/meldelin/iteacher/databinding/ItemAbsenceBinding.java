/*
 * Declares the absence row's binding with three bindable values: appeal text, time text and a
 * Boolean validity flag. Each value sits in a protected field that callers read through its getter
 * and that the subclass writes in its setter, which also schedules the rebind. The inflate and
 * bind overloads target R.layout.item_absence, and the short ones supply DataBindingUtil's default
 * component.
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
 * Base binding for one absence row: session time and appeal state.
 */
public abstract class ItemAbsenceBinding extends ViewDataBinding {
  /**
   * Text for the row's second TextView; the subclass writes it there.
   */
  @Bindable
  protected String mAppealStr;

  @Bindable
  protected String mTimeStr;

  /**
   * Boxed, so null is possible; the subclass treats null as false when it sets the enabled state.
   */
  @Bindable
  protected Boolean mValid;

  protected ItemAbsenceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAppealStr(@Nullable String appealStr);

  @Nullable
  public String getAppealStr() {
    return mAppealStr;
  }

  public abstract void setTimeStr(@Nullable String timeStr);

  @Nullable
  public String getTimeStr() {
    return mTimeStr;
  }

  /**
   * Implementations store the value and mark it dirty; setting mValid directly would not update
   * the view.
   */
  public abstract void setValid(@Nullable Boolean valid);

  @Nullable
  public Boolean getValid() {
    return mValid;
  }

  @NonNull
  public static ItemAbsenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params and the row is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAbsenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAbsenceBinding>inflateInternal(inflater, R.layout.item_absence, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAbsenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAbsenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAbsenceBinding>inflateInternal(inflater, R.layout.item_absence, null, false, component);
  }

  public static ItemAbsenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAbsenceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAbsenceBinding)bind(component, view, R.layout.item_absence);
  }
}
