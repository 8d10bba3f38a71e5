/*
 * Declares the binding for frag_create_profile_1, a form layout. It holds four EditText inputs,
 * TextViews for chosen values and tip messages, an error label, a next button label and a
 * ConstraintLayout Group. Two bindable values, a click listener and a boxed error visibility, are
 * set through abstract setters and read through plain getters. The inflate and bind overloads all
 * resolve through ViewDataBinding with this layout id and use DataBindingUtil's default component
 * when none is given.
 */
package com.meldelin.iteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldelin.iteacher.R;

public abstract class FragCreateProfile1Binding extends ViewDataBinding {
    @NonNull
    public final TextView errorInfo;
    @NonNull
    public final EditText etCellphone;
    @NonNull
    public final EditText etFirstName;
    @NonNull
    public final EditText etLastName;
    /**
     * As a ConstraintLayout Group, setting its visibility changes every view it references at
     * once.
     */
    @NonNull
    public final Group gLanguageAbility;
    @NonNull
    public final TextView tvBirthday;
    @NonNull
    public final TextView tvCountryCode;
    @NonNull
    public final TextView tvGender;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvNationality;
    @NonNull
    public final TextView tvNext;
    @NonNull
    public final TextView tvState;
    @NonNull
    public final TextView tvTipBirthday;
    @NonNull
    public final TextView tvTipCellphone;
    @NonNull
    public final TextView tvTipGender;
    @NonNull
    public final TextView tvTipLocation;
    @NonNull
    public final TextView tvTipName;
    @NonNull
    public final TextView tvTipNationality;
    @NonNull
    public final TextView tvTipVerifyLocation;
    @NonNull
    public final TextView tvWorkPermit;
    @NonNull
    public final TextView tvWorkPermitLabel;
    /**
     * Declared as an EditText despite its tv prefix, so it accepts typed input rather than only
     * showing text.
     */
    @NonNull
    public final EditText tvWorkPermitOther;
  /**
   * Nullable. The getter returns null until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mClickListener;
  /**
   * Boxed so that it can hold null, which a primitive int could not. The getter returns null until
   * a value is set.
   */
  @Bindable
  protected Integer mErrorVisible;
    /**
     * The arguments must follow this order, because each one is assigned to the field of the same
     * position. For example, etFirstName is the third view argument.
     */
    protected FragCreateProfile1Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView errorInfo, EditText etCellphone, EditText etFirstName, EditText etLastName, Group gLanguageAbility, TextView tvBirthday, TextView tvCountryCode, TextView tvGender, TextView tvLocation, TextView tvNationality, TextView tvNext, TextView tvState, TextView tvTipBirthday, TextView tvTipCellphone, TextView tvTipGender, TextView tvTipLocation, TextView tvTipName, TextView tvTipNationality, TextView tvTipVerifyLocation, TextView tvWorkPermit, TextView tvWorkPermitLabel, EditText tvWorkPermitOther) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorInfo = errorInfo;
        this.etCellphone = etCellphone;
        this.etFirstName = etFirstName;
        this.etLastName = etLastName;
        this.gLanguageAbility = gLanguageAbility;
        this.tvBirthday = tvBirthday;
        this.tvCountryCode = tvCountryCode;
        this.tvGender = tvGender;
        this.tvLocation = tvLocation;
        this.tvNationality = tvNationality;
        this.tvNext = tvNext;
        this.tvState = tvState;
        this.tvTipBirthday = tvTipBirthday;
        this.tvTipCellphone = tvTipCellphone;
        this.tvTipGender = tvTipGender;
        this.tvTipLocation = tvTipLocation;
        this.tvTipName = tvTipName;
        this.tvTipNationality = tvTipNationality;
        this.tvTipVerifyLocation = tvTipVerifyLocation;
        this.tvWorkPermit = tvWorkPermit;
        this.tvWorkPermitLabel = tvWorkPermitLabel;
        this.tvWorkPermitOther = tvWorkPermitOther;
    }
    /**
     * Abstract. The getter returns whatever the implementing class has stored in mClickListener.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener onClickListener);
    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
    /**
     * Abstract. The getter returns mErrorVisible as stored, including null.
     */
    public abstract void setErrorVisible(@Nullable Integer errorVisible);
    @Nullable
    public Integer getErrorVisible() {
        return mErrorVisible;
    }
    @NonNull
    public static FragCreateProfile1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragCreateProfile1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is non-null and attachToRoot is true, the inflated form is added to root. A
        // non-null root also supplies the layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.frag_create_profile_1, root, attachToRoot, component);
    }
    @NonNull
    public static FragCreateProfile1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragCreateProfile1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false yield a detached root, ready for a fragment to return or attach
        // later.
        return ViewDataBinding.<FragCreateProfile1Binding>inflateInternal(inflater, R.layout.frag_create_profile_1, null, false, component);
    }
    public static FragCreateProfile1Binding bind(@NonNull View view) {
        // Uses the default component and wraps a view that already exists, instead of inflating a
        // new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragCreateProfile1Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from frag_create_profile_1.
        return (FragCreateProfile1Binding)bind(component, view, R.layout.frag_create_profile_1);
    }
}
