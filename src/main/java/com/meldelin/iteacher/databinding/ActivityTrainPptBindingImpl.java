/*
 * Concrete binding for the train ppt layout, which has no variables or expressions. It maps the
 * root and four id-tagged views into a five-slot array, clears the root's tag and registers itself
 * on the root. invalidateAll only sets one dirty bit and executeBindings only clears it, so the
 * flag matters only to hasPendingBindings.
 */
package com.meldelin.iteacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tutorabc.iTeach.R;

public class ActivityTrainPptBindingImpl extends ActivityTrainPptBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Each value is the slot the constructor casts; slot 0 is the LinearLayout root.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.viewTop, 1);
    sViewsWithIds.put(com.evlario.old.R.id.line, 2);
    sViewsWithIds.put(com.meldelin.iteacher.R.id.list, 3);
    sViewsWithIds.put(com.meldelin.iteacher.R.id.txt_index, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Stays -1 only until the constructor's invalidateAll sets it to 0x1.
   */
  private long mDirtyFlags = -1L;
  public ActivityTrainPptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityTrainPptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the layout's marker tag on the root, and setRootTag then records this binding there.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because the layout has no variables to track separately.
        mDirtyFlags = 0x1L;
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Returns true for every id without storing anything.
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    // There are no views to update, so the pass only clears the flag.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
