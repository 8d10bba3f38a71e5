/*
 * Tests the screen shown to a candidate whose live interview is booked. It checks the booked time
 * text, the tips dialog whose links open the sample lessons and the PC guide, rescheduling back to
 * the slot screen, and cancelling back to the choice of interview. Each test reaches the screen
 * through the interview home. Dialogs are found as the latest one shown, and their buttons are
 * clicked directly.
 */
package com.meldelin.iteacher.interview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.meldelin.iteacher.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** I9: the booked live interview: its time, the tips with their pages, reschedule and cancel. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleResultTest {

    @BeforeClass
    public static void standIn() throws Exception {
        InterviewFlow.standIn();
    }

    /** The result screen of a candidate whose interview with a recruiter is booked. */
    private static ScheduleResultActivity booked(String userId) throws Exception {
        InterviewFlow.home(userId).findViewById(R.id.ivInterview).performClick();
        InterviewFlow.settle();
        return InterviewFlow.next(ScheduleResultActivity.class);
    }

    /** Taps the link in a tip of the tips dialog. */
    private static void tapLink(int tip) {
        // The tip's text must be a Spanned holding at least one ClickableSpan, or the cast or the
        // index fails.
        TextView text = ShadowDialog.getLatestDialog().findViewById(tip);
        Spanned spanned = (Spanned) text.getText();
        // Only the first span is used, and its onClick is called directly with the TextView, the
        // same way a tap on the link would call it.
        spanned.getSpans(0, spanned.length(), ClickableSpan.class)[0].onClick(text);
    }

    @Test
    public void bookedTimeTipsAndRescheduleBackToTheSlots() throws Exception {
        ScheduleResultActivity result = booked("5007");
        String content = ((TextView) result.findViewById(R.id.tvRebookContent)).getText().toString();
        // The content is passed as the message, so a failure shows the full text.
        assertTrue(content, content.startsWith("2030-01-10\n10:00 AM Please be on time."));
        assertTrue(result.findViewById(R.id.tvReschedule).isEnabled());

        result.findViewById(R.id.ivSample).performClick();
        // Both tapLink calls read getLatestDialog, so no other dialog may be shown between them.
        tapLink(R.id.tvPCTip1);
        SampleLessonActivity samples = InterviewFlow.next(SampleLessonActivity.class);
        assertEquals(2, ((ViewPager) samples.findViewById(R.id.vpSample)).getAdapter().getCount());
        tapLink(R.id.tvPCTip2);
        InterviewFlow.next(GuidePCInterviewActivity.class);

        result.findViewById(R.id.tvReschedule).performClick();
        // In this dialog the negative button goes on with rescheduling, as the started intent
        // below shows.
        ShadowDialog.getLatestDialog().findViewById(R.id.negativeBtn).performClick();
        InterviewFlow.settle();
        assertTrue(InterviewFlow.started(SpeakRecruiterActivity.class).getBooleanExtra("reschedule", false));
        assertTrue(result.isFinishing());
    }

    @Test
    public void cancellingTheBookingReturnsToTheChoiceOfInterview() throws Exception {
        ScheduleResultActivity result = booked("5014");
        result.findViewById(R.id.tvCancel).performClick();
        // Here too the negative button is the one that carries the cancel through.
        ShadowDialog.getLatestDialog().findViewById(R.id.negativeBtn).performClick();
        InterviewFlow.settle();

        InterviewFlow.started(RockInterviewActivity.class);
        assertTrue(result.isFinishing());
        // The status goes back to 130, the value InterviewHomeTest's candidate has when the choice
        // of interview opens.
        assertEquals(130, InterviewFlow.serverStatus("5014").get("statusCode").getAsInt());
    }
}
