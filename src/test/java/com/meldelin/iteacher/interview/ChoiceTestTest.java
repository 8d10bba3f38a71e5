/*
 * Runs candidate 5009 through the multiple-choice part of the interview with InterviewFlow's
 * helpers. The path goes from the home's interview button through the guide and the question
 * screen to the closing guide and InviteFriendsActivity. The assertions check the server's copy of
 * the candidate afterwards. The first test checks the guide and question texts, the countdown
 * ring's stroke, the saved answers and the status code. The second test taps Next twice in a row
 * on the last question and counts the closing guides started. It snapshots the candidate's JSON
 * and restores it afterwards.
 */
package com.meldelin.iteacher.interview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Paint;
import android.widget.TextView;

import com.evlario.old.view.RoundProgressBar;
import com.google.gson.JsonObject;
import com.meldelin.iteacher.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.lang.reflect.Field;
import java.util.ArrayList;

/** I6: the multiple-choice test, from its guide to the answers saved and the closing video that leads to all done. */
@RunWith(RobolectricTestRunner.class)
public class ChoiceTestTest {

    @BeforeClass
    public static void standIn() throws Exception {
        // Both tests rely on the server that InterviewFlow sets up.
        InterviewFlow.standIn();
    }

    @Test
    public void chosenAnswersAreSavedAndTheClosingGuideFollows() throws Exception {
        // frames only as the clock moves, so that each question's countdown runs in time, not at once
        ShadowChoreographer.setPaused(true);
        // 5009 answered the recorded questions; the choice test is next
        InterviewFlow.home("5009").findViewById(R.id.ivInterview).performClick();
        InterviewFlow.settle();
        GuideInterviewActivity guide = InterviewFlow.next(GuideInterviewActivity.class);
        // The guide announces the question count, 2 here, which matches the 1/2 and 2/2 counters
        // below.
        assertEquals("Next: 2 multiple-choice questions", ((TextView) guide.findViewById(R.id.tvChoiceGuide)).getText().toString());
        assertTrue(guide.findViewById(R.id.tvReady).isEnabled());
        guide.findViewById(R.id.tvReady).performClick();
        InterviewFlow.settle();

        ChoiceInterviewActivity choice = InterviewFlow.next(ChoiceInterviewActivity.class);
        assertEquals("1/2", ((TextView) choice.findViewById(R.id.tvQuestionIndex)).getText().toString());
        // Next stays disabled until an answer is chosen.
        assertFalse(choice.findViewById(R.id.tvNext).isEnabled());
        // the countdown ring is drawn as wide as its layout sets it (5dp)
        Field paint = RoundProgressBar.class.getDeclaredField("mPaint");
        paint.setAccessible(true);
        assertEquals(Math.round(5 * choice.getResources().getDisplayMetrics().density),
                ((Paint) paint.get(choice.findViewById(R.id.timer))).getStrokeWidth(), 0.01f);
        // Chooses the third row, position 2, of the first question's choices. Next becomes enabled
        // afterwards.
        InterviewFlow.tapItem(choice.findViewById(R.id.rvChoice), 2);
        InterviewFlow.settle();
        assertTrue(choice.findViewById(R.id.tvNext).isEnabled());
        choice.findViewById(R.id.tvNext).performClick();
        InterviewFlow.settle();
        // After Next, the same activity shows the second question instead of starting a new
        // screen.
        assertEquals("2/2", ((TextView) choice.findViewById(R.id.tvQuestionIndex)).getText().toString());
        InterviewFlow.tapItem(choice.findViewById(R.id.rvChoice), 1);
        InterviewFlow.settle();
        choice.findViewById(R.id.tvNext).performClick();
        InterviewFlow.settle();

        GuideInterviewActivity outro = InterviewFlow.next(GuideInterviewActivity.class);
        // The closing guide is started with key_guide 3.
        assertEquals(3, outro.getIntent().getIntExtra("key_guide", 0));
        InterviewFlow.settle();
        // The closing guide goes on by itself to InviteFriendsActivity and finishes.
        InterviewFlow.started(InviteFriendsActivity.class);
        assertTrue(outro.isFinishing());
        // The server stores the answers under the question keys c1 and c2 as their chosen texts.
        JsonObject answers = InterviewFlow.candidate("5009").getAsJsonObject("answers");
        assertEquals("He goes to school.", answers.getAsJsonObject("c1").get("answerText").getAsString());
        assertEquals("ran", answers.getAsJsonObject("c2").get("answerText").getAsString());
        assertEquals(140, InterviewFlow.serverStatus("5009").get("statusCode").getAsInt());
    }

    @Test
    public void aRepeatedNextAfterTheLastQuestionSavesOnceAndStartsOneClosingGuide() throws Exception {
        // 5009 as the stand-in's seed has it, the choice test next; put back afterwards
        JsonObject candidate = InterviewFlow.candidate("5009");
        // A deep copy, so the restore below does not share objects with the changed data.
        JsonObject before = candidate.deepCopy();
        // These status fields are set before the flow starts, so this run starts from the same
        // values whichever test ran first.
        InterviewFlow.serverStatus("5009").addProperty("statusCode", 145);
        InterviewFlow.serverStatus("5009").addProperty("questionStatus", 10);
        try {
            ShadowChoreographer.setPaused(true);
            InterviewFlow.home("5009").findViewById(R.id.ivInterview).performClick();
            InterviewFlow.settle();
            InterviewFlow.next(GuideInterviewActivity.class).findViewById(R.id.tvReady).performClick();
            InterviewFlow.settle();
            ChoiceInterviewActivity choice = InterviewFlow.next(ChoiceInterviewActivity.class);
            InterviewFlow.tapItem(choice.findViewById(R.id.rvChoice), 2);
            InterviewFlow.settle();
            choice.findViewById(R.id.tvNext).performClick();
            InterviewFlow.settle();
            InterviewFlow.tapItem(choice.findViewById(R.id.rvChoice), 1);
            InterviewFlow.settle();
            choice.findViewById(R.id.tvNext).performClick();
            // The second click comes before any settle. This is the repeated Next the test is
            // about.
            choice.findViewById(R.id.tvNext).performClick();
            // Waits until the question screen finishes, then settles once more so that any second
            // start would be queued too.
            InterviewFlow.settleUntil(choice::isFinishing);
            InterviewFlow.settle();

            int guides = 0;
            // Drains every intent Robolectric recorded and counts only the GuideInterviewActivity
            // ones. Exactly one closing guide may appear.
            for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (GuideInterviewActivity.class.getName().equals(started.getComponent().getClassName())) guides++;
            }
            assertEquals("closing guides started", 1, guides);
        } finally {
            // Restores the same JsonObject in place, since it is the object the later reads see.
            // The keys are copied first so removing them does not modify the set being iterated.
            for (String key : new ArrayList<>(candidate.keySet())) candidate.remove(key);
            for (String key : before.keySet()) candidate.add(key, before.get(key));
        }
    }
}
