/*
 * Base fragment that builds its view in onCreateView and gives subclasses main-thread loader and
 * toast helpers. onAttach stores the host context. onCreateView runs onCreateBefore to create a
 * data-callback delegate, takes a custom view or inflates getLayoutId, then builds loadView, and
 * onViewCreated hands off to onCreateAfter. When isNeedCheckReload returns true, later
 * onCreateView calls return the first view unchanged. onResume and onHiddenChanged report the
 * screen name for visible GAScreenView fragments, and onDestroy drops queued posts, dismisses the
 * loader and destroys the delegate.
 */
package com.evlario.foundation.base;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evlario.foundation.base.util.ToastUtils;
import com.evlario.foundation.base.view.ProgressLoadView;
import com.evlario.foundation.core.track.GATracker;
import com.evlario.foundation.data.callback.retrofit.DataCallbackDelegate;
import com.meldelin.android.foundation.log.VLog;

/**
 * fragment基类
 */
public abstract class BaseFragment extends Fragment implements ILoadView, IUiCreator {

    protected View parentView;
    /**
     * Bound to the looper of the thread that constructs the fragment; onDestroy discards any posts
     * still queued.
     */
    protected Handler uiHandler = new Handler();
    protected Context context;
    /***********************************************************************************************
     * 是否已经加载布局
     * ************************************************************************************************/
    protected boolean isLoadView = false;
    /***********************************************************************************************
     * loadView
     *
     * 加载中
     * ************************************************************************************************/
    protected ILoadView loadView;
    /***********************************************************************************************
     * 数据加载回调委托类
     * ************************************************************************************************/
    private DataCallbackDelegate dataCallbackDelegate;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Always forwards, so context is set at every API level.
        onAttachToContext(context);
    }

    /***********************************************************************************************
     * 关联Activity（API 23以下）
     * ************************************************************************************************/
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Forwards only below API 23; from API 23 on, the Context overload stores the context.
        if (Build.VERSION.SDK_INT < 23) {
            onAttachToContext(activity);
        }
    }

    protected void onAttachToContext(Context context) {
        // Kept in a field for getLoadView and for subclasses; it is not cleared on detach.
        this.context = context;
    }

    @Override
    public void onCreateBefore() {
        // Runs on each full onCreateView, so a newly built view gets a new delegate.
        dataCallbackDelegate = new DataCallbackDelegate(this);
    }

    /***********************************************************************************************
     * 创建view
     * ************************************************************************************************/
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With reload checking on and a view already made, this returns the cached view and skips
        // onCreateBefore and getLoadView, keeping the earlier delegate and loader; onViewCreated
        // still calls onCreateAfter.
        if (isNeedCheckReload() && isLoadView) { // 处理重复加载布局
            return parentView;
        }
        isLoadView = true;
        onCreateBefore();
        /***********************************************************************************************
         * 子类可重写getCustomContentView，优先使用
         * 如果没有，则使用getLayoutId加载布局
         * ************************************************************************************************/
        parentView = getCustomContentView(inflater, container);
        // A null custom view falls back to inflating getLayoutId with container for layout
        // parameters only, without attaching it.
        if (parentView == null) {
            parentView = inflater.inflate(getLayoutId(), container, false);
        }
        // Built after the view; it is null when getLoadView finds no host context.
        loadView = getLoadView();
        return parentView;
    }

    /***********************************************************************************************
     * view创建结束
     * ************************************************************************************************/
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        onCreateAfter(savedInstanceState);
    }

    /***********************************************************************************************
     * 查找view
     * ************************************************************************************************/
    public final <T extends View> T findViewById(int viewId) {
        // getView is null before onCreateView returns and after the view is destroyed, so the
        // result is null then. The cast to T is unchecked, so a wrong T throws ClassCastException
        // at the caller.
        View view = getView();
        if (view != null) {
            return view.findViewById(viewId);
        }
        return null;
    }

    /***********************************************************************************************
     * 获取布局id
     * ************************************************************************************************/
    protected abstract int getLayoutId();

    /***********************************************************************************************
     * 获取loadView
     * ************************************************************************************************/
    protected ILoadView getLoadView() {
        // Checks the framework's getContext but builds with the field set in onAttachToContext; a
        // null result makes the posted show and dismiss calls do nothing.
        if (getContext() == null) {
            return null;
        }
        return new ProgressLoadView(context);
    }

    /***********************************************************************************************
     * 判断时候需要检查是否重复加载
     * ************************************************************************************************/
    public boolean isNeedCheckReload() {
        // Default false: every onCreateView inflates a fresh view.
        return false;
    }

    /***********************************************************************************************
     * 获取自定义布局
     * ************************************************************************************************/
    protected View getCustomContentView(LayoutInflater inflater, ViewGroup container) {
        // A non-null view returned here takes precedence over getLayoutId.
        return null;
    }

    @Override
    public void onDestroy() {
        // Cleared first so that no queued show, dismiss or toast runs after destruction.
        uiHandler.removeCallbacksAndMessages(null);
        if (loadView != null) {
            loadView.dismissLoadView();
        }
        // The delegate exists only after onCreateBefore, which runs from onCreateView.
        dataCallbackDelegate.destroy();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped while hidden; onHiddenChanged reports the screen once the fragment is shown
        // again.
        if (this instanceof GAScreenView && !isHidden()) {
            setCurrentScreen();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Shown again: a fragment implementing GAScreenView reports its screen name.
        if (!hidden) {
            if (this instanceof GAScreenView) {
                setCurrentScreen();
            }
            VLog.i("Fragment show");
        } else {
            VLog.i("Fragment hidden");
        }
    }

    /**
     * Callers must check instanceof GAScreenView first, because the cast below throws otherwise;
     * without an activity it logs and reports nothing.
     */
    private void setCurrentScreen() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            GATracker.getInstance(activity).setCurrentScreen(activity, ((GAScreenView) this).getScreenName());
        } else {
            VLog.i("activity is null, ignore setCurrentScreen");
        }
    }

    /***********************************************************************************************
     * 数据回调
     * ************************************************************************************************/
    public final DataCallbackDelegate getDataCallbackDelegate() {
        // Null until the first onCreateView.
        return dataCallbackDelegate;
    }

    /***********************************************************************************************
     * 显示加载
     * ************************************************************************************************/
    @Override
    public void showLoadView() {
        // Posted to the handler, and loadView is read when the post runs; a null loadView makes it
        // a no-op.
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                if (loadView != null) {
                    loadView.showLoadView();
                }
            }
        });
    }

    /***********************************************************************************************
     * 隐藏加载
     * ************************************************************************************************/
    @Override
    public void dismissLoadView() {
        // Same pattern as showLoadView; posts run in the order they were made.
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                if (loadView != null) {
                    loadView.dismissLoadView();
                }
            }
        });
    }

    /***********************************************************************************************
     * String消息
     * ************************************************************************************************/
    @Override
    public void showMessage(final String message) {
        // The captured message is shown by ToastUtils.s when the post runs.
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ToastUtils.s(message);
            }
        });
    }
}
