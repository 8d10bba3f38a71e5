/*
 * Handles clicks on chat notifications. When the intent carries a type and a non-empty targetId,
 * it opens a chat screen through the IOldAppModule taken from the app's module manager. Type 2
 * passes targetId straight through. Any other type first fetches that id's UserInfo and then opens
 * the chat with its UserID. Separately, every click removes the target's push record from
 * PushInfoDao.
 */
package com.evlario.old.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.evlario.module.IOldAppModule;
import com.evlario.old.BaseTeacherApp;
import com.evlario.old.CommonLoadingListener;
import com.evlario.old.CommonUtil;
import com.evlario.old.domain.db.dao.PushInfoDao;
import com.evlario.old.domain.dbflow.model.UserInfo;
import com.evlario.old.manager.UserInfoManager;
import com.evlario.old.saf.utils.StringUtils;

import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class NotificationClickReceiver extends BroadcastReceiver {


    @Override
    public void onReceive(final Context context, Intent intent) {
        if (StringUtils.isNotBlank(intent) && intent.hasExtra("type")) {
            // The default of 1 is never used, because the line above has already checked that the
            // extra exists.
            final int type = intent.getIntExtra("type", 1);
            String targetId = null;
            if (StringUtils.isNotBlank(intent) && intent.hasExtra("targetId")) {
                targetId = intent.getStringExtra("targetId");
            }
            // Without a non-empty targetId no chat opens, even when a type is present.
            if (StringUtils.isNotEmpty(targetId)) {
                if (type == 2) {
                    ((IOldAppModule) (BaseTeacherApp.getInstance().getModuleManager().getModule("IOldAppModule")))
                            .openChatActivity(context, 2, targetId, Intent.FLAG_ACTIVITY_NEW_TASK);
                } else {
                    // The chat opens only from onResponse, and it uses the fetched user's UserID
                    // rather than targetId.
                    UserInfoManager.getInstance().getUserInfo(targetId, new CommonLoadingListener<UserInfo>() {
                        @Override
                        public void onResponse(UserInfo response) {
                            ((IOldAppModule) (BaseTeacherApp.getInstance().getModuleManager().getModule("IOldAppModule")))
                                    .openChatActivity(context, 1, response.UserID, Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                    });
                }
            }
        }
        // Push cleanup runs on every click, including clicks with no type or target; a null
        // targetId is passed on unchanged.
        if (StringUtils.isNotBlank(intent)) {
            String targetId = intent.getStringExtra("targetId");
            PushInfoDao.getInstance().remove(targetId);
            // The same removal runs again on the io scheduler, and any error there goes to
            // CommonUtil.ACTION_EXCEPTION instead of reaching onReceive.
            Observable.just(intent)
                    .observeOn(Schedulers.io())
                    .subscribe(new Action1<Intent>() {
                        @Override
                        public void call(Intent intent) {
                            String targetId = intent.getStringExtra("targetId");
                            PushInfoDao.getInstance().remove(targetId);
                        }
                    }, CommonUtil.ACTION_EXCEPTION);

        }
    }
}
