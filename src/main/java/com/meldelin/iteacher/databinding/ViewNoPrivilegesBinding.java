/*
 * Holds the two views of the view_no_privileges layout that callers reach directly, a
 * constraint-layout Group and a TextView, both set once in the constructor from values the
 * subclass passes in. Static inflate and bind factories produce instances by layout id and cast
 * them to this class. There are no bindable values, so callers work with the two fields
 * themselves.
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
 * Base binding for the no-access notice, a merge layout: the message and the group that shows or hides it.
 */
public abstract class ViewNoPrivilegesBinding extends ViewDataBinding {
  /**
   * Filled from binding slot 1 by the subclass; the field is final, so it always refers to the
   * view found at construction.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group gPrivileges;

  /**
   * Filled from binding slot 0; like gPrivileges it cannot be reassigned after construction.
   */
  @NonNull
  public final android.widget.TextView tvPrivileges;

  protected ViewNoPrivilegesBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.constraintlayout.widget.Group gPrivileges
      , android.widget.TextView tvPrivileges) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gPrivileges = gPrivileges;
    this.tvPrivileges = tvPrivileges;
  }

  @NonNull
  public static ViewNoPrivilegesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNoPrivilegesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewNoPrivilegesBinding>inflateInternal(inflater, R.layout.view_no_privileges, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNoPrivilegesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNoPrivilegesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parentless inflation of the same layout id, with attachToRoot forced to false.
    return ViewDataBinding.<ViewNoPrivilegesBinding>inflateInternal(inflater, R.layout.view_no_privileges, null, false, component);
  }

  public static ViewNoPrivilegesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNoPrivilegesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewNoPrivilegesBinding)bind(component, view, R.layout.view_no_privileges);
  }
}
