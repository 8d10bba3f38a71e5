/*
 * Contract for binding a presenter to a view, reading that view back, and releasing it.
 */
package com.evlario.foundation.base.mvp;

import com.evlario.foundation.base.ILoadView;

/**
 * 【绑住View】
 */

interface IMvpPresenter<V extends IMvpView> {

    void attach(ILoadView loadView, V v);

    V getView();

    void detach();
}
