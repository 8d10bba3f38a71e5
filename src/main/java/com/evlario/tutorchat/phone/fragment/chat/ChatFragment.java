/*
 * Builds one conversation screen from its arguments, loads the stored messages of the target on an
 * io thread and shows them on the main thread, and keeps that list in step with bus events while
 * the view exists. A send starts in onSend: MessageManager creates the message, it is added to the
 * adapter, and the subclass's sendMessage sends it, reporting back through onMessageSendResponse
 * or onMessageSendError. Between onCreateView and onDestroyView the fragment is registered on the
 * event bus and its target id is set in AppManager. All adapter changes reach the main thread
 * through mHandler or the list view's post.
 */
package com.evlario.tutorchat.phone.fragment.chat;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.evlario.old.CommonLoadingListener;
import com.evlario.old.CommonUtil;
import com.evlario.old.EventBusManager;
import com.evlario.old.FaceRelativeLayout;
import com.evlario.old.R;
import com.evlario.old.TargetTool;
import com.evlario.old.chat.IMessageItemListener;
import com.evlario.old.domain.beans.SendMessageResult;
import com.evlario.old.domain.beans.chat.ChatFunction;
import com.evlario.old.domain.dbflow.dao.MessageDao;
import com.evlario.old.domain.dbflow.model.ChatMessage;
import com.evlario.old.domain.dbflow.model.UnreadMessage;
import com.evlario.old.domain.dbflow.model.UserInfo;
import com.evlario.old.domain.response.impl.ISendMessageResponse;
import com.evlario.old.eventbus.Subscribe;
import com.evlario.old.emotion.chat.ChatAdapter;
import com.evlario.old.event.AudioModeChangeEvent;
import com.evlario.old.event.ClearChatHistoryEvent;
import com.evlario.old.event.DeleteMessageEvent;
import com.evlario.old.event.MessageEvent;
import com.evlario.old.event.OnlineEvent;
import com.evlario.old.event.RecallMessageEvent;
import com.evlario.old.event.SharedMessageStateChangeEvent;
import com.evlario.old.manager.AppManager;
import com.evlario.old.manager.MessageManager;
import com.evlario.old.ui.common.HeaderLayout;
import com.evlario.old.utils.network.RequestHandler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * The chat window's content: the title bar, the message list and the input bar of one
 * conversation. getInstance picks the kind by chat type: 2 a group, 3 a service account, else a
 * one-to-one chat. The kinds decide how a message is sent and what the title shows.
 */
