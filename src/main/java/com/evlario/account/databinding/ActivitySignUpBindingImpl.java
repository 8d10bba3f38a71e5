/*
 * Concrete binding for the sign-up layout: it locates the layout's views, stores the legality flag
 * and click listener, and pushes them into the views. Each setter records its variable as a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock and updates only the views tied to the bits that were set. invalidateAll marks
 * everything, so the first pass writes all bound views.
 */
package com.evlario.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evlario.account.BR;
import com.evlario.account.R;

public class ActivitySignUpBindingImpl extends ActivitySignUpBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to slots in the array mapBindings fills; slots 5 to 11 are these id-only
        // views, while slots 0 to 4 are the root and bound views whose tags the private
        // constructor clears.
        sViewsWithIds.put(R.id.logo, 5);
        sViewsWithIds.put(R.id.etEmail, 6);
        sViewsWithIds.put(R.id.etPassword, 7);
        sViewsWithIds.put(R.id.etReferralCode, 8);
        sViewsWithIds.put(R.id.tipAgreement, 9);
        sViewsWithIds.put(R.id.flSignUp, 10);
        sViewsWithIds.put(R.id.signUpTip, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, indices 0 through 11, one for each view this binding keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero tracked observable fields. Each cast index must pair with the matching super
        // parameter, for example slot 1 is etConfirmPassword and slot 3 is tvSignUp; otherwise a
        // wrong view is stored or a ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (com.evlario.old.IconEditText) bindings[1]
            , (com.evlario.old.IconEditText) bindings[6]
            , (com.evlario.old.IconEditText) bindings[7]
            , (com.evlario.old.IconEditText) bindings[8]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.etConfirmPassword.setTag(null);
        this.ivAgree.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLogin.setTag(null);
        this.tvSignUp.setTag(null);
        // Tags the root with this binding, then queues the first full binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 alone is enough, because both masks in
                // executeBindings (0x5 and 0x6) include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isLegal == variableId) {
            setIsLegal((Boolean) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            // Unknown ids return false, so the caller learns the variable does not belong to this
            // layout; a value of the wrong type throws ClassCastException at the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLegal(@Nullable Boolean IsLegal) {
        this.mIsLegal = IsLegal;
        synchronized(this) {
            // Bit 0x1 is matched by the 0x5 mask in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isLegal);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 is matched by the 0x6 mask in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter called during this pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLegal = mIsLegal;
        android.view.View.OnClickListener clickListener = mClickListener;
        boolean isLegalError = false;

        if ((dirtyFlags & 0x5L) != 0) {


                // read !isLegal
                isLegalError = !androidx.databinding.ViewDataBinding.safeUnbox(isLegal);
        }
        // Example: after only setClickListener the flags are 0x2, so this block runs and both 0x5
        // blocks are skipped, leaving the error state unchanged.
        if ((dirtyFlags & 0x6L) != 0) {

            // The same listener goes to all three views; passing null clears it on all of them.
            this.ivAgree.setOnClickListener(clickListener);
            this.tvLogin.setOnClickListener(clickListener);
            this.tvSignUp.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: setIsLegal(false) sets 0x1, so only this block and the computation above
            // run, and true is passed to setError.
            this.etConfirmPassword.setError(isLegalError);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLegal
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
