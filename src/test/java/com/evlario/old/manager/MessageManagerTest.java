/*
 * Sets up LPApp and a logged-in user, then feeds one incoming message through MessageManager's
 * save function. It checks the message, conversation and unread tables, and that reading the
 * message empties the unread list.
 */
package com.evlario.old.manager;

import android.app.Application;

import com.evlario.old.LPApp;
import com.evlario.old.domain.dbflow.dao.ConversationDao;
import com.evlario.old.domain.dbflow.dao.MessageDao;
import com.evlario.old.domain.dbflow.dao.UnreadMessageDao;
import com.evlario.old.domain.dbflow.model.ChatMessage;
import com.evlario.old.domain.dbflow.model.Conversation;
import com.evlario.old.domain.dbflow.model.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A received chat message is stored, opens its conversation as unread, and reading it clears that. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessageManagerTest {

    @Test
    public void aReceivedMessageStaysUnreadInItsConversationUntilRead() {
        new LPApp(RuntimeEnvironment.getApplication()).onCreate();
        UserInfo me = new UserInfo();
        me.UserID = "me";
        // The current user must be me, the message's receiver, so that the message counts as
        // received from u2.
        AccountManager.getInstance().loginSuccess("token", me, null, null);

        ChatMessage message = new ChatMessage();
        message.messageId = "m1";
        message.posterId = "u2";
        message.receiverId = "me";
        message.type = 1;
        message.content = "hello";
        message.createTime = 1000L;
        List<ChatMessage> received = new ArrayList<>(Collections.singletonList(message));
        // The assertions follow at once, so saving completes before call returns.
        MessageManager.getInstance().mFuncSaveMessage.call(received);

        assertEquals("hello", MessageDao.getInst().getMessageById("m1").content);
        // The database starts empty here, so the only conversation is the one this message opened.
        Conversation conversation = ConversationDao.getInst().getConversationList().get(0);
        assertEquals("u2", conversation.convTargetId);
        // One unread message in the conversation keyed by the poster.
        assertEquals(1, conversation.unreadCount);
        assertEquals(1, UnreadMessageDao.getInst().getUnreadNormalMessageList("u2").size());

        // Marks m1 read by id, after which the poster's unread list is empty.
        MessageManager.getInstance().performReadMessage(Collections.singletonList("m1"));
        assertTrue(UnreadMessageDao.getInst().getUnreadNormalMessageList("u2").isEmpty());
    }
}