public abstract class ChatFragment extends Fragment implements IMessageItemListener,
        FaceRelativeLayout.ChatFunctionLoader, FaceRelativeLayout.OnSendListener {

    /**
     * Keys of the bundle that getInstance writes and onCreate reads back, so both must use the
     * same constants.
     */
    private static final String ARG_CHAT_TYPE = "chat_type";
    private static final String ARG_TARGET_ID = "target_id";
    private static final String ARG_MESSAGE_ID = "message_id";
    private static final String ARG_REAL_TARGET_ID = "real_target_id";
    private static final String ARG_ACCOUNT_ID = "account_id";
    private static final String ARG_SESSION_ID = "session_id";
    private static final String ARG_TITLE = "title";
    private static final String ARG_OPEN_AI_RESPOND = "open_ai_respond";
    private static final String ARG_UNREAD = "unread";

    protected Context mContext;
    protected HeaderLayout mHeaderLayout;
    protected FaceRelativeLayout mFaceLayout;
    protected EditText mEdtContent;
    protected ListView mListView;
    protected ChatAdapter mAdapter;
    /**
     * Bound to the main looper whatever thread creates or posts to it, so runOnUi can be called
     * from bus or network threads; returning true marks every message as handled after the
     * overridable handleMessage sees it.
     */
    protected Handler mHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            ChatFragment.this.handleMessage(msg);
            return true;
        }
    });

    /**
     * Set once in onCreate from the arguments; a missing chat type falls back to 1, missing
     * strings to null and missing ints to 0.
     */
    protected int mChatType;
    protected String mTargetId;
    protected String mMessageId;
    protected String mRealTargetId;
    protected String mAccountId;
    protected String mSessionId;
    protected String mTitle;
    protected int mIsOpenAIRespond;
    protected int mUnread;

    /**
     * The chat type picks the subclass, and every value goes into the arguments bundle so onCreate
     * reads the same values when the framework recreates the fragment. Example: chatType 5 gives a
     * SingleChatFragment whose getTargetType is 1.
     */
    public static ChatFragment getInstance(int chatType, String targetId, String messageId, String realTargetId,
                                           String serviceAccountId, String sessionId, String title, int isOpenAIRespond, int unread) {
        ChatFragment fragment;
        if (chatType == 2) {
            fragment = new GroupChatFragment();
        } else if (chatType == 3) {
            fragment = new ServiceAccountChatFragment();
        } else {
            fragment = new SingleChatFragment();
        }
        Bundle args = new Bundle();
        args.putInt(ARG_CHAT_TYPE, chatType);
        args.putString(ARG_TARGET_ID, targetId);
        args.putString(ARG_MESSAGE_ID, messageId);
        args.putString(ARG_REAL_TARGET_ID, realTargetId);
        args.putString(ARG_ACCOUNT_ID, serviceAccountId);
        args.putString(ARG_SESSION_ID, sessionId);
        args.putString(ARG_TITLE, title);
        args.putInt(ARG_OPEN_AI_RESPOND, isOpenAIRespond);
        args.putInt(ARG_UNREAD, unread);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments an empty bundle is read, so every field takes its default instead of
        // failing.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        mChatType = args.getInt(ARG_CHAT_TYPE, 1);
        mTargetId = args.getString(ARG_TARGET_ID);
        mMessageId = args.getString(ARG_MESSAGE_ID);
        // A one-to-one chat opened without a real target (from a notification) sends to its target.
        mRealTargetId = args.getString(ARG_REAL_TARGET_ID, mChatType == 1 ? mTargetId : null);
        mAccountId = args.getString(ARG_ACCOUNT_ID);
        mSessionId = args.getString(ARG_SESSION_ID);
        mTitle = args.getString(ARG_TITLE);
        mIsOpenAIRespond = args.getInt(ARG_OPEN_AI_RESPOND);
        mUnread = args.getInt(ARG_UNREAD);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mContext exists only once the view is created; code run before onCreateView sees it
        // null.
        mContext = getActivity();
        View view = inflater.inflate(R.layout.fragment_chat, container, false);
        mHeaderLayout = view.findViewById(R.id.common_actionbar);
        mListView = view.findViewById(R.id.list_view);
        mFaceLayout = view.findViewById(R.id.face_layout);
        // The edit text is the input bar's own field, so setMessageEmpty clears the same text the
        // bar sends.
        mEdtContent = mFaceLayout.mEdtContent;
        mFaceLayout.setChatFunctionLoader(this);
        mFaceLayout.setOnSendListener(this);
        // The bar learns the target before initView and initRightViews run.
        mFaceLayout.setTarget(getTargetType(), getTargetId());
        mHeaderLayout.autoCancel(getActivity());
        if (!TextUtils.isEmpty(mTitle)) {
            mHeaderLayout.title(mTitle);
        }
        // The adapter starts empty and loadMessages fills it later; this fragment is its item
        // listener for resend, recall, delete and avatar long clicks.
        mAdapter = new ChatAdapter(mContext, new ArrayList<ChatMessage>(), this);
        mListView.setAdapter(mAdapter);
        // Subclasses set up their parts here, after the header, list and adapter exist.
        initView();
        mFaceLayout.initRightViews();
        // AppManager holds this chat's target only while the view exists; onDestroyView sets it
        // back to null.
        AppManager.getInstance().setChatTargetId(getTargetId());
        // Registration is paired with the unregister in onDestroyView, so events reach only a
        // fragment that has a view.
        EventBusManager.getInstance().register(this);
        loadMessages();
        return view;
    }

    @Override
    public void onDestroyView() {
        EventBusManager.getInstance().unregister(this);
        AppManager.getInstance().setChatTargetId(null);
        super.onDestroyView();
    }

    public String getTargetId() {
        return mTargetId;
    }

    /** The target type of the messages of this chat: 2 a group, 3 a service account, else 1. */
    protected int getTargetType() {
        // Example: chat types 0 and 1 both give 1, while 2 and 3 pass through unchanged.
        return mChatType == 2 || mChatType == 3 ? mChatType : 1;
    }

    public abstract void initView();

    /**
     * Subclasses choose how to send; onSend passes autoRetry false and resend passes true.
     */
    protected abstract void sendMessage(ChatMessage message, boolean autoRetry);

    /** Back is not taken by the chat itself. */
    public boolean onBackPressed() {
        return false;
    }

    /** Loads the latest messages of the conversation and marks its unread messages read. */
    private void loadMessages() {
        // The query runs on an io thread and the result comes back on the main thread; a null list
        // becomes an empty one, so setData always gets a list, and failures go to
        // CommonUtil.ACTION_EXCEPTION.
        Observable.just(getTargetId() == null ? "" : getTargetId()).subscribeOn(Schedulers.io()).map(new Func1<String, List<ChatMessage>>() {
            @Override
            public List<ChatMessage> call(String targetId) {
                List<ChatMessage> list = MessageDao.getInst().queryLeastMessageByTarget(targetId);
                return list == null ? new ArrayList<ChatMessage>() : list;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<List<ChatMessage>>() {
            @Override
            public void call(List<ChatMessage> list) {
                if (mAdapter != null) {
                    // setData replaces the whole list, then the view scrolls to the newest row.
                    mAdapter.setData(list);
                    safeScrollToBottom();
                }
            }
        }, CommonUtil.ACTION_EXCEPTION);
        // Unread messages are fetched separately from the displayed list and marked read through
        // markRead.
        MessageManager.getInstance().getUnreadNormalMessagesOfTarget(getTargetId(), new CommonLoadingListener<List<UnreadMessage>>() {
            @Override
            public void onResponse(List<UnreadMessage> unreadMessages) {
                markRead(unreadMessages);
            }
        });
    }

    /**
     * Null or empty input does nothing; otherwise the full records go to setMessageReadRequest and
     * only their ids to performReadMessage. Example: two unread messages give an id list of two.
     */
    private void markRead(List<UnreadMessage> unreadMessages) {
        if (unreadMessages == null || unreadMessages.isEmpty()) {
            return;
        }
        List<String> ids = new ArrayList<>();
        for (UnreadMessage unreadMessage : unreadMessages) {
            ids.add(unreadMessage.messageId);
        }
        MessageManager.getInstance().setMessageReadRequest(unreadMessages, true);
        MessageManager.getInstance().performReadMessage(ids);
    }

    /**
     * The runnable is always posted, even on the main thread, so it runs after the current call
     * returns.
     */
    private void runOnUi(Runnable runnable) {
        mHandler.post(runnable);
    }

    /** The typed text becomes a message of this chat, shown at once and then sent. */
    @Override
    public void onSend(String text) {
        // Only service account chats pass the target id as the account argument; the callback
        // shows the new message, scrolls, and only then sends it with autoRetry false.
        MessageManager.getInstance().createSendMessage(text, 1, getTargetId(), getTargetType() == 3 ? getTargetId() : null,
                getAltReceiverIdList(), true, new CommonLoadingListener<ChatMessage>() {
                    @Override
                    public void onResponse(ChatMessage message) {
                        addData(message);
                        safeScrollToBottom();
                        sendMessage(message, false);
                    }
                }, getTargetType(), 0);
        // The input is cleared right away, without waiting for the message to be created.
        setMessageEmpty();
    }

    /**
     * A send counts as successful only when the result, its response and a non-empty server
     * message id all exist; anything else goes to onMessageSendError.
     */
    protected void onMessageSendResponse(SendMessageResult result, ChatMessage message) {
        ISendMessageResponse response = result == null ? null : result.response;
        if (response == null || TextUtils.isEmpty(response.getMessageId())) {
            onMessageSendError(result, message);
            return;
        }
        // The local id is kept before the next lines replace it, because both the stored row and
        // the adapter row are found by the old id.
        String localMessageId = message.messageId;
        MessageManager.getInstance().updateLocalMessageByResponse(message, localMessageId, response.getMessageId(), 1,
                response.isReceipt(), response.getInsertTime(), null);
        message.messageId = response.getMessageId();
        message.accessReadStatusPermission = response.isReceipt();
        mAdapter.onMessageSendSuccess(localMessageId, message);
        mAdapter.notifyDataSetChanged();
    }

    protected void onMessageSendError(SendMessageResult result, ChatMessage message) {
        // The failure is written to both the object and the stored row under the same id, then the
        // rows are redrawn on the main thread; result is not read.
        message.messageSendStatus = -1;
        MessageDao.getInst().updateMessageSendStatus(message.messageId, -1);
        runOnUi(new Runnable() {
            @Override
            public void run() {
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * A message whose id is already in the list is ignored, so one that arrives both from onSend
     * and from onMessageEvent is shown once. TextUtils.equals treats two null ids as equal, so a
     * second message with a null id is dropped too.
     */
    public void addData(ChatMessage message) {
        if (message == null || mAdapter == null) {
            return;
        }
        List<ChatMessage> data = mAdapter.getData();
        for (ChatMessage item : data) {
            if (TextUtils.equals(item.messageId, message.messageId)) {
                return;
            }
        }
        data.add(message);
        mAdapter.notifyDataSetChanged();
    }

    public void safeScrollToBottom() {
        if (mListView != null) {
            // Posting lets the list take in its new row count before jumping to the last row.
            mListView.post(new Runnable() {
                @Override
                public void run() {
                    mListView.setSelection(mAdapter.getCount() - 1);
                }
            });
        }
    }

    protected void setMessageEmpty() {
        mEdtContent.setText("");
    }

    /** The ids of the users mentioned in the typed message; none outside group chats. */
    protected ArrayList<String> getAltReceiverIdList() {
        return null;
    }

    /** Mentions a user (group chats only). */
    protected void addAltReceiver(UserInfo userInfo) {
    }

    /**
     * The ids are not used: every visible row is redrawn on the main thread.
     */
    public void updateMessageViewInScreen(List<String> messageIds) {
        runOnUi(new Runnable() {
            @Override
            public void run() {
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /** New messages of this conversation were added to the list. */
    protected void onNewMessage(List<ChatMessage> messageList) {
    }

    /**
     * No extra chat functions by default.
     */
    @Override
    public List<ChatFunction> loadChatFunction() {
        return null;
    }

    /**
     * Hook for subclasses; it runs on the main looper for every message sent to mHandler.
     */
    public void handleMessage(Message msg) {
    }

    @Override
    public void resend(ChatMessage message) {
        // The status goes back to 0 from the failed -1 before the message is sent again with
        // autoRetry true.
        message.messageSendStatus = 0;
        sendMessage(message, true);
    }

    /** Recalls a sent message: the server is told, then the row turns into a recall notice. */
    @Override
    public void recall(final ChatMessage message) {
        // On the server's answer the stored message is recalled by target and message id, then the
        // in-memory object becomes type 7 with empty content and the rows are redrawn on the main
        // thread.
        RequestHandler.RequestListener<SendMessageResult> listener = new RequestHandler.RequestListener<SendMessageResult>() {
            @Override
            public void onResponse(SendMessageResult result, Bundle bundle) {
                MessageDao.getInst().recallMessage(getTargetId(), message.messageId);
                message.type = 7;
                message.content = "";
                runOnUi(new Runnable() {
                    @Override
                    public void run() {
                        mAdapter.notifyDataSetChanged();
                    }
                });
            }
        };
        // Group chats use the group send, while one-to-one and service account chats both use the
        // single send.
        if (getTargetType() == 2) {
            MessageManager.getInstance().sendGroupChatMessage(message, true, listener);
        } else {
            MessageManager.getInstance().sendSingleChatMessage(message, true, listener);
        }
    }

    @Override
    public void delete(ChatMessage message) {
        // Removes the row by equals from the adapter's list only; this method does not touch the
        // stored row.
        mAdapter.getData().remove(message);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onAvatarLongClick(UserInfo userInfo) {
        addAltReceiver(userInfo);
    }

    /**
     * Keeps only messages whose conversation target matches this chat. Adding them to the list
     * runs on the main thread, while the read reporting below runs on the calling thread. Example:
     * of three incoming messages, two for this chat and one of them sent by this user, both ids
     * are marked read and one record is reported.
     */
    public void onMessageEvent(MessageEvent event) {
        if (event == null || event.messageList == null) {
            return;
        }
        final List<ChatMessage> mine = new ArrayList<>();
        for (ChatMessage message : event.messageList) {
            if (TextUtils.equals(TargetTool.getConverTargetStr(message), getTargetId())) {
                mine.add(message);
            }
        }
        if (mine.isEmpty()) {
            return;
        }
        runOnUi(new Runnable() {
            @Override
            public void run() {
                for (ChatMessage message : mine) {
                    addData(message);
                }
                onNewMessage(mine);
                safeScrollToBottom();
            }
        });
        List<String> ids = new ArrayList<>();
        List<UnreadMessage> received = new ArrayList<>();
        for (ChatMessage message : mine) {
            ids.add(message.messageId);
            // The user's own messages (isSelf 1) are marked read, but not reported to the server.
            if (message.isSelf != 1) {
                UnreadMessage read = new UnreadMessage();
                read.messageId = message.messageId;
                read.receiverMessageId = message.receiverMessageID;
                read.messageType = message.type;
                read.isReceipt = message.isReceipt;
                received.add(read);
            }
        }
        MessageManager.getInstance().performReadMessage(ids);
        // Messages read as they come in are reported read to the server, as those opened with the chat.
        MessageManager.getInstance().setMessageReadRequest(received, true);
    }

    /**
     * Reloads from storage on the main thread, so the list shows what is left after the clear.
     */
    public void onClearChatHistoryEvent(ClearChatHistoryEvent event) {
        runOnUi(new Runnable() {
            @Override
            public void run() {
                loadMessages();
            }
        });
    }

    /**
     * Reloads on the main thread, so messages stored while offline appear.
     */
    public void onOnlineEvent(OnlineEvent event) {
        runOnUi(new Runnable() {
            @Override
            public void run() {
                loadMessages();
            }
        });
    }

    /**
     * Only a redraw: the rows read the new audio mode themselves.
     */
    public void onAudioModeChangeEvent(AudioModeChangeEvent event) {
        runOnUi(new Runnable() {
            @Override
            public void run() {
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * The iterator removes every row with the event's id while the list is walked, which a
     * for-each loop cannot do.
     */
    public void onDeleteMessageEvent(final DeleteMessageEvent event) {
        runOnUi(new Runnable() {
            @Override
            public void run() {
                Iterator<ChatMessage> iterator = mAdapter.getData().iterator();
                while (iterator.hasNext()) {
                    if (TextUtils.equals(iterator.next().messageId, event.messageId)) {
                        iterator.remove();
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /** Recalled messages shown here turn into recall notices. */
    @Subscribe
    public void onRecallMessageEvent(final RecallMessageEvent event) {
        // The event may list ids from other chats; only rows present in this list change, and only
        // in memory.
        runOnUi(new Runnable() {
            @Override
            public void run() {
                for (ChatMessage message : mAdapter.getData()) {
                    if (event.messageIds.contains(message.messageId)) {
                        message.type = 7;
                        message.content = "";
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Null events and events for other targets are ignored; for a match, the adapter applies the
     * changed message and then redraws.
     */
    public void onSharedMessageStateChangeEvent(final SharedMessageStateChangeEvent event) {
        if (event == null || !TextUtils.equals(event.targetId, getTargetId())) {
            return;
        }
        runOnUi(new Runnable() {
            @Override
            public void run() {
                mAdapter.onMessageChange(event.message);
                mAdapter.notifyDataSetChanged();
            }
        });
    }
}
