package com.evlario.tutorchat.phone.activity.chat;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.evlario.comm.R;
import com.evlario.old.domain.dbflow.model.ChatMessage;
import com.evlario.old.domain.dbflow.model.UserInfo;
import com.evlario.old.manager.AccountManager;
import com.evlario.old.manager.MessageManager;
import com.meldelin.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** C3: the chat window shows the conversation's messages, and a typed message joins them. */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    @BeforeClass
    public static void standIn() throws Exception {
        if (System.getProperty("iteacher.server") == null) {
            System.setProperty("iteacher.server", StubServer.start(0).baseUrl());
        }
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        }
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void theWindowShowsTheConversationAndATypedMessage() throws Exception {
        UserInfo me = new UserInfo();
        me.UserID = "me";
        AccountManager.getInstance().loginSuccess("token", me, null, null);
        ChatMessage received = new ChatMessage();
        received.messageId = "m1";
        received.posterId = "u2";
        received.receiverId = "me";
        received.type = 1;
        received.content = "hello teacher";
        received.createTime = System.currentTimeMillis();
        MessageManager.getInstance().mFuncSaveMessage.call(new ArrayList<>(Collections.singletonList(received)));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra(ChatActivity.EXTRA_KEY_TARGET_ID, "u2");
        ChatActivity activity = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        settle();
        View list = activity.findViewById(R.id.list_view);
        assertTrue(shows(list, "hello teacher"));

        EditText input = activity.findViewById(R.id.edt_content);
        input.setText("see you at nine");
        activity.findViewById(R.id.btn_send).performClick();
        settle();
        assertEquals("", input.getText().toString());
        assertTrue(shows(list, "see you at nine"));
    }
}
