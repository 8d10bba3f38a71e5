/*
 * Exercises the chat window end to end. Each test starts the main screen, opens a conversation
 * from the messages list and drives it through its views, while ChatPeer sessions act as the other
 * users and read back what reached the server. The static helpers share the waiting rules: shows
 * and hasSent poll until an expected text appears, while shown and type settle queued work first.
 * find and menu locate a message's view by its exact text and open its long-press menu. The last
 * two tests cover a notification for a message that arrives outside any chat, and the settings,
 * rights and network broadcasts.
 */
package com.evlario.tutorchat.phone.activity.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.evlario.comm.R;
import com.evlario.old.LPApp;
import com.evlario.old.chat.ChatPeer;
import com.evlario.old.domain.db.model.TcpMessageModel;
import com.evlario.old.domain.dbflow.model.Conversation;
import com.evlario.old.domain.request.CheckIsReadRequest;
import com.evlario.old.domain.request.ReceiveMessageRequest;
import com.evlario.old.domain.request.SendGroupMessageRequest;
import com.evlario.old.domain.request.SendMessageRequest;
import com.evlario.old.domain.request.SendVoiceMessageRequest;
import com.evlario.old.domain.response.CheckIsReadResponse;
import com.evlario.old.domain.response.ReceiveMessageResponse;
import com.evlario.old.domain.response.SendMessageResponse;
import com.evlario.old.manager.AppManager;
import com.evlario.old.receiver.AppSettingsReceiver;
import com.evlario.old.receiver.MainGlobalReceiver;
import com.evlario.old.utils.AppPrefs;
import com.meldelin.iteacher.book.BookingTest;
import com.meldelin.iteacher.main.MainActivity;
import com.meldelin.iteacher.main.message.MessagesTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Collections;
import java.util.List;

