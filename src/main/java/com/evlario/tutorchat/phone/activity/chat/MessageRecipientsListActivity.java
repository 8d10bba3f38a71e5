/*
 * Lists who a sent message went to and whether each has read it. onCreate reads the ChatMessage
 * from the intent and works out the recipient ids off the main thread. Back on the main thread it
 * fetches their user records and then the message's read state, and show fills the list only after
 * both answers arrive. The recipients are the single receiver of a direct message, or the group
 * members other than the poster.
 */
package com.evlario.tutorchat.phone.activity.chat;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.evlario.old.BaseActivity;
import com.evlario.old.CommonLoadingListener;
import com.evlario.old.CommonUtil;
import com.evlario.old.R;
import com.evlario.old.domain.dbflow.dao.GroupInfoDao;
import com.evlario.old.domain.dbflow.model.ChatMessage;
import com.evlario.old.domain.dbflow.model.GroupInfo;
import com.evlario.old.domain.dbflow.model.GroupUserInfo;
import com.evlario.old.domain.dbflow.model.UserInfo;
import com.evlario.old.domain.response.CheckIsReadResponse;
import com.evlario.old.manager.MessageManager;
import com.evlario.old.manager.UserInfoManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Who received a sent message (started from a chat row's read status with the extra "message"):
 * its receiver, or the other members of its group, each shown read or unread as the chat server
 * answers (operation 30).
 */
public class MessageRecipientsListActivity extends BaseActivity {

    private ListView mListView;
    private ChatMessage mMessage;

    @Override
    public Integer setTitle() {
        return R.string.msg_operation_read;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_recipients);
        mListView = findViewById(R.id.list_recipients);
        // The extra is required, because recipients and the read-state call both read its fields.
        mMessage = (ChatMessage) getIntent().getSerializableExtra("message");
        // recipients runs on the io scheduler. Its ids then go to the user lookup, whose result
        // waits for the read states of this one message id. Errors thrown while building the ids
        // go to CommonUtil.ACTION_EXCEPTION.
        Observable.fromCallable(() -> recipients()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(ids -> UserInfoManager.getInstance().forceGetUserList(ids, users ->
                        MessageManager.getInstance().checkMessagesReadState(Collections.singletonList(mMessage.messageId),
                                readList -> show(users, readList))), CommonUtil.ACTION_EXCEPTION);
    }

    private List<String> recipients() {
        List<String> ids = new ArrayList<>();
        // An empty groupId means a direct message, whose only recipient is its receiver.
        if (TextUtils.isEmpty(mMessage.groupId)) {
            ids.add(mMessage.receiverId);
            return ids;
        }
        // Members come from the locally stored group; if the group is not stored, the list stays
        // empty.
        GroupInfo group = GroupInfoDao.getInst().selectWithId(mMessage.groupId);
        if (group != null) {
            for (GroupUserInfo member : group.getGroupUsers()) {
                // The poster is left out, so their own read state is never listed.
                if (!TextUtils.equals(member.UserID, mMessage.posterId)) {
                    ids.add(member.UserID);
                }
            }
        }
        return ids;
    }

    private void show(List<UserInfo> users, List<CheckIsReadResponse.ReadModel> readList) {
        // The read user ids from every returned entry are merged; an entry with no id list adds
        // nothing.
        List<String> readers = new ArrayList<>();
        for (CheckIsReadResponse.ReadModel read : readList) {
            if (read.ReadUserIDs != null) {
                readers.addAll(read.ReadUserIDs);
            }
        }
        List<Map<String, String>> rows = new ArrayList<>();
        for (UserInfo user : users) {
            Map<String, String> row = new HashMap<>();
            // A user with no name is shown by user id.
            row.put("name", TextUtils.isEmpty(user.Name) ? user.UserID : user.Name);
            // Anyone not among the readers shows as unread, including when the answer had no
            // entries.
            row.put("state", getString(readers.contains(user.UserID) ? R.string.msg_recipient_read : R.string.msg_recipient_unread));
            rows.add(row);
        }
        // simple_list_item_2 shows the name on its first line and the state on its second.
        mListView.setAdapter(new SimpleAdapter(this, rows, android.R.layout.simple_list_item_2,
                new String[]{"name", "state"}, new int[]{android.R.id.text1, android.R.id.text2}));
    }
}
