/*
 * Drives a new candidate from the launcher through sign-up, logout and login to the profile form.
 * It then checks what the server stored from both of the form's steps. Pick menus are opened by
 * tapping a field and answered through InterviewFlow.choose. The test covers the empty-field
 * toasts of each step, a multiple choice joined into one value, and the status code afterwards. A
 * second test recreates the profile screen while the gender menu is open. It then checks that no
 * menu fragment survives and that the field can be picked again.
 */
package com.meldelin.iteacher.interview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.evlario.account.LoginActivity;
import com.evlario.account.LoginSignUpActivity;
import com.evlario.account.SignUpActivity;
import com.evlario.module.IAccountModule;
import com.evlario.old.BaseTeacherApp;
import com.evlario.old.IconEditText;
import com.evlario.old.store.UserToolKt;
import com.evlario.old.view.BottomMenu;
import com.google.gson.JsonObject;
import com.meldelin.iteacher.R;
import com.meldelin.iteacher.main.SplashActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** I2: a candidate who signed up, left and logged in again fills in both steps of the profile. */
@RunWith(RobolectricTestRunner.class)
public class CreateProfileTest {

    @BeforeClass
    public static void standIn() throws Exception {
        // The tests use the server that InterviewFlow sets up.
        InterviewFlow.standIn();
    }

    /**
     * Fields made with IconEditText are filled through the EditText they wrap.
     */
    private static void type(Activity activity, int id, String text) {
        ((IconEditText) activity.findViewById(id)).getEditText().setText(text);
    }

    /**
     * Opens the menu behind a field and picks the given rows. Several rows mean a multiple choice.
     * The cast needs the profile screen as the activity.
     */
    private static void pick(Activity activity, int field, int... rows) throws Exception {
        activity.findViewById(field).performClick();
        InterviewFlow.choose((CreateProfileActivity) activity, rows);
    }

