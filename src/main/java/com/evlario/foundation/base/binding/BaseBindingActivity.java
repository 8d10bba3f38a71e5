/*
 * Sets the activity's layout through DataBindingUtil so subclasses get a typed binding in
 * dataBinding instead of a plain content view.
 */
package com.evlario.foundation.base.binding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlario.foundation.base.BaseActivity;

/**
 * 【封装BaseActivity 支持dataBinding】
 */

public abstract class BaseBindingActivity<D extends ViewDataBinding> extends BaseActivity{
    protected D dataBinding;

    @Override
    protected void onCustomContentView() {
        // A layout id of 0 skips inflation, which leaves dataBinding null.
        if (getLayoutResId() != 0) {
            dataBinding = DataBindingUtil.setContentView(this, getLayoutResId());
        }
    }

    @Override
    protected boolean isCustomContentView() {
        return true;
    }

}
