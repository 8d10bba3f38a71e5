/*
 * Tests the result screen for a candidate who has an offer waiting but no address. The screen
 * shows the greeting and the state, and the offer cannot be opened until a city and a street are
 * given. Opening the offer must send the address to the server. The test picks the city from a
 * bottom menu, types the street, and then compares the StubServer's stored candidate info with
 * what was entered.
 */
package com.meldelin.iteacher.interview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.meldelin.iteacher.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** I10: the passed candidate completes the address and is shown the offer. */
@RunWith(RobolectricTestRunner.class)
public class InterviewResultTest {

    @BeforeClass
    public static void standIn() throws Exception {
        InterviewFlow.standIn();
    }

    @Test
    public void completedAddressIsSavedAndTheOfferOpens() throws Exception {
        // 5008 has an offer waiting but no address yet
        InterviewFlow.home("5008").findViewById(R.id.ivInterview).performClick();
        InterviewFlow.settle();
        InterviewResultActivity result = InterviewFlow.next(InterviewResultActivity.class);
        assertEquals("Congratulations, Max!", ((TextView) result.findViewById(R.id.suppTitle)).getText().toString());
        assertEquals("California", ((TextView) result.findViewById(R.id.tvState)).getText().toString());
        // The offer button starts disabled, while the city and street are still empty.
        assertFalse(result.findViewById(R.id.tvShowOffer).isEnabled());

        result.findViewById(R.id.tvCity).performClick();
        // Picks row 0 of the city menu; the city asserted on the server below is the one at that
        // row.
        InterviewFlow.choose(result, 0);
        ((EditText) result.findViewById(R.id.tvStreet)).setText("5 Elm St");
        InterviewFlow.settle();
        // Once the street is typed and the screen has settled, the button must be enabled.
        assertTrue(result.findViewById(R.id.tvShowOffer).isEnabled());
        result.findViewById(R.id.tvShowOffer).performClick();
        InterviewFlow.settle();

        assertEquals("max.lund@example.com", InterviewFlow.started(CheckOfferActivity.class).getStringExtra("email"));
        // By the time the offer screen was started, the address must already be stored on the
        // server.
        JsonObject info = InterviewFlow.serverStatus("5008").getAsJsonObject("candidateInfo");
        assertEquals("Los Angeles", info.get("city").getAsString());
        assertEquals("5 Elm St", info.get("address").getAsString());
    }
}
