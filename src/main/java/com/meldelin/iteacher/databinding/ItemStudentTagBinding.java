/*
 * Gives typed access to the tag and tag-content text views of one student tag item, obtained by
 * inflating item_student_tag or by wrapping a tree already inflated from it. Overloads without a
 * component argument use the library's default binding component and forward to deprecated
 * overloads that take it. A subclass looks the views up and passes them in tag-then-content order.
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
 * Base binding for one teacher comment on a student.
 */
public abstract class ItemStudentTagBinding extends ViewDataBinding {
  /**
   * Final and filled in only by the constructor, so it always refers to the view found at
   * construction.
   */
  @NonNull
  public final android.widget.TextView tvTag;

  @NonNull
  public final android.widget.TextView tvTagContent;

  /**
   * Views are expected as tvTag, then tvTagContent.
   */
  protected ItemStudentTagBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView tvTag
      , android.widget.TextView tvTagContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTag = tvTag;
    this.tvTagContent = tvTagContent;
  }

  @NonNull
  public static ItemStudentTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Defers to the four-argument form with the app's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStudentTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only contributes layout parameters and the item is not added
    // to it.
    return ViewDataBinding.<ItemStudentTagBinding>inflateInternal(inflater, R.layout.item_student_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStudentTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStudentTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so no container layout parameters are applied yet.
    return ViewDataBinding.<ItemStudentTagBinding>inflateInternal(inflater, R.layout.item_student_tag, null, false, component);
  }

  public static ItemStudentTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStudentTagBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires the root view of an item_student_tag tree and wraps that tree as it is.
    return (ItemStudentTagBinding)bind(component, view, R.layout.item_student_tag);
  }
}
