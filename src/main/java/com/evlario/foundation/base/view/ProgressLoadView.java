/*
 * Spinner-style ProgressDialog used as an ILoadView: showLoadView and dismissLoadView map straight
 * to show and dismiss, and both constructors set the loading message once through init.
 */
package com.evlario.foundation.base.view;

import android.app.ProgressDialog;
import android.content.Context;

import com.evlario.foundation.base.ILoadView;
import com.evlario.foundation.base.R;

public class ProgressLoadView extends ProgressDialog implements ILoadView {
    public ProgressLoadView(Context context) {
        super(context);
        init();
    }

    public ProgressLoadView(Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    private void init(){
        // Not cancelable, so back press or an outside touch cannot close it; it closes only when
        // code dismisses it, for example through dismissLoadView.
        setCancelable(false);
        setMessage(getContext().getString(R.string.base_loading_message));
        setProgressStyle(STYLE_SPINNER);
    }

    @Override
    public void showLoadView() {
        show();
    }

    @Override
    public void dismissLoadView() {
        dismiss();
    }

    @Override
    public void showMessage(String message) {

    }
}
