/*
 * Concrete binding for the teaching certificate form. Each setter stores its value, sets one dirty
 * bit, notifies property callbacks and asks for a rebind. executeBindings then takes and clears
 * the bits under the lock and pushes only the changed values to their views. The bits are 0x1
 * editEnable, 0x2 typeName, 0x4 issuTime and 0x8 imgUrl, while 0x10 means rebind everything, so
 * each view update tests its own bit together with 0x10.
 */
package com.meldelin.iteacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityTeachingCertBindingImpl extends ActivityTeachingCertBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // These are views with ids but no binding expression, stored in slots 9 to 15. Slots 0 to 8
    // hold the root and the views that carry expressions.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.meldelin.iteacher.R.id.photo_txt_jr, 9);
    sViewsWithIds.put(com.meldelin.iteacher.R.id.photo_add_camera_jr, 10);
    sViewsWithIds.put(com.meldelin.iteacher.R.id.imv_teacher, 11);
    sViewsWithIds.put(com.meldelin.iteacher.R.id.txt_exampl2, 12);
    sViewsWithIds.put(com.tutorabc.iTeach.R.id.gExample, 13);
    sViewsWithIds.put(com.tutorabc.iTeach.R.id.tvReason, 14);
    sViewsWithIds.put(com.tutorabc.iTeach.R.id.tv_save, 15);
  }

  /**
   * Stays -1 only until the constructor's invalidateAll replaces it with 0x10.
   */
  private long mDirtyFlags = -1L;
  public ActivityTeachingCertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The bindings array has sixteen slots, indices 0 through 15, matching the highest index cast
    // below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ActivityTeachingCertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[7]
        , (android.widget.EditText) bindings[5]
        , (android.widget.EditText) bindings[6]
        , (android.widget.EditText) bindings[4]
        , (android.widget.FrameLayout) bindings[0]
        , (androidx.constraintlayout.widget.Group) bindings[13]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[12]
        , (com.evlario.old.SingleItemArrowView) bindings[2]
        , (com.evlario.old.SingleItemArrowView) bindings[1]
        );
    // These nine views are located by their binding tag rather than by id. Clearing the tags frees
    // them for other use.
    this.etCertNumber.setTag(null);
    this.etEmailAddress.setTag(null);
    this.etFullName.setTag(null);
    this.etHourLevelDegree.setTag(null);
    this.etIssuing.setTag(null);
    this.flContainer.setTag(null);
    this.photoAddJrBg.setTag(null);
    this.viewSia.setTag(null);
    this.viewType.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so single bits set earlier are dropped; the 0x10 bit on its own
        // makes executeBindings update every view.
        mDirtyFlags = 0x10L;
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
    // Each id is the same property id its setter passes to notifyPropertyChanged. Any other id
    // returns false, and a non-null value of the wrong type for a known id throws
    // ClassCastException at the cast.
    if (9 == variableId) {
      setEditEnable((Boolean) variable);
    }
    else if (39 == variableId) {
      setTypeName((String) variable);
    }
    else if (18 == variableId) {
      setIssuTime((String) variable);
    }
    else if (15 == variableId) {
      setImgUrl((String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setEditEnable(@Nullable Boolean editEnable) {
    this.mEditEnable = editEnable;
    synchronized(this) {
      // The bit is set under the same lock executeBindings uses to copy and clear the word. A set
      // that overlaps a rebind is therefore either picked up by that pass or kept for the next
      // one.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }
  @Override
  public void setTypeName(@Nullable String typeName) {
    this.mTypeName = typeName;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(39);
    super.requestRebind();
  }
  @Override
  public void setIssuTime(@Nullable String issuTime) {
    this.mIssuTime = issuTime;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }
  @Override
  public void setImgUrl(@Nullable String imgUrl) {
    this.mImgUrl = imgUrl;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // The word is copied and cleared under the lock, so setters that run during the update queue a
    // fresh pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Values are read after the flags are taken. A value set after the copy is applied now, and
    // its bit causes one more, harmless pass.
    java.lang.Boolean editEnable = mEditEnable;
    boolean editEnable_1 = false;
    java.lang.String typeName = mTypeName;
    java.lang.String issuTime = mIssuTime;
    java.lang.String imgUrl = mImgUrl;
    // 0x11 means editEnable changed or a full rebind is due, and safeUnbox turns a null Boolean
    // into false. After invalidateAll, dirtyFlags is 0x10; 0x10 & 0x11 is nonzero, so with
    // editEnable unset all five fields receive false.
    if ((dirtyFlags & 0x11L) != 0) {
      // read ViewDataBinding.safeUnbox(editEnable)
      editEnable_1 = ViewDataBinding.safeUnbox(editEnable);
    }
    if ((dirtyFlags & 0x11L) != 0) {
      com.evlario.old.view.CommonBindingAdapter.setEditTextEnable(this.etCertNumber, editEnable_1);
      com.evlario.old.view.CommonBindingAdapter.setEditTextEnable(this.etEmailAddress, editEnable_1);
      com.evlario.old.view.CommonBindingAdapter.setEditTextEnable(this.etFullName, editEnable_1);
      com.evlario.old.view.CommonBindingAdapter.setEditTextEnable(this.etHourLevelDegree, editEnable_1);
      com.evlario.old.view.CommonBindingAdapter.setEditTextEnable(this.etIssuing, editEnable_1);
    }
    // Each remaining check pairs one value's bit with 0x10: 0x18 for imgUrl, 0x14 for issuTime,
    // 0x12 for typeName. After setTypeName alone, dirtyFlags is 0x2, so only the last block runs.
    if ((dirtyFlags & 0x18L) != 0) {
      com.evlario.old.view.CommonBindingAdapter.setSrcWithUrl(this.photoAddJrBg, imgUrl);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      this.viewSia.setTextRight(issuTime);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      this.viewType.setTextRight(typeName);
    }
  }
}
