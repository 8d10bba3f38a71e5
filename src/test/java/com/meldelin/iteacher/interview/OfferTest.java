/*
 * Tests the two answers to an offer. Ticking the check box and accepting starts training, while
 * declining with a reason starts the thank-you page and closes the offer screen. Each test reaches
 * the offer screen from the interview home with its own seeded candidate. It then checks the
 * started activity's extras and the status code the StubServer now holds for that candidate.
 */
package com.meldelin.iteacher.interview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.meldelin.iteacher.R;
import com.meldelin.iteacher.consultant.TrainingActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** I11 and I12: the offer is accepted (training opens) or declined with reasons (thank-you page). */
@RunWith(RobolectricTestRunner.class)
public class OfferTest {

    @BeforeClass
    public static void standIn() throws Exception {
        InterviewFlow.standIn();
    }

    /** A candidate at status 170 whose address is known is shown the offer. */
    private static CheckOfferActivity offer(String userId) throws Exception {
        InterviewFlow.home(userId).findViewById(R.id.ivInterview).performClick();
        InterviewFlow.settle();
        CheckOfferActivity offer = InterviewFlow.next(CheckOfferActivity.class);
        // The offer list is laid out in full so the views it holds exist before the tests look
        // them up on the activity and click them.
        InterviewFlow.layOut(offer.findViewById(R.id.rvCheckOffer));
        return offer;
    }

    @Test
    public void acceptingTheTickedOfferOpensTraining() throws Exception {
        CheckOfferActivity offer = offer("5005");
        // Accept is tapped only after the box has been ticked.
        offer.findViewById(R.id.ivCheckThere).performClick();
        offer.findViewById(R.id.tvAccept).performClick();
        InterviewFlow.settle();

        assertEquals("kim.roe@example.com", InterviewFlow.started(TrainingActivity.class).getStringExtra("email"));
        assertEquals(180, InterviewFlow.serverStatus("5005").get("statusCode").getAsInt());
    }

    @Test
    public void decliningWithAReasonOpensTheThankYouPage() throws Exception {
        CheckOfferActivity offer = offer("5006");
        // Decline brings up the choice of reasons; settling lets it appear before a reason is
        // tapped.
        offer.findViewById(R.id.tvDecline).performClick();
        InterviewFlow.settle();
        offer.findViewById(R.id.ivNotInterested).performClick();
        offer.findViewById(R.id.tvReject).performClick();
        InterviewFlow.settle();

        // next builds the thank-you page and fails unless it was the activity started.
        InterviewFlow.next(ThankYouActivity.class);
        assertTrue(offer.isFinishing());
        assertEquals(190, InterviewFlow.serverStatus("5006").get("statusCode").getAsInt());
    }
}
