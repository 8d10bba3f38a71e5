/*
 * Group chat screen built on ChatFragment. The title shows the group name and member count, a
 * badge shows the count of unread announcements, and the more icon opens group details. Mentions
 * flow as follows: when FaceRelativeLayout calls equalAt, a delayed handler message opens the
 * member picker. The picked user's name goes into the edit text and the user into mAltReceiver,
 * whose user ids getAltReceiverIdList returns. deleteAltMember and setMessageEmpty remove entries
 * from that list. Event-bus handlers re-query the badge, reload the title, refresh read state or
 * close the screen. Sending goes through sendGroupChatMessage.
 */
package com.evlario.tutorchat.phone.fragment.chat;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.evlario.old.CommonLoadingListener;
import com.evlario.old.CommonUtil;
import com.evlario.old.FaceRelativeLayout;
import com.evlario.old.PixelUtil;
import com.evlario.old.R;
import com.evlario.old.domain.beans.SendMessageResult;
import com.evlario.old.domain.dbflow.model.ChatMessage;
import com.evlario.old.domain.dbflow.model.GroupInfo;
import com.evlario.old.domain.dbflow.model.UserInfo;
import com.evlario.old.event.AudioModeChangeEvent;
import com.evlario.old.event.ClearChatHistoryEvent;
import com.evlario.old.event.DeleteMessageEvent;
import com.evlario.old.event.GroupInfoEvent;
import com.evlario.old.event.LeaveGroupEvent;
import com.evlario.old.event.MessageEvent;
import com.evlario.old.event.MessageReadEvent;
import com.evlario.old.event.OnlineEvent;
import com.evlario.old.event.SharedMessageStateChangeEvent;
import com.evlario.old.event.UpdateGroupAnnouncementReadStatusEvent;
import com.evlario.old.eventbus.Subscribe;
import com.evlario.old.eventbus.ThreadMode;
import com.evlario.old.manager.ConversationManager;
import com.evlario.old.manager.GroupManager;
import com.evlario.old.manager.MessageManager;
import com.evlario.old.saf.utils.StringUtils;
import com.evlario.old.utils.common.ObjectUpdateHelper;
import com.evlario.old.utils.network.RequestHandler;
import com.evlario.tutorchat.phone.activity.group.GroupAnnouncementHistoryListActivity;
import com.evlario.tutorchat.phone.activity.group.GroupDetailActivity;
import com.evlario.tutorchat.phone.activity.group.GroupSelectMemberAtActivity;
import com.evlario.tutorchat.phone.ui.BadgeView;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class GroupChatFragment extends ChatFragment implements FaceRelativeLayout.OnInputEqualAtListener {
    /**
     * Request code given to startActivityForResult when the group detail screen opens.
     */
    public static final int REQUEST_CODE_GROUP_INFO = 257;
    /**
     * Matched in onActivityResult to route the member picker result to parseAltResult.
     */
    public static final int REQUEST_SELECT_ALT_MEMBER = 258;
    /**
     * The what of the handler message that opens the member picker.
     */
    private static final int MSG_ALT_MEMBER_FROM_GROUP = 513;
    /**
     * Members mentioned in the current draft, in pick order. add does not check for repeats, so
     * picking the same member twice stores two entries.
     */
    private ArrayList<UserInfo> mAltReceiver;
    private BadgeView mBadgeView;

    @Override
    public void initView() {
        // Created before the listener is registered, so mention callbacks always find a list.
        mAltReceiver = new ArrayList<>();
        mFaceLayout.setOnInputEqualAtListener(this);
        initHeader();

        loadObjectUpdate();
    }

    private void initHeader() {
        initTitle();
        initMenu();
    }

    private void initMenu() {
        mBadgeView = new BadgeView(getContext());
        // The badge sits in the right container, and a click on the container opens this group's
        // announcement history.
        mHeaderLayout.mLayoutRightContainer.addView(mBadgeView);

        mHeaderLayout.mLayoutRightContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, GroupAnnouncementHistoryListActivity.class).putExtra("GroupId", getTargetId()));
            }
        });

        refreshUnreadAnnouncementCount();
        // The more icon opens group details with REQUEST_CODE_GROUP_INFO.
        mHeaderLayout.rightImage(R.drawable.more, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(new Intent(mContext, GroupDetailActivity.class).putExtra("group_id", getTargetId()), REQUEST_CODE_GROUP_INFO);
            }
        });
    }

    private void refreshUnreadAnnouncementCount() {
        // With no target id the query is skipped and the badge keeps its previous state.
        if (StringUtils.isEmpty(getTargetId())) {
            return;
        }
        MessageManager.getInstance().queryGroupAnnouncementUnReadCount(getTargetId(), new CommonLoadingListener<Long>() {
            @Override
            public void onResponse(Long unreadCount) {
                // Expects a non-null count: for example 3 shows the badge with 3, while 0 hides
                // it.
                if (unreadCount > 0) {
                    mBadgeView.setVisible(true);
                    mBadgeView.setCount(unreadCount);
                } else {
                    mBadgeView.setVisible(false);
                }
            }
        });
    }

    private void initTitle() {
        // Hops to the main thread through observeOn, so header views are changed on the UI thread
        // whichever thread calls initTitle. Errors go to CommonUtil.ACTION_EXCEPTION.
        Observable.just(this).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<GroupChatFragment>() {
            @Override
            public void call(GroupChatFragment fragment) {
                // Caps the title at 240dp and cuts the middle, so both ends of a long title stay
                // visible.
                mHeaderLayout.mTvTitle.setMaxWidth(PixelUtil.dp2px(240));
                mHeaderLayout.mTvTitle.setEllipsize(TextUtils.TruncateAt.MIDDLE);
                GroupManager.getInstance().getGroupInfo(getTargetId(), new CommonLoadingListener<GroupInfo>() {
                    @Override
                    public void onResponse(GroupInfo groupInfo) {
                        updateTitle(groupInfo);
                    }
                });
            }
        }, CommonUtil.ACTION_EXCEPTION);
    }

    private void updateTitle(GroupInfo groupInfo) {
        if (groupInfo == null) {
            return;
        }
        // An empty or null name falls back to the generic group-chat string. Both branches fill
        // title_group_name with a name and the member count, e.g. "Math" and 12 for a 12-member
        // group.
        if (TextUtils.isEmpty(groupInfo.GroupName)) {
            String title = getString(R.string.group_chat);
            mHeaderLayout.mTvTitle.setText(getString(R.string.title_group_name, title, groupInfo.getGroupUsers().size()));
        } else {
            mHeaderLayout.mTvTitle.setText(getString(R.string.title_group_name, groupInfo.GroupName, groupInfo.getGroupUsers().size()));
        }
    }

    private void loadObjectUpdate() {
        // Passes 2 with the group id, where SingleChatFragment passes 1 with a user id.
        ObjectUpdateHelper.autoUpdate(2, getTargetId());
    }

    @Override
    protected void addAltReceiver(UserInfo userInfo) {
        if (userInfo != null) {
            // Adds "@Name " to the draft and records the user. A null user is ignored.
            mEdtContent.getText().append("@" + userInfo.Name + " ");
            mAltReceiver.add(userInfo);
        }
    }

    @Override
    public void equalAt() {
        // Opens the picker 500 ms later through handleMessage rather than from inside this
        // callback.
        Message msg = mHandler.obtainMessage(MSG_ALT_MEMBER_FROM_GROUP);
        mHandler.sendMessageDelayed(msg, 500);
    }

    @Override
    public void deleteAltMember(String atName) {
        // Removes the first member whose Name equals atName. With duplicate names, only one entry
        // goes.
        if (TextUtils.isEmpty(atName)) {
            return;
        }
        if (mAltReceiver == null || mAltReceiver.size() <= 0) {
            return;
        }

        for (UserInfo item : mAltReceiver) {
            if (item.Name.equals(atName)) {
                // The break right after remove is required: continuing the for-each over a list
                // changed this way would throw ConcurrentModificationException.
                mAltReceiver.remove(item);
                break;
            }
        }
    }

    @Override
    public void handleMessage(Message msg) {
        // Only the picker message is handled; any other what is ignored.
        switch (msg.what) {
            case MSG_ALT_MEMBER_FROM_GROUP://选择要@的人
                startActivityForResult(new Intent(mContext, GroupSelectMemberAtActivity.class).putExtra("group_id", getTargetId()), REQUEST_SELECT_ALT_MEMBER);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first so the parent can handle its own request codes; only the picker result
        // is handled here.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_SELECT_ALT_MEMBER://选择要@的人
                parseAltResult(resultCode, data);
                break;
        }
    }

    private void parseAltResult(int resultCode, Intent data) {
        // Only result code 17 counts as a pick, so e.g. RESULT_CANCELED is ignored. On a pick,
        // data must be non-null. The stored draft for this conversation is cleared, and the name
        // is appended without the "@" that addAltReceiver adds.
        if (resultCode == 17) {
            if (!TextUtils.isEmpty(getTargetId())) {
                ConversationManager.getInst().setDraft(getTargetId(), null);
            }
            UserInfo userInfo = (UserInfo) data.getSerializableExtra("user_info");
            if (userInfo != null) {
                mEdtContent.getText().append(userInfo.Name + " ");
                mAltReceiver.add(userInfo);
            }
        }
    }

    @Override
    protected ArrayList<String> getAltReceiverIdList() {
        // Returns null, not an empty list, when nothing is mentioned. For example, two picks yield
        // their two UserIDs in pick order.
        if (mAltReceiver == null || mAltReceiver.size() == 0) {
            return null;
        } else {
            ArrayList<String> list = new ArrayList<>();
            for (UserInfo item : mAltReceiver) {
                list.add(item.UserID);
            }
            return list;
        }
    }

    @Override
    protected void setMessageEmpty() {
        // Clearing mentions along with the input stops ids from one message carrying into the
        // next.
        super.setMessageEmpty();
        mAltReceiver.clear();
    }

    @Override
    protected void sendMessage(final ChatMessage message, boolean autoRetry) {
        // Success goes to onMessageSendResponse and failure to onMessageSendError, both with the
        // original message.
        MessageManager.getInstance().sendGroupChatMessage(message, autoRetry, new RequestHandler.RequestListener<SendMessageResult>() {
            @Override
            public void onResponse(SendMessageResult result, Bundle extra) {
                onMessageSendResponse(result, message);
            }

            @Override
            public void onError(int code, SendMessageResult dataBean, Exception e, Bundle bundle) {
                super.onError(code, dataBean, e, bundle);
                // For code 500001, first creates an extra message through createSendMessage with a
                // fixed payload and the arguments 6, 2 and true, then reports the error as usual.
                if (code == 500001) {
                    MessageManager.getInstance().createSendMessage("{\"OP\":100001,\"Master\":\"\",\"values\":[\"\"]}"
                            , 6, getTargetId(), null, 2, true);
                }
                onMessageSendError(dataBean, message);
            }
        });
    }

    @Subscribe
    public void onUpdateReadStatusEvent(UpdateGroupAnnouncementReadStatusEvent event) {
        // The badge is always re-queried, but message views update only for a non-empty idList.
        refreshUnreadAnnouncementCount();
        if (event != null && event.idList != null && event.idList.size() > 0) {
            updateMessageViewInScreen(event.idList);
        }
    }

    @Override
    @Subscribe
    public void onClearChatHistoryEvent(ClearChatHistoryEvent event) {
        super.onClearChatHistoryEvent(event);
        // Re-queries the badge after the parent has cleared the history.
        refreshUnreadAnnouncementCount();
    }

    @Override
    @Subscribe
    public void onOnlineEvent(OnlineEvent event) {
        super.onOnlineEvent(event);
    }

    @Subscribe
    public void onGroupInfoEvent(GroupInfoEvent event) {
        // Ignores incomplete events; only an update for this group re-runs initTitle, which
        // fetches the group info again.
        if (event == null || event.groupInfo == null) {
            return;
        }
        if (event.groupInfo.GroupID.equals(getTargetId())) {
            initTitle();
        }
    }

    @Override
    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
    }

    @Override
    protected void onNewMessage(List<ChatMessage> messageList) {
        // Any type 5 message in the batch triggers one badge refresh; break stops after the first,
        // so five such messages still cause one query.
        for (ChatMessage message : messageList) {
            if (message.type == 5) {
                refreshUnreadAnnouncementCount();
                break;
            }
        }
    }

    @Subscribe
    public void onLeaveGroupEvent(LeaveGroupEvent event) {
        // TextUtils.equals accepts nulls. Leaving the group shown here finishes the host activity.
        if (TextUtils.equals(event.groupId, getTargetId())) {
            getActivity().finish();
        }
    }

    /**
     * Runs on a background thread. It scans the adapter data here and posts the UI work to
     * mHeaderLayout, so the badge and the list refresh on the main thread.
     */
    @Subscribe(ThreadMode.BackgroundThread)
    public void onMessageReadEvent(MessageReadEvent event) {
        if (event.mList == null || event.mList.size() == 0) {
            return;
        }

        if (mAdapter == null) {
            return;
        }
        List<ChatMessage> messageList = mAdapter.getData();
        if (messageList == null || messageList.size() == 0) {
            return;
        }
        // Checks each read id against every loaded message, so the cost is ids times messages. The
        // first type 5 match posts a single refresh and returns, so several matches still refresh
        // once.
        for (String messageId : event.mList) {
            if (TextUtils.isEmpty(messageId)) {
                continue;
            }

            for (ChatMessage msg : messageList) {
                if (msg.type == 5 && messageId.equals(msg.messageId)) {
                    mHeaderLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            refreshUnreadAnnouncementCount();
                            // mAdapter is checked again because the runnable runs later than this
                            // check.
                            if (mAdapter != null) {
                                mAdapter.notifyDataSetChanged();//TODO 只需要刷新RecyclerView内可见性的ViewHolder
                            }
                        }
                    });
                    return;
                }
            }
        }
    }

    @Override
    @Subscribe
    public void onAudioModeChangeEvent(AudioModeChangeEvent event) {
        super.onAudioModeChangeEvent(event);
    }

    @Override
    @Subscribe
    public void onDeleteMessageEvent(DeleteMessageEvent event) {
        super.onDeleteMessageEvent(event);
    }

    @Override
    @Subscribe
    public void onSharedMessageStateChangeEvent(SharedMessageStateChangeEvent event) {
        super.onSharedMessageStateChangeEvent(event);
    }
}
