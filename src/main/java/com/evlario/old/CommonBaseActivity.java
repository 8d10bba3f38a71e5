/*
 * Keeps one lazily built loading dialog per screen and a resumed flag. showLoading and
 * dimissLoading pair around requests; the screen's dialog comes from globalConfig, or a
 * non-cancelable ProgressDialog when that gives none. onDestroy closes the dialog.
 */
package com.evlario.old;

import android.app.Dialog;
import android.app.ProgressDialog;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Base of the app's screens: a loading dialog shared by the screen and its fragments, and whether
 * the screen is resumed.
 */
@AndroidEntryPoint
public class CommonBaseActivity extends Hilt_CommonBaseActivity {
    private Dialog loadingDialog;
    private boolean resume;

    /**
     * Shows the loading dialog; returns true when it was already showing, so a caller can skip a
     * second request.
     */
    public boolean showLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return true;
        }
        // A finishing screen gets no dialog, and the caller is told nothing was showing.
        if (isFinishing()) {
            return false;
        }
        if (loadingDialog == null) {
            // The dialog is built once and reused for later calls on the same screen.
            loadingDialog = globalConfig.configLoadingDialog(this);
            if (loadingDialog == null) {
                ProgressDialog progressDialog = new ProgressDialog(this);
                progressDialog.setMessage("Loading...");
                // Back cannot close it, so dimissLoading must run when the request ends.
                progressDialog.setCancelable(false);
                loadingDialog = progressDialog;
            }
        }
        loadingDialog.show();
        return false;
    }

    public void dimissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public boolean isResume() {
        return resume;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set after super.onResume and cleared before super.onPause.
        resume = true;
    }

    @Override
    protected void onPause() {
        resume = false;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Dismisses before the window goes away, so a showing dialog is not left on a destroyed
        // screen.
        dimissLoading();
        super.onDestroy();
    }
}
