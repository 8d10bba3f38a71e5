/*
 * Rereads a chat peer on an io thread and posts it on the event bus. Type 1 loads the user, stores
 * it in UserGroupCache and posts a UserInfoEvent; type 2 loads the group and posts a
 * GroupInfoEvent. Nothing happens when the record is missing or the type is neither 1 nor 2.
 */
package com.evlario.old.utils.common;

import com.evlario.old.CommonUtil;
import com.evlario.old.EventBusManager;
import com.evlario.old.domain.dbflow.dao.GroupInfoDao;
import com.evlario.old.domain.dbflow.dao.UserInfoDao;
import com.evlario.old.domain.dbflow.model.GroupInfo;
import com.evlario.old.domain.dbflow.model.UserInfo;
import com.evlario.old.event.GroupInfoEvent;
import com.evlario.old.event.UserInfoEvent;
import com.evlario.old.utils.common.cache.UserGroupCache;

import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Refreshes what an open chat shows of its peer: the user (type 1) or the group (type 2) is read
 * again from the store into the cache and announced, so the screens showing it redraw.
 */
public class ObjectUpdateHelper {

    public static void autoUpdate(final int type, final String id) {
        // The lookups run on Schedulers.io(), so the caller returns at once; errors go to
        // CommonUtil.ACTION_EXCEPTION.
        Observable.just(id).subscribeOn(Schedulers.io()).subscribe(new Action1<String>() {
            @Override
            public void call(String targetId) {
                if (type == 1) {
                    UserInfo userInfo = UserInfoDao.getInst().selectWithId(targetId);
                    if (userInfo != null) {
                        UserGroupCache.getInst().put(targetId, userInfo);
                        EventBusManager.getInstance().post(new UserInfoEvent(userInfo));
                    }
                } else if (type == 2) {
                    // Groups are only announced; the cache update above is for users alone.
                    GroupInfo groupInfo = GroupInfoDao.getInst().selectWithId(targetId);
                    if (groupInfo != null) {
                        EventBusManager.getInstance().post(new GroupInfoEvent(groupInfo));
                    }
                }
            }
        }, CommonUtil.ACTION_EXCEPTION);
    }
}
