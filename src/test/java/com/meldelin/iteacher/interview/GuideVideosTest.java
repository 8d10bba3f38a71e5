/*
 * Robolectric test that a candidate who opens the recorded interview lands on the guide screen and
 * has the video guide marked as played. It then checks that tapping Ready starts the first
 * question with the extras the seed leads to, and that the guide closes. Class setup points the
 * app at the StubServer before the application object exists. Each step clicks a view, lets the
 * main looper settle, and then reads the activity that was started.
 */
package com.meldelin.iteacher.interview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.evlario.module.IAccountModule;
import com.evlario.old.BaseTeacherApp;
import com.meldelin.iteacher.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** I4: the recorded interview's intro video, from the interview home on to its first question. */
@RunWith(RobolectricTestRunner.class)
public class GuideVideosTest {

    @BeforeClass
    public static void standIn() throws Exception {
        // InterviewFlow requires this call before TeacherApp is created, which is why it runs once
        // per class and not per test.
        InterviewFlow.standIn();
    }

    @Test
    public void introPlayedToItsEndLetsReadyOpenTheFirstQuestion() throws Exception {
        // Camera, audio and storage permissions are granted before the flow starts, so the screens
        // that check them find them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // 5012 chose the recorded interview and has not seen its intro
        InterviewFlow.home("5012").findViewById(R.id.ivInterview).performClick();
        // The click's result only appears after the main looper runs, so the test settles before
        // it reads the started activity.
        InterviewFlow.settle();
        GuideInterviewActivity guide = InterviewFlow.next(GuideInterviewActivity.class);
        assertEquals(View.VISIBLE, guide.findViewById(R.id.interviewProgress).getVisibility());
        assertEquals(View.GONE, guide.findViewById(R.id.vLoading).getVisibility());
        // The guide is recorded as played by the time the screen settles, before Ready is tapped.
        assertTrue(((IAccountModule) BaseTeacherApp.getInstance().getModuleManager().getModule("IAccountModule")).isVideoGuidePlayed());

        assertTrue(guide.findViewById(R.id.tvReady).isEnabled());
        guide.findViewById(R.id.tvReady).performClick();
        InterviewFlow.settle();
        // started only reads and checks the intent; the question screen itself is never built
        // here.
        Intent question = InterviewFlow.started(VideoInterviewActivity.class);
        assertEquals("Noa Reed", question.getStringExtra("key_user_name"));
        assertEquals(2, question.getIntExtra("key_video_num", 0));
        assertTrue(question.getBooleanExtra("key_can_change_interview", false));
        assertTrue(guide.isFinishing());
    }
}
