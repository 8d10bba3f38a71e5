/*
 * Gives typed access to the student information item: five SingleItemArrowView rows (name, age,
 * gender, level, focus) and the two texts tvAttend and tvTotalSession. It obtains them by
 * inflating item_student_info or by wrapping a tree already inflated from it. Overloads without a
 * component argument add the library's default binding component and forward to deprecated
 * variants that take one. The subclass resolves the views and must pass them in the constructor's
 * declared order.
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
 * Base binding for a student's information rows and session counts.
 */
public abstract class ItemStudentInfoBinding extends ViewDataBinding {
  /**
   * Like every view field here, it is final and set only by the constructor, so it stays bound to
   * the same view.
   */
  @NonNull
  public final com.evlario.old.SingleItemArrowView sivAge;

  @NonNull
  public final com.evlario.old.SingleItemArrowView sivFocus;

  @NonNull
  public final com.evlario.old.SingleItemArrowView sivGender;

  @NonNull
  public final com.evlario.old.SingleItemArrowView sivLevel;

  @NonNull
  public final com.evlario.old.SingleItemArrowView sivName;

  /**
   * Paired with tvTotalSession; the two are separate views, so callers must set each one.
   */
  @NonNull
  public final android.widget.TextView tvAttend;

  @NonNull
  public final android.widget.TextView tvTotalSession;

  /**
   * Expected order: sivAge, sivFocus, sivGender, sivLevel, sivName, tvAttend, tvTotalSession; the
   * subclass must follow this order, not the order in which the views appear in its slots.
   */
  protected ItemStudentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.evlario.old.SingleItemArrowView sivAge
      , com.evlario.old.SingleItemArrowView sivFocus
      , com.evlario.old.SingleItemArrowView sivGender
      , com.evlario.old.SingleItemArrowView sivLevel
      , com.evlario.old.SingleItemArrowView sivName
      , android.widget.TextView tvAttend
      , android.widget.TextView tvTotalSession) {
    // No view is checked for null here; the subclass is relied on to find every one.
    super(_bindingComponent, _root, _localFieldCount);
    this.sivAge = sivAge;
    this.sivFocus = sivFocus;
    this.sivGender = sivGender;
    this.sivLevel = sivLevel;
    this.sivName = sivName;
    this.tvAttend = tvAttend;
    this.tvTotalSession = tvTotalSession;
  }

  @NonNull
  public static ItemStudentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default binding component and passes on to the four-argument version.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStudentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated item is also added to root; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemStudentInfoBinding>inflateInternal(inflater, R.layout.item_student_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStudentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStudentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the item's root gets no layout parameters from a container at
    // inflation.
    return ViewDataBinding.<ItemStudentInfoBinding>inflateInternal(inflater, R.layout.item_student_info, null, false, component);
  }

  public static ItemStudentInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStudentInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The argument must be the root of an item_student_info tree; this wraps it without creating
    // new views.
    return (ItemStudentInfoBinding)bind(component, view, R.layout.item_student_info);
  }
}
