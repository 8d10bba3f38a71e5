/*
 * Runs one recorded answer of the auto interview for candidate 5003. It sets up two shadow cameras
 * with recorder profiles and grants camera, audio and storage permissions, so recording starts
 * without a permission prompt. The activity is then driven from the guide's Ready through start,
 * stop, confirmation and upload to the next question. The check at the end is the server's
 * question status and the "2/2" index.
 */
package com.meldelin.iteacher.interview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.view.View;
import android.widget.TextView;

import com.meldelin.iteacher.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** I5: the recorded interview, from the guide's Ready to an answer saved with its uploaded video. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FrontCameraRecorder.class)
public class AutoInterviewTest {

    @BeforeClass
    public static void standIn() throws Exception {
        InterviewFlow.standIn();
    }

    @Test
    public void recordedAnswerIsUploadedAndSavedAndTheNextQuestionFollows() throws Exception {
        // Camera id 0 faces front and id 1 faces back. Ids and facing are registered separately,
        // so the app's search for a front camera finds id 0.
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(1, back);
        // The same low-quality profile is registered for both ids, so whichever camera the
        // recorder opens has a profile.
        for (int id = 0; id < 2; id++) {
            ShadowCamcorderProfile.addProfile(id, CamcorderProfile.QUALITY_LOW, ShadowCamcorderProfile.createProfile(
                    30, CamcorderProfile.QUALITY_LOW, 2, 2, 192000, 30, 176, 144, 3, 12200, 8000, 1));
        }
        // Granted up front, so the permission checks pass and no request dialog breaks the flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // 5003 chose the auto interview and answered nothing yet
        InterviewFlow.home("5003").findViewById(R.id.ivInterview).performClick();
        InterviewFlow.settle();
        GuideInterviewActivity guide = InterviewFlow.next(GuideInterviewActivity.class);
        // Ready is enabled right away for a candidate who has answered nothing yet.
        assertTrue(guide.findViewById(R.id.tvReady).isEnabled());
        guide.findViewById(R.id.tvReady).performClick();
        InterviewFlow.settle();

        VideoInterviewActivity video = InterviewFlow.next(VideoInterviewActivity.class);
        assertEquals(View.VISIBLE, video.findViewById(R.id.tvStart).getVisibility());
        video.findViewById(R.id.tvStart).performClick();
        // Six seconds of looper time let the recording run and its timer tick before it is
        // stopped.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        InterviewFlow.settle();
        video.findViewById(R.id.btnStopRecording).performClick();
        // Stopping asks for confirmation. Only the positive button goes on to upload and save the
        // answer.
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveBtn).performClick();
        // The upload and save run in the background, so the test waits on the Next button showing,
        // not on a fixed time.
        InterviewFlow.settleUntil(() -> video.findViewById(R.id.tvNext).isShown());
        video.findViewById(R.id.tvNext).performClick();
        // Waits until the index shows the second of two questions, the sign that the next question
        // was loaded.
        InterviewFlow.settleUntil(() -> "2/2".equals(((TextView) video.findViewById(R.id.tvIndex)).getText().toString()));

        // The server's question status for 5003 after the first saved answer.
        assertEquals(5, InterviewFlow.serverStatus("5003").get("questionStatus").getAsInt());
        assertEquals("2/2", ((TextView) video.findViewById(R.id.tvIndex)).getText().toString());
    }
}
