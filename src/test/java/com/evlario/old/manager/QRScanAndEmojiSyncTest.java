/*
 * Drives the app's QR scanner and its emoji sync under Robolectric, against the chat server that
 * ChatPeer starts once for the class. The scan test starts the main screen and drains the
 * activities it launched. It then builds the scanner class that the app module names and feeds
 * decoded strings straight into onDecoded, checking each outcome: plain text goes to a dialog and
 * then to the clipboard, while a chat link and a web link each start a WebActivity. The emoji test
 * starts the package download and reads what was stored back through EmojiDao, waiting for the
 * later emoji requests to finish.
 */
package com.evlario.old.manager;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evlario.module.IOldAppModule;
import com.evlario.old.BaseTeacherApp;
import com.evlario.old.chat.ChatPeer;
import com.evlario.old.domain.dbflow.dao.EmojiDao;
import com.evlario.old.domain.dbflow.model.ChatEmoji;
import com.evlario.old.domain.dbflow.model.EmojiGroup;
import com.evlario.old.utils.AppUtils;
import com.evlario.old.utils.network.TicksUtil;
import com.evlario.tutorchat.phone.activity.common.CaptureQRActivity;
import com.evlario.tutorchat.phone.activity.common.WebActivity;
import com.meldelin.iteacher.book.BookingTest;
import com.meldelin.iteacher.main.MainActivity;
import com.meldelin.iteacher.main.message.MessagesTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** C8: what the QR scanner reads, and the custom emoji packages that the chat server holds. */
@RunWith(RobolectricTestRunner.class)
public class QRScanAndEmojiSyncTest {

    @BeforeClass
    public static void standIn() throws Exception {
        // This runs once for the class, so both tests share whatever these two calls set up.
        BookingTest.standIn();
        ChatPeer.standIn();
    }

    private static Intent nextStarted(MainActivity main) {
        // getNextStartedActivity removes the intent it returns, so repeated calls walk the queue
        // of started activities, and null means the queue is empty.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void aScannedTextIsShownToCopyAndLinksOpenTheirPages() throws Exception {
        MainActivity main = BookingTest.startMain();
        // The empty body is intended: each call pops one intent, so the loop drains the queue and
        // the later nextStarted calls see only what the scanner starts.
        while (nextStarted(main) != null) {
            // what the main screen started is not this test's
        }
        IOldAppModule module = (IOldAppModule) BaseTeacherApp.getInstance().getModuleManager().getModule("IOldAppModule");
        // The activity class comes from the module and is narrowed with asSubclass, so
        // buildActivity returns a CaptureQRActivity whose onDecoded can be called directly.
        CaptureQRActivity scanner = Robolectric.buildActivity(module.getCaptureQRActivity().asSubclass(CaptureQRActivity.class),
                new Intent(main, module.getCaptureQRActivity())).setup().get();

        scanner.onDecoded("Room 302, Tuesday 9:00");
        BookingTest.settle();
        AlertDialog text = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Room 302, Tuesday 9:00", ((TextView) text.findViewById(android.R.id.message)).getText().toString());
        // The positive button copies the shown text, and settle lets that run before the clipboard
        // is read.
        text.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        BookingTest.settle();
        assertEquals("Room 302, Tuesday 9:00", AppUtils.getClipboardText());

        // a chat QR link is looked up on the chat server (operation 71) and opens what it stands for
        scanner.onDecoded("https://chat.example/q/tutorchat/Jn8Gk2Asia7Tchrs");
        BookingTest.settle();
        // The chat link opens no dialog but a WebActivity, and its url extra is the address the
        // lookup returned, not the scanned one.
        Intent page = nextStarted(main);
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://chat.example/groups/g-asia/join", page.getStringExtra("url"));

        // A link that is not a chat QR link is opened exactly as it was scanned.
        scanner.onDecoded("https://www.example.org/lesson-notes");
        BookingTest.settle();
        assertEquals("https://www.example.org/lesson-notes", nextStarted(main).getStringExtra("url"));
    }

    @Test
    public void theEmojiPackagesAndTheirEmojisAreStored() throws Exception {
        BookingTest.startMain();
        // autoLoadEmojiPackages returns before anything is stored, so the await below polls until
        // package 2 holds both of its emojis.
        EmojiManager.getInst().autoLoadEmojiPackages();
        // each package's emojis are asked for four seconds after the packages arrive
        MessagesTest.await(() -> EmojiDao.getInst().getEmoji(2).size() == 2);
        List<String> packages = new ArrayList<>();
        for (EmojiGroup group : EmojiDao.getInst().getEmojiGroup()) {
            packages.add(group.ShowName);
        }
        // The list is built in the order EmojiDao returns the groups, so this assertion also fixes
        // their order.
        assertEquals("[Classroom, Coffee break]", packages.toString());
        List<String> emojis = new ArrayList<>();
        for (ChatEmoji emoji : EmojiDao.getInst().getEmoji(1)) {
            emojis.add(emoji.ShowName + "/" + emoji.PackageId);
        }
        assertEquals("[Well done/1, Good question/1, See you/1]", emojis.toString());
        assertEquals(2, EmojiDao.getInst().getEmoji(2).size());
        // The emoji tick under key -1 must hold this exact value once the sync has run.
        assertEquals(1765000000000L, TicksUtil.getEmojiTick(-1));
    }
}
