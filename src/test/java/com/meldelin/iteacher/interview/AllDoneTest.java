/*
 * Checks the all-done screen that a candidate reaches after the recorded interview. Opening the
 * interview for candidate 5013 leads to InviteFriendsActivity through InterviewFlow's helpers.
 * Inviting copies the link to the clipboard and confirms through a dialog before sharing. Done
 * closes the screen.
 */
package com.meldelin.iteacher.interview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.meldelin.iteacher.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** I7: all done after the recorded interview; the invitation link is copied and shared. */
@RunWith(RobolectricTestRunner.class)
public class AllDoneTest {

    /**
     * The expected invitation link, compared both with the clipboard item and with the text of the
     * shared intent.
     */
    private static final String LINK = "https://join.company.example/#/?fromWhere=autointerview";

    @BeforeClass
    public static void standIn() throws Exception {
        // InterviewFlow.standIn() prepares the shared server for all the interview tests.
        InterviewFlow.standIn();
    }

    @Test
    public void inviteCopiesAndSharesTheLinkAndDoneCloses() throws Exception {
        // 5013 finished the recorded interview and waits for its review
        InterviewFlow.home("5013").findViewById(R.id.ivInterview).performClick();
        InterviewFlow.settle();
        // next() takes the next started activity and expects it to be of the given class.
        InviteFriendsActivity done = InterviewFlow.next(InviteFriendsActivity.class);
        assertEquals(done.getString(R.string.all_done_tip), ((TextView) done.findViewById(R.id.tvAllDoneTip)).getText().toString());

        done.findViewById(R.id.tvInvite).performClick();
        ClipboardManager clipboard = (ClipboardManager) done.getSystemService(Context.CLIPBOARD_SERVICE);
        // The link is copied as a URI item, not as text, so getUri() and not getText() reads it
        // back.
        assertEquals(LINK, clipboard.getPrimaryClip().getItemAt(0).getUri().toString());
        // The share starts only after the dialog's positive button, so nothing is in the
        // started-activity queue before this tap.
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveBtn).performClick();
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The share goes through the system chooser, and the real send intent is wrapped as its
        // EXTRA_INTENT extra.
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals(LINK, share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));

        done.findViewById(R.id.tvDone).performClick();
        // Done finishes the activity without starting another.
        assertTrue(done.isFinishing());
    }
}
