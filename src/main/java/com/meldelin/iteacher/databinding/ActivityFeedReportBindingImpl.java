/*
 * Pushes a date string, a rating string and one click listener into two TextViews. Each setter
 * stores its value, ORs its own bit into mDirtyFlags, notifies observers and requests a rebind.
 * executeBindings then snapshots and clears the flags under the lock and updates only the views
 * whose masks match. Bit 0x8 is the full-refresh bit set by invalidateAll and is part of every
 * mask, so a full refresh rewrites every view.
 */
package com.meldelin.iteacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tutorabc.iTeach.R;

public class ActivityFeedReportBindingImpl extends ActivityFeedReportBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The RecyclerView carries no expression, so it is found by id into slot 3; slots 1 and 2 hold
    // tvDate and tvRating.
    sViewsWithIds.put(R.id.recyclerView, 3);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = -1L;

  public ActivityFeedReportBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the root, the two text views and the list.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityFeedReportBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvDate.setTag(null);
    this.tvRating.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id returns
    // false and changes no field, and a non-null value of the wrong type makes the cast throw
    // ClassCastException.
    if (8 == variableId) {
      setDate((String) variable);
    }
    else if (4 == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else if (30 == variableId) {
      setRating((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setDate(@Nullable String Date) {
    this.mDate = Date;
    synchronized(this) {
      // Bit 0x1 selects only the tvDate text update in executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setRating(@Nullable String Rating) {
    this.mRating = Rating;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Because the flags are copied and then zeroed under the lock, a setter that runs during
      // this pass sets a fresh bit and requests another pass, so its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String date = mDate;
    android.view.View.OnClickListener clickListener = mClickListener;
    java.lang.String rating = mRating;
    // 0xa is clickListener's 0x2 plus the full-refresh 0x8. For example, after only setDate the
    // flags are 0x1: 0x1 & 0xa is 0, so the listeners are left alone, while 0x1 & 0x9 updates
    // tvDate.
    if ((dirtyFlags & 0xaL) != 0) {
      this.tvDate.setOnClickListener(clickListener);
      // Both text views share one listener, and a null listener removes any listener they had.
      this.tvRating.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, date);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRating, rating);
    }
  }

  /* flag mapping
      flag 0 (0x1L): date
      flag 1 (0x2L): clickListener
      flag 2 (0x4L): rating
      flag 3 (0x8L): null
    flag mapping end*/
}
