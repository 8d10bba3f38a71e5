package com.evlario.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evlario.old.IconEditText;
import com.evlario.old.store.UserToolKt;
import com.meldelin.iteacher.consultant.TrainingActivity;
import com.meldelin.iteacher.main.MainActivity;
import com.meldelin.iteacher.main.SplashActivity;
import com.meldelin.stubserver.StubServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** A4: from the app's start to the launch page, then the email/password login. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /** The stand-in these tests read back from (the mailbox, a consultant's status). */
    public static StubServer server;

    @BeforeClass
    public static void standIn() throws Exception {
        System.setProperty("java.vm.name", "Dalvik");
        if (server == null) {
            server = StubServer.start(0);
        }
        System.setProperty("iteacher.server", server.baseUrl());
    }

    /** No saved account; the privacy policy and the terms are accepted and the guide seen, as on a second start. */
    @Before
    public void returningUserWithoutAccount() {
        UserToolKt.saveSession(null);
        UserToolKt.saveUserResp(null, "");
        UserToolKt.setPrivacyPolicy("2026-01-01 00:00:00");
        UserToolKt.saveAuthorize();
        UserToolKt.saveFirstStart();
    }

    public static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * The intent of the activity that the app started last, less the system's permission prompts
     * (the main screen asks for the calendar once its sessions arrive, which may be after its test).
     */
    public static Intent started() {
        Intent intent;
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (intent != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction()));
        return intent;
    }

    /** Builds the activity that the app started last, with the intent it was started with. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Class<T> type) {
        Intent intent = started();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the app from its launcher and lands on the launch page. */
    static LoginSignUpActivity launchPage() throws InterruptedException {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        settle();
        return next(LoginSignUpActivity.class);
    }

    static void type(Activity activity, int id, String text) {
        ((IconEditText) activity.findViewById(id)).getEditText().setText(text);
    }

    public static LoginActivity logIn(String email, String password) throws InterruptedException {
        return logIn(launchPage(), email, password);
    }

    static LoginActivity logIn(LoginSignUpActivity launchPage, String email, String password) throws InterruptedException {
        launchPage.findViewById(R.id.login).performClick();
        LoginActivity login = next(LoginActivity.class);
        type(login, R.id.etEmail, email);
        type(login, R.id.etPassword, password);
        settle();
        login.findViewById(R.id.tvLogin).performClick();
        settle();
        return login;
    }

    @Test
    public void formalConsultantLogsInToTheMainScreen() throws Exception {
        LoginActivity login = logIn("tom.lee@example.com", "tom-pass-1");
        next(MainActivity.class);
        assertTrue(login.isFinishing());
        assertEquals("30001", UserToolKt.getUserResp().getConSn());
    }

    @Test
    public void consultantInTrainingLandsOnTheTrainingPage() throws Exception {
        logIn("ann.wu@example.com", "ann-pass-1");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TrainingActivity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void wrongPasswordShowsThePasswordErrorDialog() throws Exception {
        logIn("tom.lee@example.com", "wrong-pass");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.password_error),
                ((TextView) dialog.findViewById(com.evlario.comm.R.id.tvTitle)).getText().toString());
    }

    @Test
    public void captchaAskedForWhileTheLoginIsPausedShowsWhenItResumes() throws Exception {
        LoginSignUpActivity launchPage = launchPage();
        LoginActivity failing = logIn(launchPage, "tom.lee@example.com", "wrong-pass");
        for (int i = 0; i < 2; i++) {
            // the stand-in asks for the captcha from the third failed login on
            failing.findViewById(R.id.tvLogin).performClick();
            settle();
        }

        launchPage.findViewById(R.id.login).performClick();
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class, started()).setup().pause();
        LoginActivity login = controller.get();
        type(login, R.id.etEmail, "tom.lee@example.com");
        settle();
        controller.resume();
        assertEquals(View.VISIBLE, login.findViewById(R.id.gCode).getVisibility());

        // a login with the code ends the stand-in's count of failed logins
        type(login, R.id.etPassword, "tom-pass-1");
        type(login, R.id.etCode, "7K2Q");
        login.findViewById(R.id.tvLogin).performClick();
        settle();
        assertTrue(login.isFinishing());
    }
}
