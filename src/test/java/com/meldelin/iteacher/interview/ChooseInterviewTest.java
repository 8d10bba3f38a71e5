/*
 * Covers the choice of interview type on RockInterviewActivity. Candidate 5002 views the payment
 * rates and then picks the recorded interview. Candidate 5004, who may only take a PC interview,
 * books a live slot with a recruiter. Each path is checked by the next activity started, its extra
 * and the status code the server then holds.
 */
package com.meldelin.iteacher.interview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meldelin.iteacher.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** I3 and I8: choosing the interview type, and booking a live interview with a recruiter. */
@RunWith(RobolectricTestRunner.class)
public class ChooseInterviewTest {

    @BeforeClass
    public static void standIn() throws Exception {
        InterviewFlow.standIn();
    }

    @Test
    public void paymentShowsTheRatesAndAutoInterviewOpensTheGuide() throws Exception {
        InterviewFlow.home("5002").findViewById(R.id.ivInterview).performClick();
        InterviewFlow.settle();
        RockInterviewActivity rock = InterviewFlow.next(RockInterviewActivity.class);

        rock.findViewById(R.id.alEarn).performClick();
        // The rates dialog is read through the latest dialog, so it has to be the one the tap just
        // opened.
        TextView rate = ShadowDialog.getLatestDialog().findViewById(R.id.tv45Amount);
        // Only the prefix is compared, so the number's decimals or suffix may change without
        // breaking the test.
        assertTrue(rate.getText().toString(), rate.getText().toString().startsWith("USD 16"));
        ShadowDialog.getLatestDialog().dismiss();

        rock.findViewById(R.id.tvAutoInterview).performClick();
        InterviewFlow.settle();
        // The recorded interview opens the first guide, key_guide 1, and the server's status code
        // for 5002 moves to 145.
        assertEquals(1, InterviewFlow.started(GuideInterviewActivity.class).getIntExtra("key_guide", 0));
        assertEquals(145, InterviewFlow.serverStatus("5002").get("statusCode").getAsInt());
    }

    @Test
    public void bookingAFreeSlotShowsTheBookedResult() throws Exception {
        // 5004 may only take the live interview on a PC
        InterviewFlow.home("5004").findViewById(R.id.ivInterview).performClick();
        InterviewFlow.settle();
        RockInterviewActivity rock = InterviewFlow.next(RockInterviewActivity.class);
        rock.findViewById(R.id.tvPCInterview).performClick();
        InterviewFlow.settle();
        SpeakRecruiterActivity speak = InterviewFlow.next(SpeakRecruiterActivity.class);

        // Picks the first free time slot in the recruiter's list.
        InterviewFlow.tapItem(speak.findViewById(R.id.rvTime), 0);
        speak.findViewById(R.id.tvSubmit).performClick();
        // The confirm dialog's button id comes from the common module's R, not from the app's.
        ShadowDialog.getLatestDialog().findViewById(com.evlario.comm.R.id.positiveBtn).performClick();
        InterviewFlow.settle();

        // schedule_result 1 is the value the result screen gets after a booking, and the server's
        // status code for 5004 becomes 140.
        assertEquals(1, InterviewFlow.started(ScheduleResultActivity.class).getIntExtra("schedule_result", -1));
        assertEquals(140, InterviewFlow.serverStatus("5004").get("statusCode").getAsInt());
    }
}
