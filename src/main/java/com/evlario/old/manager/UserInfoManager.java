/*
 * Resolves user ids to UserInfo objects off the main thread with RxJava, for one id or a list. The
 * private find sets the lookup order: signed-in user, then UserGroupCache, then UserInfoDao. It
 * puts database hits into the cache so later lookups skip the database. Both public methods run
 * find on the io scheduler and deliver on the Android main thread. Errors go to
 * CommonUtil.ACTION_EXCEPTION, not to the listener.
 */
package com.evlario.old.manager;

import android.text.TextUtils;

import com.evlario.old.CommonLoadingListener;
import com.evlario.old.CommonUtil;
import com.evlario.old.domain.dbflow.dao.UserInfoDao;
import com.evlario.old.domain.dbflow.model.UserInfo;
import com.evlario.old.utils.common.cache.UserGroupCache;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Looks up chat users: the signed-in user, the memory cache, then the stored users. Results come
 * on the main thread; a user not stored comes with its id alone, an empty id as null.
 */
public class UserInfoManager {

    private static final UserInfoManager sInstance = new UserInfoManager();

    public static UserInfoManager getInstance() {
        return sInstance;
    }

    /**
     * Returns null only for a null or empty id. An unknown id yields a new UserInfo with only
     * UserID set; it is not cached, so the next call for that id queries the database again.
     */
    private UserInfo find(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return null;
        }
        UserInfo current = AccountManager.getInstance().getCurrentUser();
        if (current != null && userId.equals(current.UserID)) {
            return current;
        }
        UserInfo userInfo = UserGroupCache.getInst().getUserInfo(userId);
        if (userInfo == null) {
            userInfo = UserInfoDao.getInst().selectWithId(userId);
            if (userInfo != null) {
                UserGroupCache.getInst().put(userId, userInfo);
            } else {
                userInfo = new UserInfo();
                userInfo.UserID = userId;
            }
        }
        return userInfo;
    }

    public void getUserInfo(final String userId, final CommonLoadingListener<UserInfo> listener) {
        Observable.just(userId).subscribeOn(Schedulers.io()).map(new Func1<String, UserInfo>() {
            @Override
            public UserInfo call(String id) {
                return find(id);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<UserInfo>() {
            @Override
            public void call(UserInfo userInfo) {
                // The listener is optional; without one the lookup still runs, including the cache
                // fill.
                if (listener != null) {
                    listener.onResponse(userInfo);
                }
            }
        }, CommonUtil.ACTION_EXCEPTION);
    }

    /** The users of the ids, in their order. */
    public void forceGetUserList(final List<String> userIds, final CommonLoadingListener<List<UserInfo>> listener) {
        Observable.just(userIds).subscribeOn(Schedulers.io()).map(new Func1<List<String>, List<UserInfo>>() {
            @Override
            public List<UserInfo> call(List<String> ids) {
                List<UserInfo> users = new ArrayList<>();
                // A null list throws inside map and reaches the error action. Empty ids are
                // dropped because find returns null for them, so ids [a, "", b] give two users, a
                // then b.
                for (String id : ids) {
                    UserInfo userInfo = find(id);
                    if (userInfo != null) {
                        users.add(userInfo);
                    }
                }
                return users;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<List<UserInfo>>() {
            @Override
            public void call(List<UserInfo> users) {
                if (listener != null) {
                    listener.onResponse(users);
                }
            }
        }, CommonUtil.ACTION_EXCEPTION);
    }
}