    @Test
    public void signedUpCandidateSavesBothStepsAndGoesOnToChooseTheInterview() throws Exception {
        // no saved account (earlier tests of the run leave theirs); the privacy policy and the terms accepted and the guide seen
        UserToolKt.saveSession(null);
        UserToolKt.saveUserResp(null, "");
        ((IAccountModule) BaseTeacherApp.getInstance().getModuleManager().getModule("IAccountModule")).saveLocalUser(null);
        UserToolKt.setPrivacyPolicy("2026-01-01 00:00:00");
        UserToolKt.saveAuthorize();
        UserToolKt.saveFirstStart();
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        InterviewFlow.settle();
        // A sign-up needs a clean launch page. The steps above make the splash open it.
        InterviewFlow.next(LoginSignUpActivity.class).findViewById(R.id.signUp).performClick();
        SignUpActivity signUp = InterviewFlow.next(SignUpActivity.class);
        type(signUp, R.id.etEmail, "zoe.park@example.com");
        type(signUp, R.id.etPassword, "zoepass123");
        type(signUp, R.id.etConfirmPassword, "zoepass123");
        signUp.findViewById(R.id.tvSignUp).performClick();
        InterviewFlow.settle();
        // Logging out from the home asks for confirmation, and its positive button confirms.
        InterviewFlow.next(HomeInterviewActivity.class).findViewById(R.id.tvLogout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveBtn).performClick();
        InterviewFlow.settle();

        // Logs in again as the same candidate, so the profile is reached as a returning user.
        InterviewFlow.next(LoginSignUpActivity.class).findViewById(R.id.login).performClick();
        LoginActivity login = InterviewFlow.next(LoginActivity.class);
        type(login, R.id.etEmail, "zoe.park@example.com");
        type(login, R.id.etPassword, "zoepass123");
        InterviewFlow.settle();
        login.findViewById(R.id.tvLogin).performClick();
        InterviewFlow.settle();
        InterviewFlow.next(HomeInterviewActivity.class).findViewById(R.id.ivInterview).performClick();
        InterviewFlow.settle();
        CreateProfileActivity profile = InterviewFlow.next(CreateProfileActivity.class);

        // Tapping Next on an empty first step only shows a toast and stays on the step.
        profile.findViewById(R.id.tvNext).performClick();
        assertEquals("Please fill in all the fields", ShadowToast.getTextOfLatestToast());
        ((EditText) profile.findViewById(R.id.etFirstName)).setText("zoe");
        ((EditText) profile.findViewById(R.id.etLastName)).setText("Park");
        // Gender row 1 is Female, as the second test also asserts.
        pick(profile, R.id.tvGender, 1);
        profile.findViewById(R.id.tvBirthday).performClick();
        // The birthday picker's view tree is walked by position. The second child of its first
        // child is tapped to choose a date.
        ViewGroup picker = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) picker.getChildAt(0)).getChildAt(1).performClick();
        pick(profile, R.id.tvNationality, 0);
        pick(profile, R.id.tvLocation, 0);
        pick(profile, R.id.tvState, 0);
        // With every first-step field filled, Next moves to the second step.
        profile.findViewById(R.id.tvNext).performClick();

        // Submitting the empty second step adds a second toast, counting the one from step one. It
        // also marks the education field as selected.
        profile.findViewById(R.id.tvSubmit).performClick();
        assertEquals(2, ShadowToast.shownToastCount());
        assertTrue(profile.findViewById(R.id.tvEducation).isSelected());
        pick(profile, R.id.tvEducation, 0);
        // Rows 0 and 1 are both chosen. The server stores them joined with a comma, TEFL,TESOL.
        pick(profile, R.id.tvCertificate, 0, 1);
        pick(profile, R.id.tvExperience, 1);
        pick(profile, R.id.tvIndustry, 0);
        pick(profile, R.id.tvPosition, 0);
        pick(profile, R.id.tvChineseAbility, 2);
        pick(profile, R.id.tvHearUs, 0);
        profile.findViewById(R.id.tvSubmit).performClick();
        // Submitting asks for confirmation. The save happens only after the positive button.
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveBtn).performClick();
        InterviewFlow.settle();

        // After the save, the flow goes on to RockInterviewActivity.
        InterviewFlow.next(RockInterviewActivity.class);
        String userId = UserToolKt.getLocalUser().getUserId();
        JsonObject saved = InterviewFlow.candidate(userId).getAsJsonObject("profile");
        // The name was typed as zoe, but the stored first name is expected to be Zoe.
        assertEquals("Zoe", saved.get("firstName").getAsString());
        assertEquals("California", saved.get("states").getAsString());
        assertEquals("TEFL,TESOL", saved.get("hasCertificate").getAsString());
        assertEquals("Teacher", saved.get("position").getAsString());
        // A status code of 120 is recorded after the profile is saved.
        assertEquals(120, InterviewFlow.serverStatus(userId).get("statusCode").getAsInt());
    }

    @Test
    public void aMenuOpenWhenTheScreenIsRecreatedIsClosedAndOpensAgain() throws Exception {
        // 5001 has no profile yet: the tap on the home opens its first step
        InterviewFlow.home("5001").findViewById(R.id.ivInterview).performClick();
        InterviewFlow.settle();
        // Built with a controller so the test can recreate the very screen that the home started.
        ActivityController<CreateProfileActivity> controller = Robolectric.buildActivity(CreateProfileActivity.class,
                InterviewFlow.started(CreateProfileActivity.class)).setup();
        InterviewFlow.settle();
        controller.get().findViewById(R.id.tvGender).performClick();
        InterviewFlow.settle();

        // a rotation: the system makes the screen and its menu again
        controller.recreate();
        InterviewFlow.settle();
        CreateProfileActivity profile = controller.get();
        // After recreation, no BottomMenu fragment is left under its class-name tag, so the open
        // menu was not restored.
        assertNull(profile.getSupportFragmentManager().findFragmentByTag(BottomMenu.class.getName()));
        // The gender menu opens again on the recreated screen, and picking row 1 sets the field to
        // Female.
        pick(profile, R.id.tvGender, 1);
        assertEquals("Female", ((TextView) profile.findViewById(R.id.tvGender)).getText().toString());
    }
}
