/*
 * Tests the interview home for two seeded candidates. Tapping the interview entry opens the screen
 * for the candidate's server status, and logging out through the confirm dialog clears the stored
 * user and opens the login screen. Both tests start through InterviewFlow.home, which logs the
 * candidate in and returns the resumed home.
 */
package com.meldelin.iteacher.interview;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.evlario.account.LoginSignUpActivity;
import com.evlario.module.IAccountModule;
import com.evlario.old.BaseTeacherApp;
import com.meldelin.iteacher.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** I1: the interview home routes the candidate by the server's status and logs out. */
@RunWith(RobolectricTestRunner.class)
public class InterviewHomeTest {

    @BeforeClass
    public static void standIn() throws Exception {
        InterviewFlow.standIn();
    }

    @Test
    public void tapOnHomeOpensTheStepThatTheStatusNames() throws Exception {
        // 5010 is at status 130, book an interview: the choice of interview type opens
        HomeInterviewActivity home = InterviewFlow.home("5010");
        home.findViewById(R.id.ivInterview).performClick();
        InterviewFlow.settle();
        // next both checks that the choice screen was the activity started and builds it, so a
        // wrong route fails here.
        InterviewFlow.next(RockInterviewActivity.class);
    }

    @Test
    public void logoutAfterConfirmingForgetsTheCandidate() throws Exception {
        HomeInterviewActivity home = InterviewFlow.home("5001");
        home.findViewById(R.id.tvLogout).performClick();
        // The logout tap shows a confirm dialog, and its positive button is the one that confirms.
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveBtn).performClick();
        InterviewFlow.settle();
        // Checked only after settling, once the work queued by the confirm has run.
        assertNull(((IAccountModule) BaseTeacherApp.getInstance().getModuleManager().getModule("IAccountModule")).getLocalUser());
        InterviewFlow.next(LoginSignUpActivity.class);
    }
}
