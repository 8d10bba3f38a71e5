/*
 * Declares the binding for the recruiter time-picking layout: typed view references plus two
 * bindable inputs, a click listener and a submit-enabled flag. The static factories inflate
 * activity_speak_recruiter or bind an existing tree and return the concrete binding. The setters
 * are abstract so the subclass can record which input changed and apply only that input to the
 * submit view.
 */
package com.meldelin.iteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meldelin.iteacher.R;

public abstract class ActivitySpeakRecruiterBinding extends ViewDataBinding {
    /**
     * Null until setClickListener is called.
     */
    @Bindable
    protected View.OnClickListener mClickListener;
    /**
     * False by default, the Java default for a boolean field.
     */
    @Bindable
    protected boolean mSubmitEnable;
    public final ConstraintLayout clRoot;
    /**
     * A ConstraintLayout Group, so one visibility change applies to every view it references.
     */
    public final Group gFullBooked;
    public final ImageView ivFullBooked;
    public final RecyclerView rvDate;
    public final RecyclerView rvTime;
    public final TextView tvFullBooked;
    public final TextView tvSubmit;
    public final TextView tvTime;
    public final TextView tvTimeTip;
    public final TextView tvTipAvailable;
    public final TextView tvTipBusy;
    public final TextView tvTopTip;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    public final View vTip;

    /**
     * Each reference is final and assigned once; _localFieldCount is passed to ViewDataBinding to
     * size its field tracking.
     */
    protected ActivitySpeakRecruiterBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRoot, Group gFullBooked, ImageView ivFullBooked, RecyclerView rvDate, RecyclerView rvTime, TextView tvFullBooked, TextView tvSubmit, TextView tvTime, TextView tvTimeTip, TextView tvTipAvailable, TextView tvTipBusy, TextView tvTopTip, View vTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.gFullBooked = gFullBooked;
        this.ivFullBooked = ivFullBooked;
        this.rvDate = rvDate;
        this.rvTime = rvTime;
        this.tvFullBooked = tvFullBooked;
        this.tvSubmit = tvSubmit;
        this.tvTime = tvTime;
        this.tvTimeTip = tvTimeTip;
        this.tvTipAvailable = tvTipAvailable;
        this.tvTipBusy = tvTipBusy;
        this.tvTopTip = tvTopTip;
        this.vTip = vTip;
    }

    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * An implementation must store the listener and schedule a rebind, or the view keeps the old
     * listener.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

    public boolean getSubmitEnable() {
        return mSubmitEnable;
    }

    /**
     * Like setClickListener, this must both store the value and schedule a rebind.
     */
    public abstract void setSubmitEnable(boolean submitEnable);

    @NonNull
    public static ActivitySpeakRecruiterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null when none was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySpeakRecruiterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Adds the new tree to root only when attachToRoot is true; a non-null root still supplies
        // layout params.
        return (ActivitySpeakRecruiterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_speak_recruiter, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySpeakRecruiterBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the result is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySpeakRecruiterBinding inflate(LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivitySpeakRecruiterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_speak_recruiter, null, false, bindingComponent);
    }

    @NonNull
    public static ActivitySpeakRecruiterBinding bind(@NonNull View view) {
        // Expects a tree inflated from activity_speak_recruiter and inflates nothing itself.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySpeakRecruiterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivitySpeakRecruiterBinding) bind(bindingComponent, view, R.layout.activity_speak_recruiter);
    }
}
