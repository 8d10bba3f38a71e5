/*
 * Opens the help robot from the training tab and dismisses its first-visit guide. It then checks
 * the answers to a tapped keyword, a typed question, a tapped follow-up link and an unknown
 * question. Each step taps or types, settles through BookingTest, and reads the newest message
 * through TrainingTest's text helpers.
 */
package com.meldelin.iteacher.robot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evlario.old.store.UserToolKt;
import com.meldelin.iteacher.R;
import com.meldelin.iteacher.book.BookingTest;
import com.meldelin.iteacher.training.TrainingTest;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** T7: the help robot, opened from the training tab, answers a keyword and a typed question from the stand-in's knowledge base. */
@RunWith(RobolectricTestRunner.class)
public class AnswerRobotActivityTest {

    @BeforeClass
    public static void standIn() throws Exception {
        BookingTest.standIn();
    }

    /** The saved account lives on in static fields for the next test class. */
    @After
    public void signedOut() {
        UserToolKt.saveSession(null);
        UserToolKt.saveUserResp(null, "");
    }

    /** The texts of the newest message. */
    private static String newest(RecyclerView messages) {
        // Adapter position 0 holds the newest message. The list is laid out tall so that this
        // position has a view holder.
        return TrainingTest.texts(TrainingTest.laidOut(messages).findViewHolderForAdapterPosition(0).itemView);
    }

    /** Taps the link of a follow-up question, as a user taps it in the newest answer. */
    private static void tapQuestion(RecyclerView messages, String question) {
        TextView answer = TrainingTest.laidOut(messages).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvMessage);
        Spanned text = (Spanned) answer.getText();
        for (ClickableSpan link : text.getSpans(0, text.length(), ClickableSpan.class)) {
            // Only the end of the link's text is compared, so a numbered link such as "1. When is
            // the payroll paid?" matches the bare question.
            if (text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString().endsWith(question)) {
                // Calling onClick on the span stands in for a touch on that part of the text.
                link.onClick(answer);
                return;
            }
        }
        throw new AssertionError(question + " not in " + text);
    }

    @Test
    public void keywordAndTypedQuestionGetTheirAnswersAndFollowUps() throws Exception {
        TrainingTest.trainingTab().findViewById(R.id.tvRobot).performClick();
        AnswerRobotActivity robot = TrainingTest.open(AnswerRobotActivity.class);

        // The first visit shows the guide (other dialogs of the main screen may come up after it); a tap anywhere closes it for good.
        Dialog guide = null;
        // The last GuideRobotDialog among all shown dialogs is kept. If none was shown, guide
        // stays null and the click below throws.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown instanceof GuideRobotDialog) {
                guide = shown;
            }
        }
        guide.findViewById(R.id.rootView).performClick();
        assertFalse(UserToolKt.isFirstRobot());

        RecyclerView keywords = robot.findViewById(R.id.rvKeywords);
        RecyclerView messages = robot.findViewById(R.id.rvMessages);
        assertEquals("Payroll\nBooking\n", TrainingTest.texts(keywords));
        // Keyword rows come in the order checked above, so child 1 is Booking.
        keywords.getChildAt(1).performClick();
        BookingTest.settle();
        assertTrue(newest(messages).contains("About Booking:\n1. How do I cancel a booked slot?"));

        EditText input = robot.findViewById(R.id.etInput);
        input.setText("When do I get my payroll?");
        robot.findViewById(R.id.tvSend).performClick();
        BookingTest.settle();
        // A typed question is answered with numbered follow-up questions, which tapQuestion finds
        // as links.
        assertTrue(newest(messages).contains("1. When is the payroll paid?\n\n2. Why is my payroll missing a session?"));

        tapQuestion(messages, "When is the payroll paid?");
        BookingTest.settle();
        assertTrue(newest(messages).contains("The payroll is paid on the 10th of each month."));

        input.setText("Quantum physics");
        robot.findViewById(R.id.tvSend).performClick();
        BookingTest.settle();
        // A question the knowledge base cannot match gets the app's own your_problem_is_hard text.
        assertTrue(newest(messages).contains(robot.getString(R.string.your_problem_is_hard)));
    }
}
