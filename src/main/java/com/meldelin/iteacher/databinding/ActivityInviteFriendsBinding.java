/*
 * Declares the binding for the invite-friends screen. It holds six view references fixed at
 * construction, one bindable click listener, and inflate and bind factories for
 * activity_invite_friends. The abstract setter lets the implementation record a dirty bit and
 * schedule a rebind. getClickListener returns the stored field, which is null until set.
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

import com.meldelin.iteacher.R;

public abstract class ActivityInviteFriendsBinding extends ViewDataBinding {
  @NonNull
    public final TextView allDone;
  @NonNull
    public final FrameLayout flInvite;
  @NonNull
    public final ImageView icon;
  @NonNull
    public final TextView tvAllDoneTip;
  @NonNull
    public final TextView tvDone;
  @NonNull
    public final TextView tvInvite;

  /**
   * Written directly by the implementation's setter; the getter only reads it back.
   */
  @Bindable
    protected View.OnClickListener mClickListener;

  protected ActivityInviteFriendsBinding(Object bindingComponent, View root_, int localFieldCount
      , TextView allDone
      , FrameLayout flInvite
      , ImageView icon
      , TextView tvAllDoneTip
      , TextView tvDone
      , TextView tvInvite
      ) {
    // localFieldCount tells the base class how many observable fields the subclass tracks; the
    // implementation passes 0.
    super(bindingComponent, root_, localFieldCount);
    this.allDone = allDone;
    this.flInvite = flInvite;
    this.icon = icon;
    this.tvAllDoneTip = tvAllDoneTip;
    this.tvDone = tvDone;
    this.tvInvite = tvInvite;
  }
  public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);
  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }
  @NonNull
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which may be null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityInviteFriendsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_invite_friends, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false, so the root is returned detached and its layout params
    // are not resolved against any parent.
    return (ActivityInviteFriendsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_invite_friends, null, false, component);
  }
  public static ActivityInviteFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityInviteFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of activity_invite_friends rather than inflating a new one.
    return (ActivityInviteFriendsBinding)bind(component, view, R.layout.activity_invite_friends);
  }
}
