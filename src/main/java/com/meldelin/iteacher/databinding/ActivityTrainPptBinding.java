/*
 * Holds typed references to four views of the activity_train_ppt layout: viewTop, line, a
 * RecyclerView and an index label. It also provides static factories that inflate that layout or
 * bind a view already inflated from it. No bindable variables are declared, so callers set these
 * views directly.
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
import androidx.recyclerview.widget.RecyclerView;

import com.meldelin.iteacher.R;

public abstract class ActivityTrainPptBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView txtIndex;

  @NonNull
  public final View viewTop;

  /**
   * Stores views the subclass has located. The local field count tells the base how many
   * observable fields to track; the subclass passes zero.
   */
  protected ActivityTrainPptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, RecyclerView list, TextView txtIndex, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.list = list;
    this.txtIndex = txtIndex;
    this.viewTop = viewTop;
  }

  @NonNull
  public static ActivityTrainPptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component can be null when none is registered, and inflation still
    // works.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrainPptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the returned view; with
    // true, the view is added to root.
    return ViewDataBinding.<ActivityTrainPptBinding>inflateInternal(inflater, R.layout.activity_train_ppt, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrainPptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrainPptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so the returned root has no parent layout parameters yet.
    return ViewDataBinding.<ActivityTrainPptBinding>inflateInternal(inflater, R.layout.activity_train_ppt, null, false, component);
  }

  public static ActivityTrainPptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrainPptBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have come from activity_train_ppt, because the binding is looked up by that
    // layout id.
    return (ActivityTrainPptBinding)bind(component, view, R.layout.activity_train_ppt);
  }
}