/** C3: the chat window opened from the conversation list, against the chat stand-in and other users on it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class ChatWindowTest {

    @BeforeClass
    public static void standIn() throws Exception {
        // This runs once for the class, so every test shares the conversations and accounts it
        // sets up, including the ones opened here by name.
        MessagesTest.standIn();
    }

    /** From the app's start, the chat of the named conversation of the messages overlay. */
    static ChatActivity openChat(String name) throws Exception {
        MainActivity main = BookingTest.startMain();
        MessagesTest.openMessages(main);
        // The list is read from the main screen after the overlay opens, and rows are matched on
        // Conversation.name.
        ListView list = main.findViewById(com.meldelin.iteacher.R.id.lvConversation);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (name.equals(((Conversation) list.getAdapter().getItem(i)).name)) {
                // getChildAt counts only the rows on screen, so the adapter position is shifted by
                // the first visible one. The loop does not stop at a match, so every row with the
                // name is clicked, and no row is clicked if none matches.
                list.performItemClick(list.getChildAt(i - list.getFirstVisiblePosition()), i, i);
            }
        }
        // MessagesTest.next takes the ChatActivity that the click started, and shown then settles
        // so the window's first load has run before the caller looks.
        ChatActivity chat = MessagesTest.next(ChatActivity.class);
        shown(chat);
        return chat;
    }

    /** Whether the window shows the text, once the stand-in and the rows' loaders have answered. */
    static boolean shows(ChatActivity chat, String text) throws InterruptedException {
        // The check runs once more after the wait, so the result is whatever the window holds when
        // this method returns.
        MessagesTest.await(() -> MessagesTest.texts(chat.getWindow().getDecorView()).contains(text));
        return MessagesTest.texts(chat.getWindow().getDecorView()).contains(text);
    }

    /** The user's messages on the stand-in, waiting a while for the one expected. */
    static boolean hasSent(ChatPeer peer, String text) throws Exception {
        // This allows at most ten settle rounds. The history is flattened with toString, so the
        // text also matches inside a longer message or across the comma between two messages.
        for (int i = 0; i < 10 && !historyTexts(peer).toString().contains(text); i++) {
            BookingTest.settle();
        }
        return historyTexts(peer).toString().contains(text);
    }

    /** The texts the window shows once the stand-in and the rows' loaders have answered. */
    static List<String> shown(ChatActivity chat) throws InterruptedException {
        // Settling first lets pending posts and loaders update the views before their texts are
        // collected.
        BookingTest.settle();
        return MessagesTest.texts(chat.getWindow().getDecorView());
    }

    static TextView find(View view, String text) {
        // The search is depth-first in child order and returns the first view whose whole text
        // equals the given one, or null when nothing matches.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Long-presses the message and picks the entry of its menu. */
    static void menu(ChatActivity chat, String message, String entry) {
        // find must succeed here. The long press opens the menu, which is taken as the latest
        // dialog shown and cast to android.app.AlertDialog.
        find(chat.getWindow().getDecorView(), message).performLongClick();
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView items = menu.getListView();
        // Entries are compared with the adapter's items, and every equal entry is clicked because
        // the loop does not stop at a match.
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (entry.equals(items.getAdapter().getItem(i))) {
                shadowOf(menu).clickOnItem(i);
            }
        }
    }

    static void type(ChatActivity chat, String text) throws InterruptedException {
        ((EditText) chat.findViewById(R.id.edt_content)).setText(text);
        // Settling lets the send run before callers check the window or the server.
        chat.findViewById(R.id.btn_send).performClick();
        BookingTest.settle();
    }

    static List<String> historyTexts(ChatPeer peer) throws Exception {
        List<String> texts = new java.util.ArrayList<>();
        // Operation 27 with an empty request returns the peer's messages, and only their Content
        // is kept.
        for (TcpMessageModel m : peer.call(27, new ReceiveMessageRequest(), ReceiveMessageResponse.class).MessageList) {
            texts.add(m.Content);
        }
        return texts;
    }

    @Test
    public void aSingleChatReceivesReadsCopiesAndDeletesAndTheSenderRecalls() throws Exception {
        ChatActivity chat = openChat("Lucy Chen");
        // The conversation's earlier messages must load from the server before anything else is
        // checked.
        assertTrue(shows(chat, "Welcome to the team, Kim!"));
        // who has read Kim's earlier message, as the stand-in knows it
        menu(chat, "Thank you, Lucy.", "Read by");
        // Read by opens a recipients list. Its texts are awaited until a Read status shows, and
        // then the whole list is fixed.
        MessageRecipientsListActivity readers = MessagesTest.next(MessageRecipientsListActivity.class);
        MessagesTest.await(() -> MessagesTest.texts(readers.getWindow().getDecorView()).contains("Read"));
        assertEquals("[Read by, Lucy Chen, Read]", MessagesTest.texts(readers.getWindow().getDecorView()).toString());
        // A second session logs in as the other user, and try-with-resources closes it when the
        // block ends.
        try (ChatPeer lucy = new ChatPeer("lucy.chen@example.com", "lucy-chat-1")) {
            SendMessageRequest question = new SendMessageRequest();
            question.ReceiverID = "u-kim";
            question.Type = 1;
            question.Content = "Are you free at ten?";
            // Operation 25 sends one message. Its returned MessageID is kept for the read check
            // and for the recall below.
            String questionId = lucy.call(25, question, SendMessageResponse.class).MessageID;
            assertTrue(shows(chat, "Are you free at ten?"));
            // read as it came in: the stand-in knows
            CheckIsReadRequest asked = new CheckIsReadRequest();
            asked.MessageIDs = Collections.singletonList(questionId);
            // Only one id is asked about, so the first ReadInfoList entry is its answer, and it
            // must list this user alone.
            assertEquals(Collections.singletonList("u-kim"), lucy.call(30, asked, CheckIsReadResponse.class).ReadInfoList.get(0).ReadUserIDs);

            menu(chat, "Are you free at ten?", "Copy");
            ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
            // Copy must have put the message text on the system clipboard as the first item of the
            // primary clip.
            assertEquals("Are you free at ten?", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

            type(chat, "Yes, I am.");
            assertTrue(shows(chat, "Yes, I am."));
            // Showing in the window is not enough; the other user's history must hold the reply as
            // well.
            assertTrue(hasSent(lucy, "Yes, I am."));

            SendMessageRequest recall = new SendMessageRequest();
            recall.ReceiverID = "u-kim";
            // This is a Type 7 message whose Content is the earlier message's id. Afterwards the
            // window must show a recall line and no longer show that message.
            recall.Type = 7;
            recall.Content = questionId;
            lucy.call(25, recall, SendMessageResponse.class);
            assertTrue(shows(chat, "Lucy Chen recalled a message"));
            assertFalse(shown(chat).contains("Are you free at ten?"));

            // Delete removes the message from this window, and only the window is checked.
            menu(chat, "Yes, I am.", "Delete");
            assertFalse(shown(chat).contains("Yes, I am."));
        }
    }

    @Test
    public void aVoiceMessageFromAnotherUserIsFetchedFromTheStandIn() throws Exception {
        ChatActivity chat = openChat("Lucy Chen");
        try (ChatPeer lucy = new ChatPeer("lucy.chen@example.com", "lucy-chat-1")) {
            SendVoiceMessageRequest voice = new SendVoiceMessageRequest();
            voice.ReceiverID = "u-kim";
            voice.ReceiverType = 1;
            // The content is seven bytes, and the file check below expects the stored voice file
            // to be exactly that long.
            voice.Content = new byte[]{'R', 'I', 'F', 'F', 1, 2, 3};
            lucy.call(32, voice, SendMessageResponse.class);
        }
        // The voice row is detected by the label it shows for this clip.
        assertTrue(shows(chat, "0\""));
        // The first file in the voice folder must hold all seven bytes, so the content has been
        // stored as received.
        File[] files = new File(RuntimeEnvironment.getApplication().getFilesDir(), "voice").listFiles();
        assertEquals(7, files[0].length());
    }

    @Test
    public void aGroupChatShowsItsMembersMessagesAndSendsToThem() throws Exception {
        ChatActivity chat = openChat("Asia teachers");
        assertTrue(shows(chat, "Meeting at 9 tomorrow."));
        List<String> shown = shown(chat);
        // The title carries the group name with its member count in brackets, and each incoming
        // message shows its sender's name.
        assertTrue(shown.contains("Asia teachers(3)"));
        assertTrue(shown.contains("Tom Lee"));
        type(chat, "See you there.");
        assertTrue(shows(chat, "See you there."));
        // Logging in as a group member checks that the send reached the group, not only the
        // window.
        try (ChatPeer tom = new ChatPeer("tom.lee@example.com", "30001")) {
            assertTrue(hasSent(tom, "See you there."));
        }
    }

    @Test
    public void aGroupRenameShowsAsOneSystemMessageWithTheNewName() throws Exception {
        ChatActivity chat = openChat("Asia teachers");
        try (ChatPeer tom = new ChatPeer("tom.lee@example.com", "30001")) {
            SendGroupMessageRequest rename = new SendGroupMessageRequest();
            rename.GroupId = "g-asia";
            rename.Type = 6;
            // This is a Type 6 group message whose JSON Content carries OP 4, the acting member,
            // and the group id with its new name.
            rename.Content = "{\"OP\":4,\"Master\":\"u-tom\",\"values\":[\"g-asia\",\"Asia team\"]}";
            tom.call(26, rename, SendMessageResponse.class);
        }
        String renamed = "Tom Lee renamed the group to \"Asia team\"";
        // The result is ignored on purpose: the assertion below prints every shown text when it
        // fails, which tells more than a bare false.
        shows(chat, renamed);
        List<String> shown = shown(chat);
        // contains compares whole texts, so the system line must read exactly as built above.
        assertTrue(shown.toString(), shown.contains(renamed));
        // the next opening of the chat shows the text as it was kept
        chat.finish();
        // openChat starts again from the main screen, so this check runs in a fresh window after
        // the old one was finished.
        shown = shown(openChat("Asia teachers"));
        assertTrue(shown.toString(), shown.contains(renamed));
    }

    @Test
    public void aServiceAccountChatSendsToItsStaffAndRepliesAutomatically() throws Exception {
        ChatActivity chat = openChat("Help desk");
        assertTrue(shows(chat, "Hello Kim, how can we help?"));
        // The service account's name shows in the window.
        assertTrue(shown(chat).contains("Help desk"));
        type(chat, "My class link does not open.");
        // An automatic reply follows the user's message, and waiting for it also gives the send
        // time to finish.
        assertTrue(shows(chat, "Your message was received; we will reply soon"));
        assertTrue(shown(chat).contains("My class link does not open."));
        // The staff account behind the service account must find the message in its own history.
        try (ChatPeer nina = new ChatPeer("nina.ho@example.com", "nina-chat-1")) {
            assertTrue(hasSent(nina, "My class link does not open."));
        }
    }

    /** C6: a message that comes while no chat window is open shows as a notification, whose tap opens its chat. */
    @Test
    public void aMessageReceivedOutsideTheChatNotifiesAndItsTapOpensTheChat() throws Exception {
        BookingTest.startMain();
        try (ChatPeer tom = new ChatPeer("tom.lee@example.com", "30001")) {
            SendMessageRequest notes = new SendMessageRequest();
            notes.ReceiverID = "u-kim";
            notes.Type = 1;
            notes.Content = "The class notes are ready.";
            tom.call(25, notes, SendMessageResponse.class);
        }
        // The notification is posted asynchronously, so it is polled for by its content text.
        MessagesTest.await(() -> notification("The class notes are ready.") != null);
        // contentIntent.send fires the PendingIntent the way a tap on the notification would.
        notification("The class notes are ready.").contentIntent.send();
        BookingTest.settle();
        ChatActivity chat = MessagesTest.next(ChatActivity.class);
        assertTrue(shows(chat, "The class notes are ready."));
        assertTrue(shown(chat).contains("Tom Lee"));
    }

    static Notification notification(String text) {
        // This searches every notification that the shadow manager holds for an exact content
        // text, and returns null when none matches.
        for (Notification notification : shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getAllNotifications()) {
            if (text.equals(shadowOf(notification).getContentText().toString())) {
                return notification;
            }
        }
        return null;
    }

    /** C7: the settings, rights and network broadcasts (the logout one ends the process, and so the test run). */
    @Test
    public void theSettingsAndRightsBroadcastsAreKept() throws Exception {
        BookingTest.startMain();
        Context app = RuntimeEnvironment.getApplication();
        // Both extras travel as strings. The font scale is kept as a string on LPApp, and the
        // locale is kept in AppPrefs.
        app.sendBroadcast(new Intent(AppSettingsReceiver.ACTION_APP_SETTINGS_CHANGED).putExtra("app_font_scale", "1.2").putExtra("app_locale", "en"));
        BookingTest.settle();
        assertEquals("1.2", LPApp.getInstance().mAppSettings.fontScale);
        assertEquals("en", AppPrefs.get(app).getString("app_locale"));
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // The current network is kept here so it can be restored after the offline check.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // With no active network, the state-request broadcast must make AppManager report that
        // there is no network.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(MainGlobalReceiver.ACTION_REQUEST_NETWORK_STATE));
        BookingTest.settle();
        assertFalse(AppManager.getInstance().hasNetwork());
        shadowOf(connectivity).setActiveNetworkInfo(network);
        app.sendBroadcast(new Intent(MainGlobalReceiver.ACTION_REQUEST_NETWORK_STATE));
        BookingTest.settle();
        assertTrue(AppManager.getInstance().hasNetwork());

        // An empty rights list must hide the chat window's more button.
        app.sendBroadcast(new Intent(AppSettingsReceiver.ACTION_USER_RIGHT_CHANGED).putExtra("right_list", new String[0]));
        BookingTest.settle();
        ChatActivity before = openChat("Lucy Chen");
        assertEquals(View.GONE, before.findViewById(R.id.imv_more).getVisibility());
        // With this right in the list, the more button opens the functions panel, which shows the
        // share-link entry.
        app.sendBroadcast(new Intent(AppSettingsReceiver.ACTION_USER_RIGHT_CHANGED).putExtra("right_list", new String[]{"R000018"}));
        BookingTest.settle();
        ChatActivity after = openChat("Lucy Chen");
        after.findViewById(R.id.imv_more).performClick();
        assertTrue(shows(after, app.getString(R.string.chat_function_share_link)));
    }
}
