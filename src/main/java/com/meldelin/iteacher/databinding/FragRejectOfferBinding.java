/*
 * Declares the public face of the reject-offer binding: a shared click listener and an Integer
 * visibility for the other-reason view. Both are held in protected fields that the concrete
 * subclass writes through its setters, which also schedule the rebind. All the static inflate and
 * bind overloads resolve to R.layout.frag_reject_offer. The shorter forms pass DataBindingUtil's
 * default component and delegate to the deprecated forms that take an explicit component.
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
 * Base binding for the reject-offer form; one click listener serves the reasons and buttons, and otherVisible shows the free-text reason.
 */
public abstract class FragRejectOfferBinding extends ViewDataBinding {
  /**
   * Set through setClickListener, which also marks it dirty and requests a rebind; assigning the
   * field alone would leave the views unchanged.
   */
  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  /**
   * Holds a View visibility value passed as an Integer; null is allowed, and the subclass then
   * shows the view.
   */
  @Bindable
  protected Integer mOtherVisible;

  protected FragRejectOfferBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setOtherVisible(@Nullable Integer otherVisible);

  @Nullable
  public Integer getOtherVisible() {
    return mOtherVisible;
  }

  @NonNull
  public static FragRejectOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragRejectOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragRejectOfferBinding>inflateInternal(inflater, R.layout.frag_reject_offer, root, attachToRoot, component);
  }

  @NonNull
  public static FragRejectOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragRejectOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root is left unattached and gets no layout params from a
    // container, so the caller must add it somewhere.
    return ViewDataBinding.<FragRejectOfferBinding>inflateInternal(inflater, R.layout.frag_reject_offer, null, false, component);
  }

  /**
   * Wraps a view already inflated from frag_reject_offer, using the default component.
   */
  public static FragRejectOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragRejectOfferBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragRejectOfferBinding)bind(component, view, R.layout.frag_reject_offer);
  }
}
