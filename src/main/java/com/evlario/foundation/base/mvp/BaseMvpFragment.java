/*
 * Ties an MVP presenter and view to the fragment lifecycle: both come from MvpInstance in
 * onCreateBefore, the presenter is attached with this fragment as its load view, and onDestroy
 * detaches it before the superclass runs.
 */
package com.evlario.foundation.base.mvp;

import com.evlario.foundation.base.BaseFragment;

/**
 * 【封装支持Mvp的Fragment】
 * @param <P> 对应的Presenter
 * @param <V> 对应的IView
 */


public abstract class BaseMvpFragment<P extends BaseMvpPresenter<V>, V extends IMvpView> extends BaseFragment {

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
        if (null != view && null != presenter) {
            presenter.attach(this, view);
        }
    }


    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.detach();
        }
        super.onDestroy();
    }


}
