/*
 * Locates six views of the future-cancel layout by id, hands them to the parent and keeps the root
 * LinearLayout here. It accepts one variable, the view model, under id 41. setViewModel only
 * stores the reference and executeBindings reads nothing, so the dirty flags only track the first
 * pass: invalidateAll sets bit 0x2 and executeBindings clears all bits.
 */
package com.meldelin.iteacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldelin.iteacher.R;
import com.meldelin.iteacher.main.profile.sessionCancel.future.FutureCancelViewModel;

public class ActivityFutureCancelBindingImpl extends ActivityFutureCancelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.etReason, 1);
    sViewsWithIds.put(R.id.layoutFirst, 2);
    sViewsWithIds.put(R.id.txtBookingTitle, 3);
    sViewsWithIds.put(R.id.txtBeginTime, 4);
    sViewsWithIds.put(R.id.layoutLast, 5);
    sViewsWithIds.put(R.id.txtEndTime, 6);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = -1L;

  public ActivityFutureCancelBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: the root at 0 and the six id-mapped views at 1 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityFutureCancelBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // txtBookingTitle is slot 3 and txtBeginTime is slot 4, yet the parent receives bindings[4]
    // before bindings[3]. Both are TextViews, so a mismatch here would not fail at runtime.
    super(bindingComponent, root, 0
        , (com.evlario.old.ui.TEditText) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the full-refresh bit, and hasPendingBindings stays true until executeBindings
        // clears it.
        mDirtyFlags = 0x2L;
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
    // Any other id returns false; a non-null value of another type makes the cast throw
    // ClassCastException.
    if (41 == variableId) {
      setViewModel((com.meldelin.iteacher.main.profile.sessionCancel.future.FutureCancelViewModel) variable);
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
  public void setViewModel(@Nullable FutureCancelViewModel ViewModel) {
    // getViewModel returns this same reference afterward.
    this.mViewModel = ViewModel;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
