/*
 * getMyContacts runs query on an io thread and hands the result to the listener on the main
 * thread. loadContacts asks the chat server for changes, stores the users, groups and service
 * accounts, saves the new tick and then posts ConversationEvent. searchUserByKey hands the
 * server's reply to the caller's listener.
 */
package com.evlario.old.manager;

import android.os.Bundle;
import android.text.TextUtils;

import com.evlario.old.CommonLoadingListener;
import com.evlario.old.CommonUtil;
import com.evlario.old.EventBusManager;
import com.evlario.old.domain.dbflow.dao.GroupInfoDao;
import com.evlario.old.domain.dbflow.dao.UserInfoDao;
import com.evlario.old.domain.dbflow.model.UserInfo;
import com.evlario.old.domain.dbflow.model.UserInfo_Table;
import com.evlario.old.domain.request.GetAllContractRequest;
import com.evlario.old.domain.request.SearchUserByKeyRequest;
import com.evlario.old.domain.response.GetAllContractResponse;
import com.evlario.old.domain.response.SearchUserByKeyResponse;
import com.evlario.old.event.ConversationEvent;
import com.evlario.old.utils.network.NBundle;
import com.evlario.old.utils.network.RequestHandler;
import com.evlario.old.utils.network.TicksUtil;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * The signed-in user's contacts: the chat users stored for this user, other than the user, as
 * the chat server's contacts fill them in. Results come on the main thread.
 */
public class ContactsManager {

    private static final ContactsManager sInstance = new ContactsManager();

    public static ContactsManager getInstance() {
        return sInstance;
    }

    /**
     * Returns an empty list, never null, when the query fails or finds nothing.
     */
    private List<UserInfo> query() {
        String currentUserId = AccountManager.getInstance().getCurrentUserId();
        List<UserInfo> result = new ArrayList<>();
        try {
            // Rows are filtered by the signed-in user's id, so contacts stored under another login
            // are not returned.
            List<UserInfo> users = SQLite.select().from(UserInfo.class).where(UserInfo_Table.currentUserId.eq(currentUserId)).queryList();
            for (UserInfo user : users) {
                // The user's own row, if present, is left out of the contacts.
                if (!TextUtils.equals(user.UserID, currentUserId)) {
                    result.add(user);
                }
            }
        } catch (Exception e) {
            // A database error is reported, and the partial result is still returned.
            CommonUtil.onSQLException(e);
        }
        return result;
    }

    public void getMyContacts(final CommonLoadingListener<List<UserInfo>> listener) {
        // The empty string only starts the chain; the query runs on an io thread and the result is
        // delivered on the main thread.
        Observable.just("").subscribeOn(Schedulers.io()).map(new Func1<String, List<UserInfo>>() {
            @Override
            public List<UserInfo> call(String s) {
                return query();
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

    /** The users whose name holds the key, as the chat server finds them (operation 22). */
    public void searchUserByKey(final String key, final RequestHandler.RequestListener<SearchUserByKeyResponse> listener) {
        SearchUserByKeyRequest request = new SearchUserByKeyRequest();
        request.init();
        request.Keys = key;
        // The key is sent as given, an empty key included, and the reply goes straight to the
        // caller's listener.
        new RequestHandler().operation(22).request(request).exec(SearchUserByKeyResponse.class, listener);
    }

    /**
     * Fetches the contacts changed since the last fetch (operation 20) and stores them: the users,
     * the user's groups with their members and the service accounts; the conversation list is told.
     */
    public void loadContacts() {
        GetAllContractRequest request = new GetAllContractRequest();
        request.init();
        // The request is marked to ignore all errors and skip response logging, and only
        // onResponse is overridden here, so a failed fetch stores nothing.
        new RequestHandler().operation(20).bundle(new NBundle().ignoreAllError().ignoreResponseLog().build()).request(request)
                .exec(GetAllContractResponse.class, new RequestHandler.RequestListener<GetAllContractResponse>() {
                    @Override
                    public void onResponse(GetAllContractResponse response, Bundle bundle) {
                        // Storing moves to an io thread so that the database writes stay off the
                        // thread the response arrives on.
                        Observable.just(response).subscribeOn(Schedulers.io()).subscribe(new Action1<GetAllContractResponse>() {
                            @Override
                            public void call(GetAllContractResponse contacts) {
                                UserInfoDao.getInst().save(contacts.UserList);
                                GroupInfoDao.getInst().add(contacts.GroupList);
                                ServiceAccountManager.getInstance().saveServiceAccounts(contacts.ServiceAccountList);
                                // The tick is saved only after the data is stored, so the next
                                // fetch asks for changes since this one. The event comes last so
                                // that the list reads stored data.
                                TicksUtil.setContactsListTick(contacts.Ticks);
                                EventBusManager.getInstance().post(ConversationEvent.getInstance());
                            }
                        }, CommonUtil.ACTION_EXCEPTION);
                    }
                });
    }
}
