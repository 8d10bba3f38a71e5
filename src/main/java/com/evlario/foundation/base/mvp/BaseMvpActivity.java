/*
 * Ties an MVP presenter and view to the activity lifecycle: both come from MvpInstance in
 * onCreateBefore, the presenter is attached with this activity as its load view, and onDestroy
 * detaches it before the superclass runs.
 */
package com.evlario.foundation.base.mvp;

import com.evlario.foundation.base.BaseActivity;

/**
 * 【封装支持mvp的Activity】
 * @param <P> 对应的Presenter
 * @param <V> 对应的IView
 */
public abstract class BaseMvpActivity<P extends BaseMvpPresenter<V>, V extends IMvpView> extends BaseActivity {

    protected P presenter;
    protected V view;

    @Override
    public void onCreateBefore() {
        super.onCreateBefore();
        MvpInstance<P, V> mvpInstance = new MvpInstance<>(this);
        Object[] mvpObj = mvpInstance.getMvpInstance();
        presenter = (P) mvpObj[0];
        view = (V) mvpObj[1];
        // If either object is null, the presenter stays unattached, so its getView() returns null.
        if (null != presenter && null != view) {
            presenter.attach(this, view);
        }
    }


    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.detach();
        }
        super.onDestroy();
    }

}
