/*
 * Covers three ways of sharing a web link to chats, and confirms each one against the receiving
 * account's history. A link shared from another app travels as an ACTION_SEND text through
 * SharedActivity into SelectSharedTargetActivity, where a recent group or a searched user is
 * picked. A link typed in a chat goes through the chat's function panel and two dialogs. In every
 * case the send is handed to MessageService, which Robolectric only records, so confirmAndSend and
 * the in-chat test start it by hand and settle before reading results.
 */
package com.evlario.tutorchat.phone.activity.shared;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.evlario.module.IOldAppModule;
import com.evlario.old.BaseTeacherApp;
import com.evlario.old.R;
import com.evlario.old.chat.ChatPeer;
import com.evlario.old.domain.db.model.TcpMessageModel;
import com.evlario.old.domain.request.ReceiveMessageRequest;
import com.evlario.old.domain.response.ReceiveMessageResponse;
import com.evlario.old.service.MessageService;
import com.evlario.old.ui.common.HeaderLayout;
import com.evlario.tutorchat.phone.activity.chat.ChatActivity;
import com.meldelin.iteacher.book.BookingTest;
import com.meldelin.iteacher.main.MainActivity;
import com.meldelin.iteacher.main.message.MessagesTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** C4: a consultant shares a web link to chat targets; the target finds the shared link in its chat. */
@RunWith(RobolectricTestRunner.class)
public class ShareLinkTest {

    @BeforeClass
    public static void standIn() throws Exception {
        BookingTest.standIn();
        ChatPeer.standIn();
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The child (a list row) that shows the text, laid out as on screen, once it is there. */
    private static View showing(ViewGroup parent, String text) throws InterruptedException {
        // Each poll measures and lays out the parent at 1080 by 1920, because list rows are only
        // created by layout, and the text is then looked for in the whole tree.
        MessagesTest.await(() -> {
            parent.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            parent.layout(0, 0, 1080, 1920);
            return MessagesTest.texts(parent).contains(text);
        });
        // The direct child holding the text is returned, so the click lands on a row and not on an
        // inner view.
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (MessagesTest.texts(parent.getChildAt(i)).contains(text)) {
                return parent.getChildAt(i);
            }
        }
        // This is reached when the wait ends without the text showing.
        throw new AssertionError("nothing shows " + text);
    }

    /** Taps the header's Confirm, then the dialog's send; the message service then runs as the system would start it. */
    private static Intent confirmAndSend(HeaderLayout header) throws Exception {
        // The first view in the header's right container serves as the Confirm button.
        header.mLayoutRightContainer.getChildAt(0).performClick();
        BookingTest.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_dialog_ok).performClick();
        // getNextStartedService only records the start, so the service is built and its start
        // command is run here to make the send happen.
        Intent service = shadowOf(app()).getNextStartedService();
        assertEquals(MessageService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(MessageService.class, service).create().startCommand(0, 1);
        BookingTest.settle();
        // Whatever the send started next, such as the done screen, is returned for the caller to
        // check.
        return shadowOf(app()).getNextStartedActivity();
    }

    private static boolean chatHoldsLink(String account, String password, String group, String url) throws Exception {
        try (ChatPeer peer = new ChatPeer(account, password)) {
            boolean found = false;
            for (TcpMessageModel m : peer.call(27, new ReceiveMessageRequest(), ReceiveMessageResponse.class).MessageList) {
                // A match needs a Type 11 message from the user whose content holds the url, in
                // the given group unless group is null.
                found |= m.Type == 11 && "u-kim".equals(m.PosterID) && (group == null || group.equals(m.GroupId)) && m.Content.contains(url);
            }
            return found;
        }
    }

    private static SelectSharedTargetActivity shareFromAnotherApp(String url) throws Exception {
        MainActivity main = BookingTest.startMain();
        while (shadowOf(app()).getNextStartedActivity() != null) {
            // what the main screen started is not this test's
        }
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Notes for Friday: " + url);
        // The manifest must route plain-text sends to SharedActivity.
        assertEquals(SharedActivity.class.getName(), main.getPackageManager().resolveActivity(send, 0).activityInfo.name);
        SharedActivity shared = Robolectric.buildActivity(SharedActivity.class, send.setClass(main, SharedActivity.class)).setup().get();
        Intent pick = shadowOf(app()).getNextStartedActivity();
        // SharedActivity takes the link out of the surrounding text, passes it as the data of the
        // target picker's intent and finishes itself.
        assertEquals(url, pick.getDataString());
        assertTrue(shared.isFinishing());
        // The picker is built from that intent and settled so its lists have loaded.
        SelectSharedTargetActivity targets = Robolectric.buildActivity(SelectSharedTargetActivity.class, pick).setup().get();
        BookingTest.settle();
        return targets;
    }

