package com.meldelin.iteacher.main.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.evlario.old.store.UserToolKt;
import com.meldelin.iteacher.R;
import com.meldelin.iteacher.main.MainActivity;
import com.meldelin.iteacher.main.SplashActivity;
import com.meldelin.iteacher.main.profile.edit.ProfileActivity;
import com.meldelin.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** M11: the Me tab of a logged-in consultant shows the name and opens the profile. */
@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {

    @BeforeClass
    public static void standIn() throws Exception {
        System.setProperty("java.vm.name", "Dalvik");
        if (System.getProperty("iteacher.server") == null) {
            System.setProperty("iteacher.server", StubServer.start(0).baseUrl());
        }
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void meTabShowsTheNameAndOpensTheProfile() throws Exception {
        // sess-30001: a formal consultant in the stand-in's seed
        UserToolKt.saveSession("sess-30001");
        UserToolKt.saveUserResp(new com.google.gson.Gson().fromJson(
                "{\"conSn\":\"30001\",\"email\":\"tom.lee@example.com\",\"status\":\"Formal\"}",
                com.evlario.old.model.SessionInfoBody.class), "tom.lee@example.com");
        UserToolKt.setPrivacyPolicy("2026-01-01 00:00:00");
        Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        settle();
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, start).setup().get();
        settle();

        main.findViewById(R.id.tab_me).performClick();
        settle();
        assertEquals("Tom Lee", ((TextView) main.findViewById(R.id.txtName)).getText().toString());

        main.findViewById(R.id.tvProfile).performClick();
        assertEquals(ProfileActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
