package com.meldelin.iteacher.robot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evlario.old.store.UserToolKt;
import com.google.gson.Gson;
import com.meldelin.iteacher.R;
import com.meldelin.iteacher.main.MainActivity;
import com.meldelin.stubserver.StubServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** T7: the help robot's chat, from RobotService.startRobot against the stand-in's knowledge base. */
@RunWith(RobolectricTestRunner.class)
public class AnswerRobotActivityTest {

    @BeforeClass
    public static void standIn() throws Exception {
        System.setProperty("java.vm.name", "Dalvik");
        if (System.getProperty("iteacher.server") == null) {
            System.setProperty("iteacher.server", StubServer.start(0).baseUrl());
        }
    }

    /** The saved account lives on in static fields for the next test class. */
    @After
    public void signedOut() {
        UserToolKt.saveSession(null);
        UserToolKt.saveUserResp(null, "");
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        }
    }

    private static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + "\n";
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    @Test
    public void keywordAndTypedQuestionGetTheirAnswers() throws Exception {
        UserToolKt.saveSession("sess-30001");
        UserToolKt.saveUserResp(new Gson().fromJson("{\"conSn\":\"30001\",\"status\":\"Formal\"}",
                com.evlario.old.model.SessionInfoBody.class), "tom.lee@example.com");
        // Nothing in the app opens the robot yet; it is started from the main screen's context.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RobotService.INSTANCE.startRobot(main);
        Intent started = shadowOf(main).getNextStartedActivity();
        AnswerRobotActivity activity = Robolectric.buildActivity(AnswerRobotActivity.class, started).setup().get();
        settle();

        // The first visit shows the guide; a tap anywhere closes it for good.
        ShadowDialog.getLatestDialog().findViewById(R.id.rootView).performClick();
        assertFalse(UserToolKt.isFirstRobot());

        RecyclerView keywords = activity.findViewById(R.id.rvKeywords);
        RecyclerView messages = activity.findViewById(R.id.rvMessages);
        assertEquals("Payroll\nBooking\n", texts(keywords));
        assertTrue(texts(messages).contains(activity.getString(R.string.can_i_help_you)));

        keywords.getChildAt(0).performClick();
        settle();
        assertTrue(texts(messages).contains("1. When is the payroll paid?"));

        EditText input = activity.findViewById(R.id.etInput);
        input.setText("When is the payroll paid?");
        activity.findViewById(R.id.tvSend).performClick();
        settle();
        assertTrue(texts(messages).contains("The payroll is paid on the 10th of each month."));

        input.setText("Quantum physics");
        activity.findViewById(R.id.tvSend).performClick();
        settle();
        assertTrue(texts(messages).contains(activity.getString(R.string.your_problem_is_hard)));
    }
}
