/*
 * Runs the app's start inside Robolectric against a StubServer and checks where the splash sends
 * the user. The class setup points the app at the stub before the application object exists, and
 * each test clears the stored account first. Each test then builds SplashActivity from a launcher
 * intent and pumps the main looper with settle, so server answers and timed waits can land. The
 * checks cover the registered modules and API host, when the privacy dialog appears, the first-run
 * guide and consent path to the login screen, and routing for a saved training session.
 */
package com.meldelin.iteacher.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.evlario.account.LoginSignUpActivity;
import com.evlario.old.ApiHost;
import com.evlario.old.BaseTeacherApp;
import com.evlario.old.store.UserToolKt;
import com.evlario.old.view.PrivacyDialog;
import com.meldelin.iteacher.R;
import com.meldelin.iteacher.consultant.TrainingActivity;
import com.meldelin.iteacher.me.AuthorizeActivity;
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

/** A1 and A2: TeacherApp starts against the stand-in server and the splash routes the user. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * Static and run once per class because the application reads iteacher.server when it is
     * created; StartApp calls this same method for its own setup.
     */
    @BeforeClass
    public static void standIn() throws Exception {
        // Retrofit answers on the main looper only on Android's VM, as the app's callbacks expect.
        System.setProperty("java.vm.name", "Dalvik");
        // A server is started only when none is configured, so classes running later in the same
        // JVM reuse the first one; port 0 lets the system choose a free port.
        if (System.getProperty("iteacher.server") == null) {
            System.setProperty("iteacher.server", StubServer.start(0).baseUrl());
        }
    }

    /** The stored account lives on in static fields from one test to the next. */
    @Before
    public void noSavedAccount() {
        // Tests that need a logged-in user store a session and user response again after this has
        // run.
        UserToolKt.saveSession(null);
        UserToolKt.saveUserResp(null, "");
    }

    /** Lets the stand-in answer and the splash's one-second wait pass. */
    static void settle() throws InterruptedException {
        // Thirty rounds of a 50 ms sleep plus 200 ms of looper time give the stub's thread about
        // 1.5 s of real time and the looper 6 s of clock, well past the one-second wait.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * setup() takes the activity through create, start, postCreate, resume and visible, the same
     * as a launch from the home screen.
     */
    static SplashActivity launch() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }

    @Test
    public void appStartsWithItsModulesAndShowsTheSplashAndPrivacyDialog() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof TeacherApp);
        assertSame(app, BaseTeacherApp.getInstance());
        // Each of these five module names must resolve to a registered module; the name is the
        // failure message.
        for (String name : new String[]{"IMeModule", "IAccountModule", "IConsultantModule", "IInterviewModule", "IOldAppModule"}) {
            assertNotNull(name, BaseTeacherApp.getInstance().getModuleManager().getModule(name));
        }
        // A prefix check, because the API host may add a path after the configured base URL.
        assertTrue(ApiHost.getNewApiHost().startsWith(System.getProperty("iteacher.server")));

        launch();
        settle();
        // The cast fails the test if the latest dialog is of some other type.
        PrivacyDialog dialog = (PrivacyDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Privacy protection", ((TextView) dialog.findViewById(com.evlario.comm.R.id.tvTitle)).getText().toString());
    }

    @Test
    public void privacyAnswerThatArrivesBeforeTheSplashResumesShowsWhenItDoes() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // Only created and started, not resumed, so the privacy answer arrives while the splash
        // cannot yet show a dialog.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launcher).create().start();
        settle();
        // Finishing the lifecycle here, then running posted work, is when the held-back dialog
        // should appear.
        splash.postCreate(null).resume().visible();
        ShadowLooper.idleMainLooper();

        PrivacyDialog dialog = (PrivacyDialog) ShadowDialog.getLatestDialog();
        assertNotNull("no privacy dialog", dialog);
        assertTrue(dialog.isShowing());
    }

    @Test
    public void firstRunAcceptsPrivacyWalksTheGuideAgreesToTheTermsAndReachesTheLaunchPage() throws Exception {
        SplashActivity splash = launch();
        settle();
        ShadowDialog.getLatestDialog().findViewById(com.evlario.comm.R.id.tvOk).performClick();
        settle();

        ViewPager pager = splash.findViewById(R.id.viewPager);
        View login = splash.findViewById(R.id.login);
        // Four guide pages, so the loop moves to indexes 1, 2 and 3, ending on the last page where
        // the login view is checked as visible.
        assertEquals(4, pager.getAdapter().getCount());
        for (int page = 1; page <= 3; page++) {
            pager.setCurrentItem(page, false);
            // Lets work posted by the page change run before the next page is set.
            ShadowLooper.idleMainLooper();
        }
        assertEquals(View.VISIBLE, login.getVisibility());
        login.performClick();
        ShadowLooper.idleMainLooper();

        // Tapping login on the last page records that the first start is done.
        assertTrue(UserToolKt.hasFirstStart());
        // the terms and the privacy policy: Agree only once the box is ticked
        Intent consent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AuthorizeActivity.class.getName(), consent.getComponent().getClassName());
        AuthorizeActivity authorize = Robolectric.buildActivity(AuthorizeActivity.class, consent).setup().get();
        // Agree stays disabled until ivAgree is tapped to tick the box.
        assertFalse(authorize.findViewById(R.id.tvAgree).isEnabled());
        authorize.findViewById(R.id.ivAgree).performClick();
        authorize.findViewById(R.id.tvAgree).performClick();

        // Agreeing stores the authorization and then starts the login and sign-up screen.
        assertTrue(UserToolKt.hasAuthorize());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginSignUpActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void savedTrainingConsultantSessionReachesTheTrainingPage() throws Exception {
        // sess-30002: a consultant in training in the stand-in's seed
        UserToolKt.saveSession("sess-30002");
        // The user response is parsed from JSON into SessionInfoBody; its status field set to
        // Training is what this test expects to route to TrainingActivity.
        UserToolKt.saveUserResp(new com.google.gson.Gson().fromJson(
                "{\"conSn\":\"30002\",\"email\":\"ann.wu@example.com\",\"status\":\"Training\"}",
                com.evlario.old.model.SessionInfoBody.class), "ann.wu@example.com");
        // Marks the privacy policy and the terms as already accepted, as they would be for a
        // returning user.
        UserToolKt.setPrivacyPolicy("2026-01-01 00:00:00");
        UserToolKt.saveAuthorize();

        launch();
        settle();

        // Read from the application's queue of started activities, which is where the splash's
        // start lands.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TrainingActivity.class.getName(), next.getComponent().getClassName());
    }
}
