/*
 * Concrete binding for the student detail screen. The constructor locates views through the id
 * table and wires the included view_no_data layout as a child binding. It then marks everything
 * dirty so the first pass runs. The screen has no variables of its own, so invalidation, pending
 * checks, lifecycle owner and the rebind pass are all forwarded to that child.
 */
package com.meldelin.iteacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityStudentDetailBindingImpl extends ActivityStudentDetailBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // mapBindings fills four slots: the root at 0, the included view_no_data binding at 1, and the
    // two id-tagged views at 2 and 3. Registering the include under index 0 tells mapBindings it
    // sits inside the root.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
            new String[] {"view_no_data"},
            new int[] {1},
            new int[] {com.meldelin.iteacher.R.layout.view_no_data});
    sViewsWithIds = new android.util.SparseIntArray();
    // The value stored for each id is the slot in the bindings array that the constructor casts.
    sViewsWithIds.put(com.tutorabc.iTeach.R.id.tabs, 2);
    sViewsWithIds.put(com.tutorabc.iTeach.R.id.viewPager, 3);
  }
  // views
  @NonNull
  private final com.meldelin.iteacher.databinding.ViewNoDataBinding mboundView0;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;

  /**
   * Starts with all bits set; the constructor's invalidateAll replaces this with the single bit
   * 0x1.
   */
  private long mDirtyFlags = -1L;
  public ActivityStudentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityStudentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.tabs.TabLayout) bindings[2]
        , (androidx.viewpager.widget.ViewPager) bindings[3]
        );
    this.mboundView0 = (com.meldelin.iteacher.databinding.ViewNoDataBinding) bindings[1];
    // Registering the child routes rebind requests from the included layout through this binding.
    setContainedBinding(this.mboundView0);
    this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the marker tag the layout put on the root view, so the tag is free for other use;
    // setRootTag then records this binding on the root.
    this.mboundView01.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // The child has to be invalidated explicitly, because nothing in this binding would otherwise
    // make it refresh.
    mboundView0.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Work is pending if either this flag word or the included binding still has something to
        // apply.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView0.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the included layout the same owner, so its observers start and stop with this screen.
    mboundView0.setLifecycleOwner(lifecycleOwner);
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
    // Returns true for every id without storing anything.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The included binding's pass runs only after this binding's flag has been cleared.
    executeBindingsOn(mboundView0);
  }
}
