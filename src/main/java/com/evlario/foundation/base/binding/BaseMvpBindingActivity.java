/*
 * Combines the MVP activity base with data binding: the layout is set through DataBindingUtil and
 * its typed binding is kept in dataBinding, while presenter wiring stays in the MVP parent.
 */
package com.evlario.foundation.base.binding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlario.foundation.base.mvp.BaseMvpActivity;
import com.evlario.foundation.base.mvp.BaseMvpPresenter;
import com.evlario.foundation.base.mvp.IMvpView;

public abstract class BaseMvpBindingActivity<P extends BaseMvpPresenter<V>, V extends IMvpView, D extends ViewDataBinding> extends BaseMvpActivity<P, V> {

    protected D dataBinding;

    @Override
    protected void onCustomContentView() {
        // A layout id of 0 skips binding, which leaves dataBinding null.
        if (getLayoutResId() != 0) {
            dataBinding = DataBindingUtil.setContentView(this, getLayoutResId());
        }
    }

    @Override
    protected boolean isCustomContentView() {
        return true;
    }

}
