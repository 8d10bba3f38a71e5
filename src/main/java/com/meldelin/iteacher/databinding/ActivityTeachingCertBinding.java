/*
 * Exposes the teaching certificate form's views as typed fields and holds four bindable values:
 * editEnable, imgUrl, typeName and issuTime. The getters read the protected fields directly. The
 * setters are abstract, so the concrete subclass can mark which value changed and schedule a
 * rebind. Static factories either inflate the activity_teaching_cert layout or bind a view that
 * was already inflated from it; they use DataBindingUtil's default component unless one is passed.
 */
package com.meldelin.iteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlario.old.SingleItemArrowView;
import com.meldelin.iteacher.R;

public abstract class ActivityTeachingCertBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCertNumber;

  @NonNull
  public final EditText etEmailAddress;

  @NonNull
  public final EditText etFullName;

  @NonNull
  public final EditText etHourLevelDegree;

  @NonNull
  public final EditText etIssuing;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * A constraint Group sets the visibility of all the views it references at once.
   */
  @NonNull
  public final Group gExample;

  @NonNull
  public final ImageView imvTeacher;

  @NonNull
  public final ImageView photoAddCameraJr;

  @NonNull
  public final ImageView photoAddJrBg;

  @NonNull
  public final TextView photoTxtJr;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView txtExampl2;

  /**
   * The subclass writes issuTime into this row's right-hand text.
   */
  @NonNull
  public final SingleItemArrowView viewSia;

  /**
   * The subclass writes typeName into this row's right-hand text.
   */
  @NonNull
  public final SingleItemArrowView viewType;

  /**
   * Boxed so it can be null. The subclass unboxes null as false, which leaves all five edit fields
   * disabled.
   */
  @Bindable
  protected Boolean mEditEnable;

  /**
   * The subclass loads this into photoAddJrBg through CommonBindingAdapter.setSrcWithUrl.
   */
  @Bindable
  protected String mImgUrl;

  @Bindable
  protected String mTypeName;

  @Bindable
  protected String mIssuTime;

  /**
   * Takes the sixteen views in the same order the subclass casts them from its bindings array. Two
   * views of the same type swapped here would land in the wrong fields with no compile error.
   */
  protected ActivityTeachingCertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCertNumber, EditText etEmailAddress, EditText etFullName,
      EditText etHourLevelDegree, EditText etIssuing, FrameLayout flContainer, Group gExample,
      ImageView imvTeacher, ImageView photoAddCameraJr, ImageView photoAddJrBg,
      TextView photoTxtJr, TextView tvReason, TextView tvSave, TextView txtExampl2,
      SingleItemArrowView viewSia, SingleItemArrowView viewType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCertNumber = etCertNumber;
    this.etEmailAddress = etEmailAddress;
    this.etFullName = etFullName;
    this.etHourLevelDegree = etHourLevelDegree;
    this.etIssuing = etIssuing;
    this.flContainer = flContainer;
    this.gExample = gExample;
    this.imvTeacher = imvTeacher;
    this.photoAddCameraJr = photoAddCameraJr;
    this.photoAddJrBg = photoAddJrBg;
    this.photoTxtJr = photoTxtJr;
    this.tvReason = tvReason;
    this.tvSave = tvSave;
    this.txtExampl2 = txtExampl2;
    this.viewSia = viewSia;
    this.viewType = viewType;
  }

  /**
   * The subclass stores the value, sets its dirty bit and requests a rebind. The getter below
   * reads the stored field, so it reflects a set call before the views have been updated.
   */
  public abstract void setEditEnable(@Nullable Boolean editEnable);

  @Nullable
  public Boolean getEditEnable() {
    return mEditEnable;
  }

  public abstract void setImgUrl(@Nullable String imgUrl);

  @Nullable
  public String getImgUrl() {
    return mImgUrl;
  }

  public abstract void setTypeName(@Nullable String typeName);

  @Nullable
  public String getTypeName() {
    return mTypeName;
  }

  public abstract void setIssuTime(@Nullable String issuTime);

  @Nullable
  public String getIssuTime() {
    return mIssuTime;
  }

  @NonNull
  public static ActivityTeachingCertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component can be null when none is registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeachingCertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is added to root.
    return ViewDataBinding.<ActivityTeachingCertBinding>inflateInternal(inflater, R.layout.activity_teaching_cert, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeachingCertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeachingCertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityTeachingCertBinding>inflateInternal(inflater, R.layout.activity_teaching_cert, null, false, component);
  }

  public static ActivityTeachingCertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeachingCertBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_teaching_cert, because the binding is looked
    // up by that layout id.
    return (ActivityTeachingCertBinding)bind(component, view, R.layout.activity_teaching_cert);
  }
}
