/*
 * Drives MainActivity's messages overlay under Robolectric, with a ChatPeer running beside the
 * app. It checks the conversation list, the community tab and the kick-out after the same account
 * logs in elsewhere. Tests open the overlay from the home entry and wait on the list through a
 * bounded settle loop. They read rows as lists of shown texts, and they follow taps by building
 * the activity that each tap started. The await loop gives up without failing, so each test
 * repeats its condition as an assertion afterwards. Other test classes reuse the public helpers.
 */
package com.meldelin.iteacher.main.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;


import com.evlario.account.LoginSignUpActivity;
import com.evlario.old.chat.ChatPeer;
import com.evlario.old.domain.dbflow.model.Conversation;
import com.google.android.material.tabs.TabLayout;
import com.evlario.tutorchat.phone.activity.chat.ChatActivity;
import com.meldelin.iteacher.R;
import com.meldelin.iteacher.book.BookingTest;
import com.meldelin.iteacher.main.MainActivity;
import com.meldelin.iteacher.newfunction.view.AnnouncementActivity;
import com.meldelin.iteacher.webpage.WebViewActivity;
import com.meldelin.iteacher.webpage.WebViewData;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** M1's messages overlay, its conversation list (C2) and its community page (M10), from the app's start. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class MessagesTest {

    @BeforeClass
    public static void standIn() throws Exception {
        BookingTest.standIn();
        // ChatPeer's class setup runs after BookingTest's, once for the class, before any test
        // starts MainActivity.
        ChatPeer.standIn();
    }

    /** The texts shown under the view. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    /**
     * Returns at the first view that is not VISIBLE, so a GONE or INVISIBLE group hides its whole
     * subtree; views above root are not checked, unlike isShown. Empty texts are left out, so the
     * list holds only words a user could read.
     */
    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Lets the app and the stand-ins go on until the condition holds (at most about 15 s). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // Checks the condition before each settle, so this costs nothing when the condition
        // already holds. After ten rounds it returns without failing, so callers must assert the
        // condition themselves.
        for (int i = 0; i < 10 && !condition.getAsBoolean(); i++) {
            BookingTest.settle();
        }
    }

    /** The home tab's entry to the messages overlay; it waits for the conversations. */
    public static void openMessages(MainActivity main) throws InterruptedException {
        main.findViewById(R.id.msgEntry).performClick();
        BookingTest.settle();
        ListView list = main.findViewById(R.id.lvConversation);
        // The lambda reads the same adapter on every round, so it sees rows the adapter gains
        // while settling.
        await(() -> list.getAdapter().getCount() >= 4);
    }

    /** The activity that the app started last, created and shown. */
    public static <T extends Activity> T next(Class<T> type) {
        // Each call consumes one recorded start, so a second call sees a different intent or null;
        // a null makes getComponent throw.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Building with the same intent hands its extras to the new activity, and setup takes it
        // from create through to resumed and visible.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void theConversationListShowsTheChatServersConversationsAndOpensOne() throws Exception {
        MainActivity main = BookingTest.startMain();
        // the home tab's dot tells of unread messages
        await(() -> main.findViewById(R.id.bg_msg).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, main.findViewById(R.id.bg_msg).getVisibility());
        openMessages(main);
        assertTrue(main.isChatVisibility());
        ListView list = main.findViewById(R.id.lvConversation);
        // mark stays -1 when no conversation is named Mark Liu; when several are, the last one
        // wins.
        int mark = -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if ("Mark Liu".equals(((Conversation) list.getAdapter().getItem(i)).name)) {
                mark = i;
            }
        }
        // name, time, latest message, unread count
        View row = list.getChildAt(mark - list.getFirstVisiblePosition());
        List<String> shown = texts(row);
        // The time is copied from the row itself, so only the name, latest message and unread
        // count are pinned.
        assertEquals("[Mark Liu, " + shown.get(1) + ", Can we move Friday's class?, 1]", shown.toString());
        // The id argument repeats the position.
        list.performItemClick(row, mark, mark);
        ChatActivity chat = next(ChatActivity.class);
        // The chat's texts are re-read from its decor view on every round, until the latest
        // message appears among them.
        await(() -> texts(chat.getWindow().getDecorView()).contains("Can we move Friday's class?"));
        assertTrue(texts(chat.getWindow().getDecorView()).contains("Can we move Friday's class?"));
        chat.finish();

        main.findViewById(R.id.toolBarBack).performClick();
        BookingTest.settle();
        assertFalse(main.isChatVisibility());
    }

    @Test
    public void theCommunityPageOpensTheAnnouncementsAndTheStandInsCommunityPage() throws Exception {
        MainActivity main = BookingTest.startMain();
        openMessages(main);
        TabLayout tabs = main.findViewById(R.id.tablayout);
        // Tab 1 is the community page; settling after the selection lets its content bind before
        // the texts are read.
        tabs.getTabAt(1).select();
        BookingTest.settle();
        // the latest announcement, as the home tab loaded it
        TextView latest = main.findViewById(R.id.tvAnnouncementTip);
        assertEquals("New material library", latest.getText().toString());
        main.findViewById(R.id.clAnnouncement).performClick();
        assertEquals(AnnouncementActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        main.findViewById(R.id.clCommunity).performClick();
        BookingTest.settle();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The expected URL is the iteacher.server property followed directly by the path, so the
        // test relies on that base ending in a slash.
        assertEquals(System.getProperty("iteacher.server") + "community/teachers", ((WebViewData) web.getSerializableExtra("KEY_WEBVIEW_DATA")).getUrl());
    }

    @Test
    public void aLoginOfTheAccountElsewhereShowsTheKickOutAndItsOkLogsOut() throws Exception {
        MainActivity main = BookingTest.startMain();
        // Opens a second connection for the account; try-with-resources closes it when the test
        // ends, even on failure.
        try (ChatPeer elsewhere = new ChatPeer("kim.park@example.com", "30003")) {
            String kickedOut = main.getString(com.evlario.comm.R.string.tip_chat_kickout);
            // The null check comes first because no dialog may have been shown yet when the wait
            // begins.
            await(() -> ShadowDialog.getLatestDialog() != null && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(kickedOut));
            Dialog kickout = ShadowDialog.getLatestDialog();
            assertEquals(kickedOut, ((TextView) kickout.findViewById(com.evlario.comm.R.id.dlg_content)).getText().toString());
            // Tapping dlg_center must lead to LoginSignUpActivity, which next asserts and builds.
            kickout.findViewById(com.evlario.comm.R.id.dlg_center).performClick();
            next(LoginSignUpActivity.class);
        }
    }
}
