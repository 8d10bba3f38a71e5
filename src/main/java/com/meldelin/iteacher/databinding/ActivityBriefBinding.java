/*
 * Declares the binding for the brief layout: two views held as final fields and two bindable
 * variables, a click listener and a hasVideo flag, whose setters a subclass must supply. The
 * getters read back the protected fields those setters write. The static helpers either inflate
 * R.layout.activity_brief or attach to a view that is already inflated. Each non-deprecated helper
 * passes the default binding component to its deprecated twin, which does the work.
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
 * Base binding for the brief editor: the text field and its counter; one click listener serves add-video and save.
 */
public abstract class ActivityBriefBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etBriefInfo;

  @NonNull
  public final android.widget.TextView tvBriefCount;

  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  @Bindable
  protected Boolean mHasVideo;

  /**
   * The subclass passes in the edit text and counter it found in the layout; the local field count
   * is how many observable objects it watches.
   */
  protected ActivityBriefBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.EditText etBriefInfo
      , android.widget.TextView tvBriefCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBriefInfo = etBriefInfo;
    this.tvBriefCount = tvBriefCount;
  }

  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setHasVideo(@Nullable Boolean hasVideo);

  @Nullable
  public Boolean getHasVideo() {
    return mHasVideo;
  }

  @NonNull
  public static ActivityBriefBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the root only supplies layout parameters and
    // the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBriefBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBriefBinding>inflateInternal(inflater, R.layout.activity_brief, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBriefBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBriefBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBriefBinding>inflateInternal(inflater, R.layout.activity_brief, null, false, component);
  }

  public static ActivityBriefBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBriefBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding with the given view as the root of activity_brief and casts it to this
    // type.
    return (ActivityBriefBinding)bind(component, view, R.layout.activity_brief);
  }
}
