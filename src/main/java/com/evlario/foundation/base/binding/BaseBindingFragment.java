/*
 * Inflates the fragment's layout through DataBindingUtil and returns the binding's root as the
 * fragment's view, keeping the typed binding in dataBinding for subclasses.
 */
package com.evlario.foundation.base.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlario.foundation.base.BaseFragment;

/**
 * 【封装BaseFragment 支持dataBinding】
 */

public abstract class BaseBindingFragment<D extends ViewDataBinding> extends BaseFragment {
    protected D dataBinding;

    @Override
    protected View getCustomContentView(LayoutInflater inflater, ViewGroup container) {
        // Unlike the activity variant, a layout id of 0 fails immediately here instead of being
        // skipped.
        if (getLayoutId() == 0) {
            throw new RuntimeException("getLayoutId() is 0 , you need return layout resource id (exp : R.layout.xxx)");
        }

        dataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return dataBinding.getRoot();
    }

}