    @Test
    public void aLinkFromAnotherAppIsSharedToARecentGroup() throws Exception {
        // The link lies under the address given in the iteacher.server system property.
        String url = System.getProperty("iteacher.server") + "pages/friday-notes";
        SelectSharedTargetActivity targets = shareFromAnotherApp(url);

        showing((ListView) targets.findViewById(R.id.list_view), "Asia teachers").performClick();
        Intent done = confirmAndSend((HeaderLayout) targets.findViewById(R.id.common_actionbar));

        assertEquals(SharedDoneActivity.class.getName(), done.getComponent().getClassName());
        // The done screen must receive CODE_SUCCESS in its code extra; 0 is only the fallback used
        // when the extra is missing.
        assertEquals(SharedDoneActivity.CODE_SUCCESS, done.getIntExtra("code", 0));
        // The group member's history must hold the link in that group.
        assertTrue(chatHoldsLink("tom.lee@example.com", "30001", "g-asia", url));
    }

    @Test
    public void aUserFoundOnTheChatServerGetsTheLink() throws Exception {
        String url = System.getProperty("iteacher.server") + "pages/lesson-plan";
        SelectSharedTargetActivity targets = shareFromAnotherApp(url);

        targets.findViewById(R.id.ll_go_search).performClick();
        // The search screen is started for a result, so its intent is taken from the result queue
        // and built here.
        Intent searchIntent = shadowOf(targets).getNextStartedActivityForResult().intent;
        SelectOnlineContactsActivity search = Robolectric.buildActivity(SelectOnlineContactsActivity.class, searchIntent).setup().get();
        ((EditText) search.findViewById(R.id.edt_search)).setText("lucy");
        search.findViewById(R.id.ll_go_search).performClick();
        BookingTest.settle();
        showing((ListView) search.findViewById(R.id.lv_search_result), "Lucy Chen").performClick();
        confirmAndSend((HeaderLayout) search.findViewById(R.id.common_actionbar));

        // The search screen reports RESULT_SHARED_DONE back to the picker.
        assertEquals(SelectSharedTargetActivity.RESULT_SHARED_DONE, shadowOf(search).getResultCode());
        // Group null means the link may be in any conversation of that user.
        assertTrue(chatHoldsLink("lucy.chen@example.com", "lucy-chat-1", null, url));
    }

    @Test
    public void aLinkTypedInAChatIsSharedIntoThatChat() throws Exception {
        String url = System.getProperty("iteacher.server") + "pages/reading-list";
        MainActivity main = BookingTest.startMain();
        while (shadowOf(app()).getNextStartedActivity() != null) {
            // what the main screen started is not this test's
        }
        IOldAppModule module = (IOldAppModule) BaseTeacherApp.getInstance().getModuleManager().getModule("IOldAppModule");
        // The module starts a chat with u-tom, and the resulting intent is built under a
        // controller so the window can be torn down at the end.
        module.openChatActivity(main, 1, "u-tom");
        ActivityController<ChatActivity> window = Robolectric.buildActivity(ChatActivity.class, shadowOf(app()).getNextStartedActivity()).setup();
        ChatActivity chat = window.get();
        // The more button shows only once the window has loaded, so it is awaited before the
        // click.
        MessagesTest.await(() -> chat.findViewById(com.evlario.comm.R.id.imv_more).getVisibility() == View.VISIBLE);

        chat.findViewById(com.evlario.comm.R.id.imv_more).performClick();
        // The entry is found in the function panel after layout, in the same way as list rows.
        showing((ViewGroup) chat.findViewById(com.evlario.comm.R.id.recycler_chat_func), "Share a link").performClick();
        Dialog create = ShadowDialog.getLatestDialog();
        ((EditText) create.findViewById(R.id.edt_input)).setText(url);
        create.findViewById(R.id.tv_dialog_ok).performClick();
        BookingTest.settle();
        Dialog preview = ShadowDialog.getLatestDialog();
        // The preview dialog must show the typed link as its content before it is sent.
        assertEquals(url, ((TextView) preview.findViewById(R.id.tv_content_info)).getText().toString());
        preview.findViewById(R.id.tv_dialog_ok).performClick();
        Intent service = shadowOf(app()).getNextStartedService();
        // As in confirmAndSend, the recorded service start is run by hand.
        Robolectric.buildService(MessageService.class, service).create().startCommand(0, 1);
        BookingTest.settle();

        assertTrue(chatHoldsLink("tom.lee@example.com", "30001", null, url));
        // The window is taken through pause, stop and destroy so it does not outlive this test.
        window.pause().stop().destroy();
    }
}
