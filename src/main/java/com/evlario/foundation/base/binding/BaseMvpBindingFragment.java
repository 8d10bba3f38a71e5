/*
 * Combines the MVP fragment base with data binding: the layout is inflated through DataBindingUtil
 * and the binding's root becomes the fragment's view, while the MVP parent attaches and detaches
 * the presenter.
 */
package com.evlario.foundation.base.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlario.foundation.base.mvp.BaseMvpFragment;
import com.evlario.foundation.base.mvp.BaseMvpPresenter;
import com.evlario.foundation.base.mvp.IMvpView;

/**
 * 【封装BaseMvpFragment支持DataBinding】
 * @param <P> 对应的Presenter
 * @param <V> 对应的IView
 * @param <D> 对应databinding
 */
public abstract class BaseMvpBindingFragment<P extends BaseMvpPresenter<V>, V extends IMvpView, D extends ViewDataBinding> extends BaseMvpFragment<P, V> {

    protected D dataBinding;

    @Override
    protected View getCustomContentView(LayoutInflater inflater, ViewGroup container){

        // A layout id of 0 throws at once, because there is nothing to inflate and dataBinding
        // would stay null.
        if (getLayoutId() == 0) {
            throw new RuntimeException("getLayoutId() is 0 , you need return layout resource id (exp : R.layout.xxx)");
        }

        // attachToParent is false, so the root is only returned here and is not added to
        // container.
        dataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return dataBinding.getRoot();
    }

}
