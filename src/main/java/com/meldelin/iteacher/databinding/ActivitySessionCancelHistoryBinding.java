/*
 * Holds typed view references for the session-cancel-history layout, with no bindable variables.
 * The static factories either inflate activity_session_cancel_history or bind an already inflated
 * tree, and return the concrete binding for that layout.
 */
package com.meldelin.iteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meldelin.iteacher.R;

public abstract class ActivitySessionCancelHistoryBinding extends ViewDataBinding {
    /**
     * A ConstraintLayout Group, so one visibility change applies to every view it references.
     */
    public final Group gHistory;
    public final RecyclerView list;
    public final TextView tvGTM;
    /**
     * Typed as a plain View, so only View methods are reachable on it without a cast.
     */
    public final View viewTop;

    /**
     * The fields are final and set once here; _localFieldCount goes on to ViewDataBinding to size
     * its field tracking.
     */
    protected ActivitySessionCancelHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, Group gHistory, RecyclerView list, TextView tvGTM, View viewTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gHistory = gHistory;
        this.list = list;
        this.tvGTM = tvGTM;
        this.viewTop = viewTop;
    }

    @NonNull
    public static ActivitySessionCancelHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySessionCancelHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivitySessionCancelHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_session_cancel_history, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySessionCancelHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySessionCancelHistoryBinding inflate(LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivitySessionCancelHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_session_cancel_history, null, false, bindingComponent);
    }

    @NonNull
    public static ActivitySessionCancelHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySessionCancelHistoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivitySessionCancelHistoryBinding) bind(bindingComponent, view, R.layout.activity_session_cancel_history);
    }
}
