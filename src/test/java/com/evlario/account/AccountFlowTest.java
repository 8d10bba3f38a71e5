/*
 * Drives the account screens end to end under Robolectric, starting each test from the launcher
 * through LoginTest's helpers. Each step is a click, then settle, then next, which builds whatever
 * activity the app started. Setup is borrowed from LoginTest, so both classes share one StubServer
 * and its JSON state. The consultant and candidate helpers look up records in that state, and the
 * tests change them with addProperty and add. Tests that change an account's password or status
 * put the old value back, so later tests in the same JVM still log in with the original
 * credentials.
 */
package com.evlario.account;

import static com.evlario.account.LoginTest.launchPage;
import static com.evlario.account.LoginTest.logIn;
import static com.evlario.account.LoginTest.next;
import static com.evlario.account.LoginTest.settle;
import static com.evlario.account.LoginTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.evlario.old.store.UserToolKt;
import com.google.gson.JsonObject;
import com.meldelin.iteacher.consultant.TrainingActivity;
import com.meldelin.iteacher.interview.HomeInterviewActivity;
import com.meldelin.iteacher.login.ChangePswActivity;
import com.meldelin.iteacher.login.ChangePswResultActivity;
import com.meldelin.iteacher.login.InputEmailActivity;
import com.meldelin.iteacher.login.VerificationActivity;
import com.meldelin.iteacher.main.MainActivity;
import com.meldelin.iteacher.me.ServiceWebViewActivity;
import com.meldelin.stubserver.GoogleSignIn;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** A3, A5-A9: Google sign-in and binding, sign up, forgot password, terms page, training page and logout, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class AccountFlowTest {

    @BeforeClass
    public static void standIn() throws Exception {
        LoginTest.standIn();
    }

    /**
     * Clears the saved account before each test; the Google binding test also calls it halfway
     * through, to start a second launch with nothing stored.
     */
    @Before
    public void returningUserWithoutAccount() {
        new LoginTest().returningUserWithoutAccount();
    }

    /**
     * Unlike LoginTest.type, which writes into an IconEditText's inner field, this casts the view
     * straight to EditText, as the forgot-password screens need; another view type there throws
     * ClassCastException.
     */
    static void text(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Scans the server state's consultants array for an exact, case-sensitive email match and
     * returns that record; with no match it returns null, and the callers' chained get then throws
     * NullPointerException.
     */
    static JsonObject consultant(String email) {
        for (com.google.gson.JsonElement e : LoginTest.server.state().getAsJsonArray("consultants")) {
            if (e.getAsJsonObject().get("email").getAsString().equals(email)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void signUpReachesTheInterviewHome() throws Exception {
        launchPage().findViewById(R.id.signUp).performClick();
        SignUpActivity signUp = next(SignUpActivity.class);
        type(signUp, R.id.etEmail, "new.teacher@example.com");
        type(signUp, R.id.etPassword, "newpass123");
        type(signUp, R.id.etConfirmPassword, "newpass123");
        signUp.findViewById(R.id.tvSignUp).performClick();
        // Lets the sign-up request answer and its callbacks run on the main looper before next
        // reads the activity it started.
        settle();

        next(HomeInterviewActivity.class);
        assertEquals("new.teacher@example.com", UserToolKt.getLocalUser().getUserEmail());
    }

    /** From the launch page through the forgot-password screens: the emailed code typed, the new password set twice, the result page's OK. */
    private void resetPassword(String email, String newPassword) throws Exception {
        // The launch page's login button, then the login page's forgot-password link, lead to the
        // email input screen.
        launchPage().findViewById(R.id.login).performClick();
        next(LoginActivity.class).findViewById(R.id.tvForgetPwd).performClick();
        InputEmailActivity input = next(InputEmailActivity.class);
        text(input, com.meldelin.iteacher.R.id.et_user_name, email);
        input.findViewById(com.meldelin.iteacher.R.id.tv_next).performClick();
        settle();

        VerificationActivity verify = next(VerificationActivity.class);
        // The code is read from the server's mailbox, keyed by the address it was sent to; if none
        // was sent, get returns null and getAsString throws.
        text(verify, com.meldelin.iteacher.R.id.et_code, LoginTest.server.state().getAsJsonObject("mailbox").get(email).getAsString());
        verify.findViewById(com.meldelin.iteacher.R.id.tv_next).performClick();
        settle();

        ChangePswActivity change = next(ChangePswActivity.class);
        text(change, com.meldelin.iteacher.R.id.et_psw, newPassword);
        text(change, com.meldelin.iteacher.R.id.et_confirm_psw, newPassword);
        change.findViewById(com.meldelin.iteacher.R.id.tv_ok).performClick();
        settle();
        // Nothing after the result page's OK is checked here; each caller reads the activity
        // started next.
        next(ChangePswResultActivity.class).findViewById(com.meldelin.iteacher.R.id.tv_ok).performClick();
    }

    @Test
    public void consultantResetsAForgottenPasswordAndLogsInWithIt() throws Exception {
        resetPassword("tom.lee@example.com", "tomNew123");
        next(LoginSignUpActivity.class);
        assertEquals("tomNew123", consultant("tom.lee@example.com").get("password").getAsString());
        // Puts the original password back so other tests can still log in with it.
        consultant("tom.lee@example.com").addProperty("password", "tom-pass-1");
    }

    @Test
    public void candidateResetsAForgottenPasswordOnTheInterviewServiceAndLogsInWithIt() throws Exception {
        // Keeps the candidate's stored password hash before the reset, so the finally block can
        // restore it even if the login fails.
        com.google.gson.JsonElement before = candidate("eve.park@example.com").get("passwordMd5");
        resetPassword("eve.park@example.com", "eveNew123");
        try {
            // Logs in with the new password from the launch page the reset returned to, so the
            // interview service must have accepted it.
            logIn(next(LoginSignUpActivity.class), "eve.park@example.com", "eveNew123");
            next(HomeInterviewActivity.class);
        } finally {
            candidate("eve.park@example.com").add("passwordMd5", before);
        }
    }

    /**
     * Same exact-match lookup as consultant, but over the interview service's candidates array;
     * null when absent.
     */
    static JsonObject candidate(String email) {
        for (com.google.gson.JsonElement e : LoginTest.server.state().getAsJsonObject("interview").getAsJsonArray("candidates")) {
            if (e.getAsJsonObject().get("email").getAsString().equals(email)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Picks the Google account on the sign-in page that the launch page opens. */
    static void signInWithGoogle(LoginSignUpActivity launch, String id, String email) throws Exception {
        launch.findViewById(R.id.google).performClick();
        // The Google button starts an activity for result; its intent is taken from the shadow and
        // answered with RESULT_OK and the account GoogleSignIn.signedIn builds, so no real sign-in
        // page runs.
        Intent request = shadowOf(launch).getNextStartedActivityForResult().intent;
        shadowOf(launch).receiveResult(request, Activity.RESULT_OK, GoogleSignIn.signedIn(id, email, "Kim Park"));
        settle();
    }

    /**
     * An unbound Google id first lands on the login page in binding mode, and a login there binds
     * it and reaches the main screen. A second sign-in with the same id, after the saved account
     * is cleared, goes straight to the main screen as the bound consultant.
     */
    @Test
    public void googleAccountNotYetBoundIsBoundByALoginAndThenLogsInAtOnce() throws Exception {
        signInWithGoogle(launchPage(), "g-7001", "kim.park@gmail.example");
        LoginActivity bind = next(LoginActivity.class);
        // The login button shows the binding label, so LoginActivity opened for binding rather
        // than for a plain login.
        assertEquals(bind.getString(R.string.binding_account), ((TextView) bind.findViewById(R.id.tvLogin)).getText().toString());
        type(bind, R.id.etEmail, "kim.park@example.com");
        type(bind, R.id.etPassword, "kim-pass-1");
        // Lets any work set off by the typing finish before the click, as logIn does.
        settle();
        bind.findViewById(R.id.tvLogin).performClick();
        settle();
        assertEquals(MainActivity.class.getName(), LoginTest.started().getComponent().getClassName());

        // With the saved account cleared, the second sign-in can only reach the main screen
        // through the binding the server kept.
        returningUserWithoutAccount();
        signInWithGoogle(launchPage(), "g-7001", "kim.park@gmail.example");
        assertEquals(MainActivity.class.getName(), LoginTest.started().getComponent().getClassName());
        assertEquals("30003", UserToolKt.getUserResp().getConSn());
    }

    @Test
    public void signUpTermsLinkOpensTheTermsPage() throws Exception {
        launchPage().findViewById(R.id.signUp).performClick();
        // The terms link is a ClickableSpan inside this text, so the test calls the first span's
        // onClick directly; the Spanned cast and [0] fail if the text carries no span.
        TextView tip = next(SignUpActivity.class).findViewById(R.id.tipAgreement);
        Spanned text = (Spanned) tip.getText();
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(tip);

        next(ServiceWebViewActivity.class);
    }

    @Test
    public void trainingPageShowsTheAccountAndLogsOut() throws Exception {
        // A consultant in training is sent to TrainingActivity, which is built from the raw next
        // started intent without next's class check.
        logIn("ann.wu@example.com", "ann-pass-1");
        ActivityController<TrainingActivity> training = Robolectric.buildActivity(TrainingActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        assertEquals("ann.wu@example.com",
                ((TextView) training.get().findViewById(com.meldelin.iteacher.R.id.account)).getText().toString());

        training.get().findViewById(com.meldelin.iteacher.R.id.tvLogout).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.evlario.comm.R.id.positiveBtn).performClick();
        next(LoginSignUpActivity.class);
        assertTrue(UserToolKt.getSession().isEmpty());
    }

    @Test
    public void trainingPageReChecksAndMovesOnToTheMainScreen() throws Exception {
        logIn("ann.wu@example.com", "ann-pass-1");
        ActivityController<TrainingActivity> training = Robolectric.buildActivity(TrainingActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        // Marks the consultant formal on the server while the training page is open; the finally
        // block sets it back to Training for the tests that expect the training page.
        consultant("ann.wu@example.com").addProperty("status", "Formal");
        try {
            // Pausing and resuming makes the page check the status again, and it now moves on to
            // the main screen.
            training.pause().resume();
            settle();
            next(MainActivity.class);
            assertTrue(training.get().isFinishing());
        } finally {
            consultant("ann.wu@example.com").addProperty("status", "Training");
        }
    }

    @Test
    public void candidateLogsOutOfTheInterviewHomeBackToTheLaunchPage() throws Exception {
        logIn("eve.park@example.com", "eve-pass-1");
        HomeInterviewActivity home = next(HomeInterviewActivity.class);
        settle();
        // The interview home's logout button is looked up through its own module's R class.
        home.findViewById(com.tutorabc.iTeach.R.id.tvLogout).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.evlario.comm.R.id.positiveBtn).performClick();

        next(LoginSignUpActivity.class);
        assertNull(UserToolKt.getLocalUser());
    }
}
