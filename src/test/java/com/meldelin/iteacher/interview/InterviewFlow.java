package com.meldelin.iteacher.interview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.evlario.module.IAccountModule;
import com.evlario.old.BaseTeacherApp;
import com.evlario.old.model.InterviewLoginResult;
import com.evlario.old.store.UserToolKt;
import com.evlario.old.view.BottomMenu;
import com.meldelin.iteacher.R;
import com.meldelin.iteacher.main.SplashActivity;
import com.meldelin.stubserver.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Starts the app for a candidate saved as logged in (seed.json's "interview" block) and follows the screens it opens. */
final class InterviewFlow {

    private static StubServer server;

    private InterviewFlow() {
    }

    /** Call from @BeforeClass, before TeacherApp is created. */
    static void standIn() throws Exception {
        System.setProperty("java.vm.name", "Dalvik");
        if (server == null) {
            server = StubServer.start(0);
        }
        System.setProperty("iteacher.server", server.baseUrl());
    }

    static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(40);
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        }
    }

    /** Settles until the condition holds (work on other threads, such as an upload, is slow on a busy machine), at most ten times. */
    static void settleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 10 && !condition.getAsBoolean(); i++) {
            settle();
        }
    }

    /** The candidate's saved login; the splash then opens the interview home, which this returns. */
    static HomeInterviewActivity home(String userId) throws Exception {
        UserToolKt.saveSession(null);
        UserToolKt.saveUserResp(null, "");
        UserToolKt.setPrivacyPolicy("2026-01-01 00:00:00");
        UserToolKt.saveAuthorize();
        InterviewLoginResult user = new InterviewLoginResult();
        user.setUserId(userId);
        user.setToken("itk-" + userId);
        ((IAccountModule) BaseTeacherApp.getInstance().getModuleManager().getModule("IAccountModule")).saveLocalUser(user);
        Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        settle();
        return next(HomeInterviewActivity.class);
    }

    /** The intent of the activity that was started last, which must be of the class. */
    static Intent started(Class<? extends Activity> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The activity that was started last, which must be of the class, created and resumed. */
    static <T extends Activity> T next(Class<T> type) throws Exception {
        Intent intent = started(type);
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** Lays a list out tall enough to hold all its items. */
    static RecyclerView layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    /** Taps the item of a list at the position. */
    static void tapItem(RecyclerView list, int position) {
        layOut(list).getChildAt(position).performClick();
    }

    /** Taps the rows of the bottom menu that the activity shows last; a multi-select menu is then confirmed. */
    static void choose(FragmentActivity activity, int... positions) throws InterruptedException {
        settle();
        BottomMenu<?> menu = (BottomMenu<?>) activity.getSupportFragmentManager().findFragmentByTag(BottomMenu.class.getName());
        for (int position : positions) {
            tapItem(menu.requireView().findViewById(R.id.rcvContent), position);
        }
        if (menu.isAdded()) {
            menu.requireView().findViewById(R.id.btnOK).performClick();
        }
        settle();
    }

    /** The candidate as the stand-in holds it. */
    static JsonObject candidate(String userId) {
        for (JsonElement c : server.state().getAsJsonObject("interview").getAsJsonArray("candidates")) {
            if (c.getAsJsonObject().get("userId").getAsString().equals(userId)) {
                return c.getAsJsonObject();
            }
        }
        throw new AssertionError(userId);
    }

    /** The candidate's status as the stand-in holds it. */
    static JsonObject serverStatus(String userId) {
        return candidate(userId).getAsJsonObject("status");
    }
}
