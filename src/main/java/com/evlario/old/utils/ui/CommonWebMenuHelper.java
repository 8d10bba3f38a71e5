/*
 * Shows a bottom popup of web menu items and runs the chosen action on the URL supplied by
 * ISharedProvider. The popup is built on first show and reused after that. Each tap asks the
 * provider for the current URL and does nothing if it is empty. Otherwise, by action code, it asks
 * the provider to refresh, opens a VIEW intent, starts the share-target activity with the URL as
 * data, or shows a toast.
 */
package com.evlario.old.utils.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.evlario.module.IOldAppModule;
import com.evlario.old.BaseTeacherApp;
import com.evlario.old.LogUtil;
import com.evlario.old.ToastUtil;
import com.evlario.old.domain.beans.common.web.WebMenu;
import com.evlario.old.popup.CommonWebMenuPopupWindow;

public class CommonWebMenuHelper {

    private Activity mActivity;
    private ISharedProvider mProvider;
    private CommonWebMenuPopupWindow mPopupWindow;

    public CommonWebMenuHelper(Activity activity, ISharedProvider provider) {
        mActivity = activity;
        mProvider = provider;
    }

    private CommonWebMenuPopupWindow.OnWebMenuClickListener mOnMenuItemClickListener = new CommonWebMenuPopupWindow.OnWebMenuClickListener() {

        @Override
        public void onMenuClick(WebMenu webMenu) {
            String url = mProvider.getSharedUrl();
            // The URL is read fresh on every tap, and null or empty skips all actions.
            if (TextUtils.isEmpty(url)) {
                return;
            }

            // 1: share, 2: favorite, 3: open in browser, 4: refresh
            switch (webMenu.action) {
                // Any action code other than 1 to 4 falls through and does nothing.
                case 4:
                    refresh(url);
                    break;
                case 3:
                    openByBrowser(url);
                    break;
                case 1:
                    shared(url);
                    break;
                case 2:
                    ToastUtil.show("Favorite");
                    break;
            }
        }
    };

    public void showChooseAvatarDialog(View activityLayout) {
        // Created once, so later calls show the same window with the same listener.
        if (null == mPopupWindow) {
            mPopupWindow = new CommonWebMenuPopupWindow(mActivity, mOnMenuItemClickListener);
        }
        mPopupWindow.showAtLocation(activityLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void refresh(String url) {
        if (mProvider != null) {
            mProvider.refresh(url);
        }
    }

    private void shared(String url) {
        // The module is looked up by its name string, and the cast expects the registered module
        // to implement IOldAppModule.
        IOldAppModule iOldAppModule = (IOldAppModule) BaseTeacherApp.getInstance().getModuleManager().getModule("IOldAppModule");
        Intent intent = new Intent(mActivity, iOldAppModule.getSelectSharedTargetActivity());
        intent.setData(Uri.parse(url));
        mActivity.startActivity(intent);
    }

    private void openByBrowser(String url) {
        if (mProvider != null) {
            try {
                Intent intent = new Intent();
                // This is the standard ACTION_VIEW string. Failures such as no app able to handle
                // the URL are logged and not rethrown.
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(url);
                intent.setData(content_url);
                mActivity.startActivity(intent);
            } catch (Exception e) {
                LogUtil.exception(e);
            }
        }
    }

    /**
     * Supplied by the host screen: it gives the URL that menu actions apply to and performs the
     * reload.
     */
    public interface ISharedProvider {

        String getSharedUrl();

        void refresh(String url);

    }
}
