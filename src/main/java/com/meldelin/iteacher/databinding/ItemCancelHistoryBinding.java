/*
 * Exposes the views of a swipeable row in the session cancellation history and holds the row's
 * list item as its one bound variable. The swipe layout is the row root: it contains the visible
 * history content and the menu revealed by swiping. Callers inflate or bind the row through the
 * static methods, then hand each item to setData so listeners can read it back with getData.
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

import com.evlario.old.model.CancelListResult;
import com.meldelin.iteacher.R;

/**
 * Base binding for a row of the session cancellation history; the row's item is kept as data.
 */
public abstract class ItemCancelHistoryBinding extends ViewDataBinding {
  /**
   * The visible history content: clickArea, the time and status texts, imgMore and layoutTileList
   * sit inside it, in the same tree as the menu.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clHistory;

  @NonNull
  public final android.widget.LinearLayout clickArea;

  @NonNull
  public final android.widget.ImageView imgMore;

  @NonNull
  public final android.widget.LinearLayout layoutTileList;

  /**
   * The menu text revealed when the row is swiped.
   */
  @NonNull
  public final android.widget.TextView menulayout;

  /**
   * The row's root view. The swipe gesture is handled by this layout rather than by the binding.
   */
  @NonNull
  public final com.evlario.old.view.SwipeDragLayout swipeDragLayout;

  @NonNull
  public final android.widget.TextView txtStatus;

  @NonNull
  public final android.widget.TextView txtTime;

  /**
   * Written only by setData in the subclass. It is null until the first item is set, and getData
   * returns it as is.
   */
  @Bindable
  protected CancelListResult.CancelListData mData;

  /**
   * Arguments follow the field order. Three are TextViews and two are LinearLayouts, so a swap
   * between same-typed views would still compile.
   */
  protected ItemCancelHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clHistory, android.widget.LinearLayout clickArea,
      android.widget.ImageView imgMore, android.widget.LinearLayout layoutTileList,
      android.widget.TextView menulayout, com.evlario.old.view.SwipeDragLayout swipeDragLayout,
      android.widget.TextView txtStatus, android.widget.TextView txtTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHistory = clHistory;
    this.clickArea = clickArea;
    this.imgMore = imgMore;
    this.layoutTileList = layoutTileList;
    this.menulayout = menulayout;
    this.swipeDragLayout = swipeDragLayout;
    this.txtStatus = txtStatus;
    this.txtTime = txtTime;
  }

  /**
   * A subclass decides what storing the item does. The shown subclass keeps it without touching
   * any view.
   */
  public abstract void setData(@Nullable CancelListResult.CancelListData data);

  @Nullable
  public CancelListResult.CancelListData getData() {
    // Returns whatever setData stored last, which may be null.
    return mData;
  }

  @NonNull
  public static ItemCancelHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root. false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCancelHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_cancel_history and returns the binding for its root.
    return ViewDataBinding.<ItemCancelHistoryBinding>inflateInternal(inflater, R.layout.item_cancel_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCancelHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCancelHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCancelHistoryBinding>inflateInternal(inflater, R.layout.item_cancel_history, null, false, component);
  }

  public static ItemCancelHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCancelHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the SwipeDragLayout root of an item_cancel_history tree, since that layout
    // id is what it is checked against.
    return (ItemCancelHistoryBinding)bind(component, view, R.layout.item_cancel_history);
  }
}
