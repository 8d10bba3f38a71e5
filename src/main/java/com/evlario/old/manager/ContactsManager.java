package com.evlario.old.manager;

import android.os.Bundle;
import android.text.TextUtils;

import com.evlario.old.CommonLoadingListener;
import com.evlario.old.CommonUtil;
import com.evlario.old.domain.dbflow.model.UserInfo;
import com.evlario.old.domain.dbflow.model.UserInfo_Table;
import com.evlario.old.domain.response.SearchUserByKeyResponse;
import com.evlario.old.utils.network.RequestHandler;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * The signed-in user's contacts: the chat users stored for this user, other than the user.
 * Results come on the main thread.
 */
public class ContactsManager {

    private static final ContactsManager sInstance = new ContactsManager();

    public static ContactsManager getInstance() {
        return sInstance;
    }

    private List<UserInfo> query(String key) {
        String currentUserId = AccountManager.getInstance().getCurrentUserId();
        List<UserInfo> result = new ArrayList<>();
        try {
            List<UserInfo> users = TextUtils.isEmpty(key)
                    ? SQLite.select().from(UserInfo.class).where(UserInfo_Table.currentUserId.eq(currentUserId)).queryList()
                    : SQLite.select().from(UserInfo.class).where(UserInfo_Table.currentUserId.eq(currentUserId))
                            .and(UserInfo_Table.Name.like("%" + key + "%")).queryList();
            for (UserInfo user : users) {
                if (!TextUtils.equals(user.UserID, currentUserId)) {
                    result.add(user);
                }
            }
        } catch (Exception e) {
            CommonUtil.onSQLException(e);
        }
        return result;
    }

    public void getMyContacts(final CommonLoadingListener<List<UserInfo>> listener) {
        Observable.just("").subscribeOn(Schedulers.io()).map(new Func1<String, List<UserInfo>>() {
            @Override
            public List<UserInfo> call(String s) {
                return query(null);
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

    /**
     * The users whose name holds the key. No chat operation of this app searches the server, so
     * the stored users are searched.
     */
    public void searchUserByKey(final String key, final RequestHandler.RequestListener<SearchUserByKeyResponse> listener) {
        Observable.just(key).subscribeOn(Schedulers.io()).map(new Func1<String, SearchUserByKeyResponse>() {
            @Override
            public SearchUserByKeyResponse call(String k) {
                SearchUserByKeyResponse response = new SearchUserByKeyResponse();
                response.UserList = query(k);
                return response;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<SearchUserByKeyResponse>() {
            @Override
            public void call(SearchUserByKeyResponse response) {
                if (listener != null) {
                    listener.onResponse(response, new Bundle());
                }
            }
        }, CommonUtil.ACTION_EXCEPTION);
    }
}
