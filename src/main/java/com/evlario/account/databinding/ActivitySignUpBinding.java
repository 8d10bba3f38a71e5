/*
 * Base binding for the sign-up layout. It keeps final references to eleven views of that layout
 * and two bindable variables: a nullable Boolean legality flag and one shared click listener. The
 * static inflate and bind methods resolve the layout resource and return an instance built by the
 * concrete subclass. That subclass fills the view fields through the protected constructor and
 * implements the two abstract setters, and the getters only read the fields those setters write.
 */
package com.evlario.account.databinding;

import android.view.View;

import androidx.databinding.Bindable;

import com.evlario.account.R;

public abstract class ActivitySignUpBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Read when bindings run; a null value is treated as false there.
     */
    @Bindable
    protected Boolean mIsLegal;

    /**
     * One listener instance is installed on several views, so it must tell clicks apart by the
     * View it receives.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    public final com.evlario.old.IconEditText etConfirmPassword;

    public final com.evlario.old.IconEditText etEmail;

    public final com.evlario.old.IconEditText etPassword;

    public final com.evlario.old.IconEditText etReferralCode;

    public final android.widget.FrameLayout flSignUp;

    public final android.widget.ImageView ivAgree;

    public final android.widget.ImageView logo;

    public final android.widget.TextView signUpTip;

    public final android.widget.TextView tipAgreement;

    public final android.widget.TextView tvLogin;

    public final android.widget.TextView tvSignUp;

    /**
     * Parameter order must match the order the subclass passes its array slots; each view is
     * stored once and never reassigned.
     */
    protected ActivitySignUpBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.evlario.old.IconEditText etConfirmPassword, com.evlario.old.IconEditText etEmail
        , com.evlario.old.IconEditText etPassword, com.evlario.old.IconEditText etReferralCode
        , android.widget.FrameLayout flSignUp, android.widget.ImageView ivAgree
        , android.widget.ImageView logo, android.widget.TextView signUpTip
        , android.widget.TextView tipAgreement, android.widget.TextView tvLogin
        , android.widget.TextView tvSignUp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etConfirmPassword = etConfirmPassword;
        this.etEmail = etEmail;
        this.etPassword = etPassword;
        this.etReferralCode = etReferralCode;
        this.flSignUp = flSignUp;
        this.ivAgree = ivAgree;
        this.logo = logo;
        this.signUpTip = signUpTip;
        this.tipAgreement = tipAgreement;
        this.tvLogin = tvLogin;
        this.tvSignUp = tvSignUp;
    }

    /**
     * Implementations store the value and schedule a rebind rather than updating views at once.
     */
    public abstract void setIsLegal(Boolean isLegal);

    public Boolean getIsLegal() {
        return mIsLegal;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Inflates a view tree with no parent and not attached, using the default binding component.
     */
    public static ActivitySignUpBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySignUpBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, null, false, bindingComponent);
    }

    /**
     * With a non-null root and attachToRoot false, the root only supplies layout parameters; with
     * true, the inflated tree is added to it.
     */
    public static ActivitySignUpBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySignUpBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, root, attachToRoot, bindingComponent);
    }

    /**
     * Wraps an already inflated view; the cast assumes the view came from the activity_sign_up
     * layout.
     */
    public static ActivitySignUpBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySignUpBinding bind(android.view.View view, Object bindingComponent) {
        return (ActivitySignUpBinding)bind(bindingComponent, view, R.layout.activity_sign_up);
    }
}
