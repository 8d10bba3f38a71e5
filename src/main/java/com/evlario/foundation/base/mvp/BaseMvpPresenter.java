package com.evlario.foundation.base.mvp;

import android.os.Handler;

import com.evlario.foundation.base.ILoadView;
import com.evlario.foundation.data.callback.retrofit.DataCallbackDelegate;
import com.meldelin.android.foundation.log.VLog;

import java.lang.ref.WeakReference;

/**
 * Holds the view and the load view behind weak references, so the presenter does not hold its
 * screen strongly, and offers helpers for loading state and messages that do nothing when no load
 * view is reachable. attach creates both references and a DataCallbackDelegate. detach clears the
 * references, drops pending uiHandler work, destroys the delegate and sets the handler to null.
 * attach must run before these members are used, and nothing may post to uiHandler after detach.
 */
public abstract class BaseMvpPresenter<V extends IMvpView> implements IMvpPresenter<V> {
    private WeakReference<V> viewWeak;
    private WeakReference<ILoadView> loadViewWeak;
    private DataCallbackDelegate dataCallbackDelegate;

    /**
     * Bound to the looper of the thread that constructs the presenter; it is null after detach.
     */
    protected Handler uiHandler = new Handler();

    /**
     * 绑住view
     * @param loadView
     * @param view
     */
    public void attach(ILoadView loadView, V view) {
        VLog.d("attach");
        viewWeak = new WeakReference<>(view);
        this.loadViewWeak = new WeakReference<>(loadView);
        this.dataCallbackDelegate = new DataCallbackDelegate(this);
    }

    @Override
    public V getView() {
        // Returns null before attach, after detach, or once the view has been garbage collected.
        return viewWeak != null ? viewWeak.get() : null;
    }

    @Override
    public void detach() {
        VLog.d("detach");
        if (viewWeak != null) {
            viewWeak.clear();
            viewWeak = null;
        }

        if (loadViewWeak != null) {
            loadViewWeak.clear();
            loadViewWeak = null;
        }

        uiHandler.removeCallbacksAndMessages(null);
        // The delegate is only created in attach, so it may be absent if attach never ran.
        if (dataCallbackDelegate != null) {
            dataCallbackDelegate.destroy();
        }
        uiHandler = null;
    }

    public DataCallbackDelegate getDataCallbackDelegate() {
        return dataCallbackDelegate;
    }

    protected ILoadView getLoadView() {
        return loadViewWeak != null ? loadViewWeak.get() : null;
    }
    /**
     * Each of these helpers does nothing when the load view is absent or has been collected.
     */
    protected final void showLoadView() {
        ILoadView loadView = getLoadView();
        if (loadView != null) loadView.showLoadView();
    }

    protected final void dismissLoadView() {
        ILoadView loadView = getLoadView();
        if (loadView != null) loadView.dismissLoadView();
    }

    protected final void showMessage(String message) {
        ILoadView loadView = getLoadView();
        if (loadView != null) loadView.showMessage(message);
    }

}
