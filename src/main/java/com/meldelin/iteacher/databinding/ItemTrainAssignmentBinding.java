/*
 * Wraps the item_train_assignment layout as a typed object that exposes its RecyclerView and one
 * bindable Integer size. Callers obtain it through inflate, or through bind on an existing view,
 * and set the count through setSize. The subclass then renders that count as text. The inflate and
 * bind overloads without a component argument use DataBindingUtil's default component and end in
 * the same layout id.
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
 * Base binding for the row of required training packages.
 */
public abstract class ItemTrainAssignmentBinding extends ViewDataBinding {
  /**
   * The RecyclerView with id assignmentList, fixed at construction. Its adapter and contents are
   * left to callers, since nothing here sets them.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView assignmentList;

  /**
   * Last value given to setSize. It is nullable and boxed, so an absent count is distinct from 0.
   */
  @Bindable
  protected Integer mSize;

  /**
   * The subclass resolves assignmentList from the inflated tree and passes it here, together with
   * a local field count of 0.
   */
  protected ItemTrainAssignmentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.recyclerview.widget.RecyclerView assignmentList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assignmentList = assignmentList;
  }

  /**
   * Implementations record the value and request a rebind, so the label updates on the next
   * binding pass.
   */
  public abstract void setSize(@Nullable Integer size);

  @Nullable
  public Integer getSize() {
    return mSize;
  }

  @NonNull
  public static ItemTrainAssignmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant that the default overload above delegates to.
   */
  @NonNull
  @Deprecated
  public static ItemTrainAssignmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTrainAssignmentBinding>inflateInternal(inflater, R.layout.item_train_assignment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTrainAssignmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrainAssignmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Produces a root that is not attached to any parent.
    return ViewDataBinding.<ItemTrainAssignmentBinding>inflateInternal(inflater, R.layout.item_train_assignment, null, false, component);
  }

  public static ItemTrainAssignmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrainAssignmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_train_assignment.
    return (ItemTrainAssignmentBinding)bind(component, view, R.layout.item_train_assignment);
  }
}
