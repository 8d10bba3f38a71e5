package com.meldelin.iteacher.training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evlario.account.LoginTest;
import com.evlario.old.store.UserToolKt;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.meldelin.iteacher.R;
import com.meldelin.iteacher.book.BookingTest;
import com.meldelin.iteacher.interview.FrontCameraRecorder;
import com.meldelin.iteacher.main.MainActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** T1-T6: the training tab, search, the to-do list, the course player, the quiz and the video mock test, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class TrainingTest {

    @BeforeClass
    public static void standIn() throws Exception {
        // Server and account setup come from LoginTest, which also exposes the server state used
        // by the storage test.
        LoginTest.standIn();
    }

    /** The saved account lives on in static fields for the next test class. */
    @After
    public void signedOut() {
        UserToolKt.saveSession(null);
        UserToolKt.saveUserResp(null, "");
    }

    /** The seeded consultant's main screen, under a new consn so that training progress starts afresh. */
    static MainActivity main() throws Exception {
        MainActivity main = BookingTest.startMain();
        // nanoTime makes the consn differ on every call, even between tests in one run.
        UserToolKt.saveUserConsn("h12-" + System.nanoTime());
        return main;
    }

    public static MainActivity trainingTab() throws Exception {
        MainActivity main = main();
        ((BottomNavigationView) main.findViewById(R.id.navView)).setSelectedItemId(R.id.tab_training);
        BookingTest.settle();
        return main;
    }

    /** The texts that show, in order. */
    public static String texts(View view) {
        // GONE and INVISIBLE views both give an empty string, and so do all their children.
        if (view.getVisibility() != View.VISIBLE) return "";
        // Any TextView, buttons and edit boxes included, adds its text and a newline. For example,
        // a row with a visible title "A" and a gone subtitle gives "A\n".
        if (view instanceof TextView) return ((TextView) view).getText() + "\n";
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            // Children are joined in child index order, and views that are neither text nor groups
            // add nothing.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    /** A list laid out tall enough to hold all its rows. */
    public static <T extends View> T laidOut(T list) {
        // A height of 20000 pixels lets a RecyclerView or ListView create a child for every row,
        // so getChildCount covers the whole list rather than one screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    /** The row of the list that shows the text. */
    static View row(ViewGroup list, String text) {
        for (int i = 0; i < laidOut(list).getChildCount(); i++) {
            // Matching the text plus a newline checks where a line ends, so "Demo" matches the
            // line "Demo" but not "Demo lessons". The first such row is returned.
            if (texts(list.getChildAt(i)).contains(text + "\n")) return list.getChildAt(i);
        }
        throw new AssertionError(text + " not in " + texts(list));
    }

    /** The first package card under the view whose title is the text. */
    static View card(View view, String title) {
        // The search goes depth-first from the given view, and the first view with id layout whose
        // first shown line is the title is the card. It returns null when none matches, so a
        // missing title fails at the caller's click.
        if (view.getId() == R.id.layout && texts(view).startsWith(title + "\n")) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = card(((ViewGroup) view).getChildAt(i), title);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static <T extends Activity> T open(Class<T> type) throws Exception {
        // Takes the oldest queued start, so each call must come after exactly the one start it
        // expects. An empty queue gives null, and the next line throws.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, next).setup().get();
        BookingTest.settle();
        return activity;
    }

    static ConTrainingActivity openPackage(String title) throws Exception {
        card(laidOut(trainingTab().findViewById(R.id.pullRecyclerView)), title).performClick();
        ConTrainingActivity course = open(ConTrainingActivity.class);
        // The course's first button is tapped once here, and the tests that follow rely on this to
        // reach the first topic's content.
        course.findViewById(R.id.tvSubmit).performClick();
        BookingTest.settle();
        return course;
    }

    @Test
    public void packageCardsShowTheirTitlesAndOpenThePackage() throws Exception {
        RecyclerView list = laidOut(trainingTab().findViewById(R.id.pullRecyclerView));
        // The required package in the strip, then the category bar, then the library's cards.
        assertTrue(texts(list), texts(list).matches("(?s)Required training\n1\nWelcome to teaching\n2 topics.*"
                + "All\nDefault\nWelcome to teaching\n.*Phonics for young learners\n1 topic.*Demo lessons\n.*"));

        card(list, "Phonics for young learners").performClick();
        assertEquals("Phonics for young learners", open(ConTrainingActivity.class).trainingPackage.getTitle());
    }

    @Test
    public void searchKeepsTypedWordsAndFindsByHotTag() throws Exception {
        trainingTab().findViewById(R.id.ivSearch).performClick();
        SearchTrainingActivity search = open(SearchTrainingActivity.class);
        EditText box = search.findViewById(R.id.etSearch);
        box.setText("phonics");
        search.findViewById(R.id.toolBarSearch).performClick();
        BookingTest.settle();
        assertEquals("Phonics for young learners\n1 topic  10 mins\n0/1\n", texts(laidOut(search.findViewById(R.id.rvTraining))));

        box.setText("");
        // Emptying the box shows the history, which now holds the word searched above.
        assertEquals("phonics\n", texts(search.findViewById(R.id.flHistory)));
        row(search.findViewById(R.id.flHot), "Demo").performClick();
        BookingTest.settle();
        assertEquals("Demo lessons\n1 topic  2 mins\n0/1\n", texts(laidOut(search.findViewById(R.id.rvTraining))));
        // The history keeps tags newest first, so the hot tag tapped last comes before the typed
        // word.
        assertEquals("[Demo, phonics]", String.valueOf(UserToolKt.getTrainingHistoryTag()));
    }

    @Test
    public void todoTaskShowsItsDateAndOpensTheCourse() throws Exception {
        MainActivity main = main();
        // The to-do list is started through the service instead of a tap, and open still finds its
        // intent in the queue.
        TrainingModuleService.INSTANCE.startTrainingTask(main);
        TrainingTaskActivity todo = open(TrainingTaskActivity.class);
        RecyclerView tasks = laidOut(todo.findViewById(R.id.recyclerView));
        assertEquals("Topic: Welcome to teaching\nTraining time: 11/02/2026 09:30 - 12/31/2099\n2026-11-02 09:30\n", texts(tasks));

        tasks.getChildAt(0).performClick();
        assertEquals("Start", ((TextView) open(ConTrainingActivity.class).findViewById(R.id.tvSubmit)).getText().toString());
    }

    @Test
    public void topicWithoutQuizIsCompletedAfterConfirming() throws Exception {
        ConTrainingActivity course = openPackage("Phonics for young learners");
        assertEquals("Short vowels", ((TextView) course.findViewById(R.id.tvContentTitle)).getText().toString());
        // With no quiz, the same button asks for confirmation before the topic is submitted.
        course.findViewById(R.id.tvSubmit).performClick();
        assertEquals("Do you want to submit?", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvMessage)).getText().toString());

        ShadowDialog.getLatestDialog().findViewById(R.id.tvOk).performClick();
        BookingTest.settle();
        assertTrue(texts(course.findViewById(R.id.trainingContent)).contains(course.getString(R.string.training_all_complete)));
    }

    @Test
    public void quizTakesOneAnswerAQuestionAndShowsTheResult() throws Exception {
        // Frames run only as the clock moves, so the 30 s timer does not end the questions at once.
        ShadowChoreographer.setPaused(true);
        ConTrainingActivity course = openPackage("Welcome to teaching");
        // A second tap on the submit button moves from the topic's content to its quiz.
        course.findViewById(R.id.tvSubmit).performClick();
        BookingTest.settle();
        RecyclerView quiz = course.findViewById(R.id.rvQuiz);
        TextView next = course.findViewById(R.id.tvComplete);
        // The quiz has room on the screen under the course's header.
        assertTrue(quiz.getHeight() > 0 && quiz.getChildCount() > 0);
        assertEquals("1/2", ((TextView) course.findViewById(R.id.quizIndex)).getText().toString());
        assertEquals("What comes first in a session?\nThe review\nThe greeting\n30 seconds for this question\n", texts(laidOut(quiz)));

        // One answer is chosen per question before tvComplete moves on. On the last question the
        // same button reads Submit.
        row(quiz, "The greeting").performClick();
        next.performClick();
        BookingTest.settle();
        assertEquals("When is feedback written?\nAfter the session\nNever\n30 seconds for this question\n", texts(laidOut(quiz)));
        row(quiz, "Never").performClick();
        assertEquals("Submit", next.getText().toString());
        next.performClick();
        BookingTest.settle();

        String result = texts(laidOut(quiz));
        // The greeting counts as right and Never as wrong, so one of two answers is incorrect and
        // only quiz 2 is listed in the result.
        assertTrue(result, result.contains("Results: 1 of 2 questions answered incorrectly."));
        assertTrue(result, result.contains("Quiz 2: When is feedback written?\nAfter the session\nNever\n"));
        assertEquals(View.VISIBLE, course.findViewById(R.id.tvRedo).getVisibility());
    }

    @Test
    @Config(shadows = FrontCameraRecorder.class)
    public void mockTestUploadsAndSavesEachRecordedAnswer() throws Exception {
        ConTrainingActivity course = startMockTest();
        for (String question : new String[]{"Introduce yourself to a new student.", "Correct this sentence: She go to school."}) {
            assertEquals(question, ((TextView) course.findViewById(R.id.tvVideoTestTitle)).getText().toString());
            recordAndSubmit(course);
        }
        // The stand-in completes the topic only once both answers name an uploaded video.
        assertTrue(texts(course.findViewById(R.id.trainingContent)).contains(course.getString(R.string.training_all_complete)));
        assertFalse(texts(course.findViewById(R.id.trainingContent)).contains("Start"));
    }

    @Test
    @Config(shadows = FrontCameraRecorder.class)
    public void mockAnswerThatTheStorageRefusesIsReportedAndCanBeSubmittedAgain() throws Exception {
        ConTrainingActivity course = startMockTest();
        recordAndSubmit(course);
        // the storage forgets the key that the upload client keeps from the first answer
        JsonObject tokens = LoginTest.server.state().getAsJsonObject("ossTokens");
        // The keys are copied first so that removing them does not change the set being iterated.
        for (String key : new ArrayList<>(tokens.keySet())) {
            tokens.remove(key);
        }
        recordAndSubmit(course);

        // The upload error reaches the user as a toast carrying the storage's InvalidAccessKeyId
        // code.
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()),
                String.valueOf(ShadowToast.getTextOfLatestToast()).contains("InvalidAccessKeyId"));
        // The button still reads Submit, so the refused answer can be sent again.
        assertEquals("Submit", ((TextView) course.findViewById(R.id.tvNext)).getText().toString());
    }

    /** A front and a back camera, and the mock test of the seeded "Demo lessons" package at its first question. */
    private static ConTrainingActivity startMockTest() throws Exception {
        // Camera 0 faces front and camera 1 faces back, each with a QUALITY_LOW camcorder profile,
        // so the recorder finds a front camera it can record from.
        for (int id = 0; id < 2; id++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            info.facing = id == 0 ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
            ShadowCamera.addCameraInfo(id, info);
            ShadowCamcorderProfile.addProfile(id, CamcorderProfile.QUALITY_LOW, ShadowCamcorderProfile.createProfile(
                    30, CamcorderProfile.QUALITY_LOW, 2, 2, 192000, 30, 176, 144, 3, 12200, 8000, 1));
        }
        // Permissions are granted before the course opens, so no permission request interrupts the
        // test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ConTrainingActivity course = openPackage("Demo lessons");
        course.findViewById(R.id.tvSubmit).performClick();
        BookingTest.settle();
        return course;
    }

    /** The countdown and the answer time run out, the recording stops, and the answer is submitted. */
    private static void recordAndSubmit(ConTrainingActivity course) throws Exception {
        course.findViewById(R.id.tvStart).performClick();
        // Settling lets the countdown and the answer time run out, after which the button reads
        // Submit.
        BookingTest.settle();
        TextView submit = course.findViewById(R.id.tvNext);
        assertEquals("Submit", submit.getText().toString());
        submit.performClick();
        // Submitting asks for confirmation, so the latest dialog's OK is tapped before the upload
        // is awaited.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvOk).performClick();
        BookingTest.settle();
    }
}
