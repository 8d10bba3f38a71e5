/*
 * Opens the feedback screen over the started main screen. It checks that the commit button starts
 * disabled, that whitespace is counted but not sent, and that real text opens the success screen
 * and finishes this one. Finally it checks that the text reached the help desk account's message
 * history from this user, with its feedback prefix.
 */
package com.evlario.tutorchat.phone.activity.settings;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.evlario.old.R;
import com.evlario.old.chat.ChatPeer;
import com.evlario.old.domain.db.model.TcpMessageModel;
import com.evlario.old.domain.request.ReceiveMessageRequest;
import com.evlario.old.domain.response.ReceiveMessageResponse;
import com.meldelin.iteacher.book.BookingTest;
import com.meldelin.iteacher.main.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** C5: a consultant's typed feedback goes to the help desk's service account; a blank one is not sent. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    @BeforeClass
    public static void standIn() throws Exception {
        BookingTest.standIn();
        ChatPeer.standIn();
    }

    @Test
    public void typedFeedbackReachesTheHelpDeskAndABlankOneStays() throws Exception {
        MainActivity main = BookingTest.startMain();
        // Draining the started activities leaves only what the feedback screen starts for the
        // checks below.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what the main screen started is not this test's
        }
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class,
                new Intent(main, FeedbackActivity.class)).setup().get();
        ShadowActivity shadow = shadowOf(feedback);
        EditText input = feedback.findViewById(R.id.edt_content);
        TextView counter = feedback.findViewById(R.id.tv_content_length);
        TextView commit = feedback.findViewById(R.id.tv_commit);
        // Commit is disabled while the input is empty.
        assertFalse(commit.isEnabled());

        input.setText("   ");
        // The counter counts every character, spaces included.
        assertEquals("3 characters", counter.getText().toString());
        commit.performClick();
        BookingTest.settle();
        // Blank text starts nothing and keeps the screen open, even though the counter shows three
        // characters.
        assertNull(shadow.getNextStartedActivity());
        assertFalse(feedback.isFinishing());

        input.setText("The slides of lesson 3 do not load");
        commit.performClick();
        BookingTest.settle();
        // The success screen is started and this screen finishes itself.
        assertEquals(FeedbackSuccessActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertTrue(feedback.isFinishing());

        try (ChatPeer helpDesk = new ChatPeer("nina.ho@example.com", "nina-chat-1")) {
            // Operation 27 returns the help desk account's messages, and the feedback must be
            // among them.
            ReceiveMessageResponse seen = helpDesk.call(27, new ReceiveMessageRequest(), ReceiveMessageResponse.class);
            boolean received = false;
            for (TcpMessageModel m : seen.MessageList) {
                // |= keeps the flag true once any message matches both the poster and the prefixed
                // text.
                received |= "u-kim".equals(m.PosterID) && m.Content.contains("[From Feedback] The slides of lesson 3 do not load");
            }
            assertTrue(received);
        }
    }
}
