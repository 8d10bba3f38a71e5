/*
 * Hosts one chat screen. The static openChat overloads pack the caller's arguments into Intent
 * extras and start this activity. The @InjectExtra fields receive those extras by key, and
 * initFragment passes them to a ChatFragment shown in frame_content. Back presses and activity
 * results are forwarded to that fragment, and a CloseChatWindow event finishes the activity. Every
 * public overload ends in the private eleven-argument openChat, which fills the values the caller
 * did not supply with null, zero or an empty title.
 */
package com.evlario.tutorchat.phone.activity.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.evlario.old.BaseActivity;
import com.evlario.old.R;
import com.evlario.old.event.CloseChatWindow;
import com.evlario.old.eventbus.Subscribe;
import com.evlario.old.manager.UserSettingManager;
import com.evlario.tutorchat.phone.fragment.chat.ChatFragment;
import com.meldelin.iteacher.utils.inject.annotation.InjectExtra;

public class ChatActivity extends BaseActivity {

    public static final String EXTRA_KEY_TARGET_ID            = "target_id";
    public static final String EXTRA_KEY_CHAT_TYPE            = "chat_type";
    public static final String EXTRA_KEY_MESSAGE_ID           = "message_id";
    public static final String EXTRA_KEY_REAL_TARGET_ID       = "real_target_id";
    public static final String EXTRA_KEY_ACCOUNT_ID           = "EXTRA_KEY_ServiceAccount_ID";
    public static final String EXTRA_KEY_SESSION_ID           = "session_id";
    public static final String EXTRA_KEY_CHAT_TITLE           = "key_chat_title";
    public static final String EXTRA_KEY_CHAT_ROUND           = "key_chat_round";
    public static final String EXTRA_KEY_CHAT_UNREAD          = "key_chat_unread";

    private ChatFragment mFragment;

    @InjectExtra(key = EXTRA_KEY_TARGET_ID)
    String mConvTargetId;
    /**
     * The private openChat always writes the chat type, round and unread extras, so these defaults
     * only apply to intents built some other way.
     */
    @InjectExtra(defaultInt = 1, key = EXTRA_KEY_CHAT_TYPE)
    int    mChatType;
    @InjectExtra(defaultInt = 0, key = EXTRA_KEY_CHAT_ROUND)
    int    IsOpenAIRespond;
    @InjectExtra(defaultInt = 0, key = EXTRA_KEY_CHAT_UNREAD)
    int    unread;
    @InjectExtra(key = EXTRA_KEY_MESSAGE_ID)
    String mMessageId;
    @InjectExtra(key = EXTRA_KEY_REAL_TARGET_ID)
    String mRealTagetId;
    @InjectExtra(key = EXTRA_KEY_ACCOUNT_ID)
    String mServiceAccountId;
    @InjectExtra(key = EXTRA_KEY_SESSION_ID)
    String mSessionId;
    @InjectExtra(key = EXTRA_KEY_CHAT_TITLE)
    String mTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        initFragment();
        UserSettingManager.getInstance().autoRefreshUserRight();
    }

    private void initFragment() {
        // The argument order here must match ChatFragment.getInstance; round is passed before
        // unread.
        mFragment = ChatFragment.getInstance(mChatType, mConvTargetId, mMessageId, mRealTagetId, mServiceAccountId, mSessionId, mTitle, IsOpenAIRespond,unread);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Replace removes any fragment already in frame_content before adding this one, so only
        // one chat fragment sits in the container.
        ft.replace(R.id.frame_content, mFragment);
        ft.show(mFragment).commit();
    }

    /**
     * 打开会话窗口
     * @param chatType 会话类型
     * @param tid      会话对象ID
     */
    public static void openChat(Context context, int chatType, String tid) {
        // The null is the message id. This goes through the four-argument overload, so no flags
        // are set and the title is empty.
        openChat(context, chatType, tid, null);
    }

    /**
     * 打开会话窗口
     *
     * @param chatType  会话类型
     * @param tid       会话对象ID
     */
    public static void openChat(Context context, int chatType, String tid, String realTargetId, String accountId, String sessionId, String userName) {
        // These calls put no message id or flags, and round and unread are 0. The later overloads
        // only add a real round, then a real unread count.
        openChat(context, chatType, tid, null, 0,realTargetId, accountId,sessionId,userName,0,0);
    }

    public static void openChat(Context context, int chatType, String tid, String realTargetId, String accountId, String sessionId, String userName,int round) {
        openChat(context, chatType, tid, null, 0,realTargetId, accountId,sessionId,userName,round,0);
    }
    public static void openChat(Context context, int chatType, String tid, String realTargetId, String accountId, String sessionId, String userName,int round,int unread) {
        openChat(context, chatType, tid, null, 0,realTargetId, accountId,sessionId,userName,round,unread);
    }

    public static void openChat(Context context, int chatType, String tid, String mid) {
        // The title is an empty string rather than null. The real target, account and session
        // extras are put as null.
        openChat(context, chatType, tid, mid, 0, null, null, null, "", 0, 0);
    }

    private static void openChat(Context context, int chatType, String tid, String mid, int flags, String realTargetId, String accountId, String sessionId, String userName, int round,int unread) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra(EXTRA_KEY_CHAT_TYPE, chatType);
        intent.putExtra(EXTRA_KEY_TARGET_ID, tid);
        intent.putExtra(EXTRA_KEY_CHAT_UNREAD, unread);
        intent.putExtra(EXTRA_KEY_MESSAGE_ID, mid);
        intent.putExtra(EXTRA_KEY_REAL_TARGET_ID,realTargetId);
        intent.putExtra(EXTRA_KEY_ACCOUNT_ID,accountId);
        intent.putExtra(EXTRA_KEY_SESSION_ID,sessionId);
        intent.putExtra(EXTRA_KEY_CHAT_TITLE,userName);
        intent.putExtra(EXTRA_KEY_CHAT_ROUND,round);
        // A flags value of 0 means no flags are added and the intent keeps its default launch
        // behaviour. For example, passing Intent.FLAG_ACTIVITY_NEW_TASK through the four-argument
        // int overload adds it here.
        if (flags != 0) {
            intent.addFlags(flags);
        }

        context.startActivity(intent);
    }

    /**
     * 打开会话窗口
     * @param chatType 会话类型
     * @param tid      会话对象ID
     * @param flags    启动activity时的flags
     */
    public static void openChat(Context context, int chatType, String tid, int flags) {
        openChat(context, chatType, tid, null, flags,null,null,null,"",0,0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed on so the fragment can handle requests it started. This relies on
        // mFragment having been set in onCreate.
        mFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // A true return from the fragment means it handled the press. Only a missing fragment or a
        // false return falls back to the default back behaviour.
        if (mFragment == null || !mFragment.onBackPressed()) {
            super.onBackPressed();
        }
    }

    /**
     * This closes the window for any CloseChatWindow event; the event's contents are not checked.
     */
    @Subscribe
    public void onCloseChatWindow(CloseChatWindow closeChatWindow) {
        finish();
    }
}
