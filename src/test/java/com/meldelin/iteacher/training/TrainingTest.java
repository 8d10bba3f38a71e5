package com.meldelin.iteacher.training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evlario.old.store.UserToolKt;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.meldelin.iteacher.R;
import com.meldelin.iteacher.main.MainActivity;
import com.meldelin.stubserver.StubServer;

import org.junit.Before;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** T1, T3, T4: the training tab, the to-do list and the course player, from the main screen. */
@RunWith(RobolectricTestRunner.class)
public class TrainingTest {

    @BeforeClass
    public static void standIn() throws Exception {
        System.setProperty("java.vm.name", "Dalvik");
        if (System.getProperty("iteacher.server") == null) {
            System.setProperty("iteacher.server", StubServer.start(0).baseUrl());
        }
    }

    /** A consultant of the seed, each test under a new key so progress starts afresh. */
    @Before
    public void signedIn() {
        UserToolKt.saveSession("sess-30001");
        UserToolKt.saveUserResp(new Gson().fromJson("{\"conSn\":\"" + System.nanoTime() + "\",\"status\":\"Formal\"}",
                com.evlario.old.model.SessionInfoBody.class), "tom.lee@example.com");
    }

    /** The saved account lives on in static fields for the next test class. */
    @After
    public void signedOut() {
        UserToolKt.saveSession(null);
        UserToolKt.saveUserResp(null, "");
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 15; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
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

    private static <T extends Activity> T open(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    @Test
    public void trainingTabListsRequiredAndLibraryPackagesAndOpensOne() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.navView)).setSelectedItemId(R.id.tab_training);
        settle();
        RecyclerView list = main.findViewById(R.id.pullRecyclerView);
        String shown = texts(list);
        // The required package in the strip, then the category bar, then both library packages.
        assertTrue(shown, shown.matches("(?s).*2 topics.*All\nDefault\n.*2 topics.*1 topic.*"));

        list.getChildAt(list.getChildCount() - 1).findViewById(R.id.layout).performClick();
        ConTrainingActivity course = open(main, ConTrainingActivity.class);
        assertEquals("Phonics for young learners", course.trainingPackage.getTitle());
    }

    @Test
    public void todoPackageOpensInTheCoursePlayerAtItsFirstTopic() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TrainingModuleService.INSTANCE.startTrainingTask(main);
        TrainingTaskActivity todo = open(main, TrainingTaskActivity.class);
        settle();
        RecyclerView tasks = todo.findViewById(R.id.recyclerView);
        assertTrue(texts(tasks).contains("Welcome to teaching"));
        tasks.getChildAt(0).performClick();

        ConTrainingActivity course = open(todo, ConTrainingActivity.class);
        settle();
        TextView submit = course.findViewById(R.id.tvSubmit);
        assertEquals("Start", submit.getText().toString());
        submit.performClick();
        settle();
        assertEquals("Your first session", ((TextView) course.findViewById(R.id.tvContentTitle)).getText().toString());
        assertEquals("Take the quiz", submit.getText().toString());
    }
}
