/*
 * Base activity that fixes a creation order for subclasses and gives them main-thread helpers to
 * show or hide a loader and to show toast messages. onCreate runs onCreateBefore, which sets the
 * context and a new data-callback delegate, then hides the action bar unless it is allowed, sets
 * the content view, builds loadView and ends with onCreateAfter. getResources forces the font
 * scale to 1 on the resources its parent returns. onDestroy drops queued posts, dismisses the
 * loader and destroys the delegate, and onResume reports the screen name when the activity
 * implements GAScreenView.
 */
package com.evlario.foundation.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;

import com.evlario.foundation.base.util.ToastUtils;
import com.evlario.foundation.base.view.ProgressLoadView;
import com.evlario.foundation.core.track.GATracker;
import com.evlario.foundation.data.callback.retrofit.DataCallbackDelegate;

/**
 * activity基类
 *
 */
public abstract class BaseActivity extends AutoResizeBaseActivity implements ILoadView, IUiCreator {

    protected Context context;
    /**
     * Created while the activity is constructed on the main thread, so its posts run on the main
     * looper and the load and message methods can be called from any thread.
     */
    protected final Handler uiHandler = new Handler();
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before getLoadView below, because it sets context, which the default
        // ProgressLoadView is built with. Overrides must call super, or the delegate stays null
        // and onDestroy throws.
        onCreateBefore();
        if (!isSupportActionBar() && getSupportActionBar() != null) {
            getSupportActionBar().hide(); // 隐藏顶部导航栏
        }
        // A layout id of 0 also takes this branch, so a subclass without a layout must set its
        // view in onCustomContentView; the default does nothing.
        if (isCustomContentView() || getLayoutResId() == 0) {
            onCustomContentView();
        } else {
            setContentView(getLayoutResId());
        }
        // Built after the content view is set; an override may return null, which the posted show
        // and dismiss calls tolerate.
        loadView = getLoadView();
        onCreateAfter(savedInstanceState);
    }

    /**
     * Public and static so it can be applied to any Resources. It changes the configuration only
     * when fontScale differs from 1: for example 1.3 becomes 1 and updateConfiguration is called,
     * while a later call that finds 1 returns at once.
     */
    public static Resources fixedFontScale(Resources resources) {
        // 将app中字体缩放固定为默认值，不随系统设置放大
        Configuration configuration = resources.getConfiguration();
        if (configuration.fontScale != 1) {//非默认值
            configuration.fontScale = 1; //设置默认值
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    @Override
    public Resources getResources() {
        // super is AutoResizeBaseActivity, so when auto-resize is on, its wrapper is what gets the
        // font scale fixed, on every call.
        Resources resources = super.getResources();
        return fixedFontScale(resources);
    }

    /***********************************************************************************************
     * 获取布局id
     * ************************************************************************************************/
    protected abstract int getLayoutResId();

    /***********************************************************************************************
     * 是否支持actionBar
     * ************************************************************************************************/
    protected boolean isSupportActionBar() {
        return false;
    }

    /***********************************************************************************************
     * 是否使用自定义contentView
     * ************************************************************************************************/
    protected boolean isCustomContentView() {
        return false;
    }

    /***********************************************************************************************
     * 自定义contentView
     * ************************************************************************************************/
    protected void onCustomContentView() {
    }

    /***********************************************************************************************
     * 通过上下文获取loadView
     * ************************************************************************************************/
    protected ILoadView getLoadView() {
        // Uses the context field, so it is only valid once onCreateBefore has run.
        return new ProgressLoadView(context);
    }

    @Override
    public void onCreateBefore() {
        context = this;
        dataCallbackDelegate = new DataCallbackDelegate(this);
    }

    @Override
    protected void onDestroy() {
        // Pending posts are dropped first, then the loader is dismissed directly on the UI thread.
        uiHandler.removeCallbacksAndMessages(null);
        if (loadView != null) {
            loadView.dismissLoadView();
        }
        // Relies on onCreateBefore having run, since the delegate is created only there.
        dataCallbackDelegate.destroy();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The screen is reported on every resume, not only the first.
        if (this instanceof GAScreenView) {
            GATracker.getInstance(this).setCurrentScreen(this, ((GAScreenView) this).getScreenName());
        }
    }

    /***********************************************************************************************
     * 获取上下文对象（this）
     * return Context
     * ************************************************************************************************/
    public Context getContext() {
        // The same object as this once onCreateBefore has run, and null before that.
        return context;
    }

    /***********************************************************************************************
     * 获取数据回调委托类对象
     * return DataCallbackDelegate
     * ************************************************************************************************/
    public DataCallbackDelegate getDataCallbackDelegate() {
        return dataCallbackDelegate;
    }

    /***********************************************************************************************
     * 显示加载
     * ************************************************************************************************/
    @Override
    public void showLoadView() {
        // Posted rather than run directly so it happens on the main thread; loadView is read when
        // the post runs, and onDestroy discards the post if it has not run yet.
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
        // Same posting and null check as showLoadView; a show and a dismiss posted in that order
        // also run in that order.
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
        // The captured message is shown by ToastUtils.s on the main thread; posts still queued at
        // onDestroy are discarded.
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ToastUtils.s(message);
            }
        });
    }

    /***********************************************************************************************
     * 获取Activity
     * ************************************************************************************************/
    public Activity getActivity() {
        // Returns this activity itself.
        return this;
    }
}
