/*
 * Every lookup goes through deliver, which runs a database read on an io thread and hands its
 * result to the listener on the main thread. getUserInfoListById chains two steps: it reads the
 * member ids and then asks UserInfoManager for those users. formatGroupNameOnce builds on it to
 * name a group that has no name.
 */
package com.evlario.old.manager;

import android.text.TextUtils;

import com.evlario.old.CommonLoadingListener;
import com.evlario.old.CommonUtil;
import com.evlario.old.domain.dbflow.dao.ConversationDao;
import com.evlario.old.domain.dbflow.dao.GroupInfoDao;
import com.evlario.old.domain.dbflow.model.Conversation;
import com.evlario.old.domain.dbflow.model.GroupInfo;
import com.evlario.old.domain.dbflow.model.GroupUserInfo;
import com.evlario.old.domain.dbflow.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * The signed-in user's chat groups as stored locally. Results come on the main thread.
 */
public class GroupManager {

    private static final GroupManager sInstance = new GroupManager();

    public static GroupManager getInstance() {
        return sInstance;
    }

    /**
     * The Func1 ignores its string argument, which only starts the chain. With a null listener the
     * read still runs and its result is dropped.
     */
    private static <T> void deliver(final CommonLoadingListener<T> listener, Func1<String, T> load) {
        Observable.just("").subscribeOn(Schedulers.io()).map(load).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<T>() {
            @Override
            public void call(T result) {
                if (listener != null) {
                    listener.onResponse(result);
                }
            }
        }, CommonUtil.ACTION_EXCEPTION);
    }

    /** The stored group, or null. */
    public void getGroupInfo(final String groupId, CommonLoadingListener<GroupInfo> listener) {
        deliver(listener, new Func1<String, GroupInfo>() {
            @Override
            public GroupInfo call(String s) {
                return GroupInfoDao.getInst().selectWithId(groupId);
            }
        });
    }

    /** The groups among the user's conversations. */
    public void getGroupListInContactByGroupIds(CommonLoadingListener<List<GroupInfo>> listener) {
        deliver(listener, new Func1<String, List<GroupInfo>>() {
            @Override
            public List<GroupInfo> call(String s) {
                List<String> ids = new ArrayList<>();
                List<Conversation> conversations = ConversationDao.getInst().getConversationList();
                if (conversations != null) {
                    for (Conversation conversation : conversations) {
                        // Only conversations with targetType 2 contribute their convTargetId; a
                        // null conversation list gives an empty id list.
                        if (conversation.targetType == 2) {
                            ids.add(conversation.convTargetId);
                        }
                    }
                }
                return GroupInfoDao.getInst().queryGroupInfosByIds(ids);
            }
        });
    }

    /** Up to max members of the group, as far as they are known. */
    public void getUserInfoListById(final String groupId, final int max, final CommonLoadingListener<List<UserInfo>> listener) {
        // The first listener receives the ids on the main thread and then hands them, with the
        // caller's listener, to forceGetUserList, which delivers the users.
        deliver(new CommonLoadingListener<List<String>>() {
            @Override
            public void onResponse(List<String> ids) {
                UserInfoManager.getInstance().forceGetUserList(ids, listener);
            }
        }, new Func1<String, List<String>>() {
            @Override
            public List<String> call(String s) {
                List<String> ids = new ArrayList<>();
                // max is passed through to the DAO unchanged; formatGroupNameOnce passes 0.
                List<GroupUserInfo> users = GroupInfoDao.getInst().queryGroupUserInfo(groupId, max);
                // A null member list gives an empty id list rather than an error.
                if (users != null) {
                    for (GroupUserInfo user : users) {
                        ids.add(user.UserID);
                    }
                }
                return ids;
            }
        });
    }

    /** The group's name; a group without one is named after its members. */
    public void formatGroupNameOnce(final GroupInfo groupInfo, final CommonLoadingListener<String> listener) {
        // A null group answers "" and a named group answers its name at once, with no database
        // read.
        if (groupInfo == null || !TextUtils.isEmpty(groupInfo.GroupName)) {
            CommonUtil.sendResponse(groupInfo == null ? "" : groupInfo.GroupName, listener);
            return;
        }
        // Only this nameless case waits for the database read and the member lookup.
        getUserInfoListById(groupInfo.GroupID, 0, new CommonLoadingListener<List<UserInfo>>() {
            @Override
            public void onResponse(List<UserInfo> users) {
                StringBuilder name = new StringBuilder();
                // Names are joined with a comma and a space, so members named A and B give "A, B";
                // no members give an empty name.
                for (UserInfo user : users) {
                    if (name.length() > 0) {
                        name.append(", ");
                    }
                    name.append(user.Name);
                }
                listener.onResponse(name.toString());
            }
        });
    }
}
