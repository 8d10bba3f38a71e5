/*
 * Process-wide LRU cache holding UserInfo and GroupInfo objects under string keys, with capacity
 * measured by each object's own sizeOf rather than by entry count. The typed getters return null
 * when the key is absent or holds the other kind. putAsync stores on an RxJava io thread, so the
 * caller does not wait.
 */
package com.evlario.old.utils.common.cache;

import android.util.LruCache;

import com.evlario.old.CommonUtil;
import com.evlario.old.domain.dbflow.model.GroupInfo;
import com.evlario.old.domain.dbflow.model.UserInfo;

import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class UserGroupCache extends LruCache<String, ICacheInfo> {

    private static UserGroupCache sInst;

    public static UserGroupCache getInst() {
        if (sInst == null) {
            synchronized (UserGroupCache.class) {
                if (sInst == null)
                    sInst = new UserGroupCache();
            }
        }
        return sInst;
    }

    private UserGroupCache() {
        super(200);
    }

    @Override
    protected int sizeOf(String key, ICacheInfo value) {
        // Clamped to at least 1 so that a value reporting 0 or a negative size still uses budget,
        // since LruCache rejects negative sizes.
        return Math.max(1, value.sizeOf());
    }

    public UserInfo getUserInfo(String key) {
        ICacheInfo info = get(key);
        if (info != null && info instanceof UserInfo)
            return (UserInfo) info;
        return null;
    }

    public GroupInfo getGroupInfo(String key) {
        ICacheInfo info = get(key);
        if (info != null && info instanceof GroupInfo)
            return (GroupInfo) info;
        return null;
    }

    public void putAsync(final String key, final ICacheInfo value) {
        Observable.just(this).observeOn(Schedulers.io())
                .subscribe(new Action1<UserGroupCache>() {
                               @Override
                               public void call(UserGroupCache cache) {
                                   // Runs later on the io scheduler, so a read right after
                                   // putAsync may miss.
                                   UserGroupCache.this.put(key, value);
                               }
                           }
                        , CommonUtil.ACTION_EXCEPTION);
    }

}
