/*
 * Opens the feedback report as a signed-in consultant and checks yesterday's regular and demo
 * session tabs. It then steps back one day and checks the empty state. Its standIn, settle and
 * signIn are also used by AnnouncementTest.
 */
package com.meldelin.iteacher.newfunction.view;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evlario.old.store.UserToolKt;
import com.google.gson.Gson;
import com.evlario.old.model.SessionInfoBody;
import com.meldelin.iteacher.R;
import com.meldelin.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.LocalDate;
import java.util.concurrent.TimeUnit;

/** M16: the feedback report of a signed-in consultant, by day, from the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackReportTest {

    @BeforeClass
    public static void standIn() throws Exception {
        System.setProperty("java.vm.name", "Dalvik");
        if (System.getProperty("iteacher.server") == null) {
            System.setProperty("iteacher.server", StubServer.start(0).baseUrl());
        }
    }

    /**
     * This is package-private so that other tests in this package settle the same way: thirty
     * rounds of 50 ms real sleep, each followed by up to 200 ms of main-looper work.
     */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        }
    }

    /** sess-30001: Tom Lee's session in the stand-in's seed. */
    static void signIn() {
        UserToolKt.saveSession("sess-30001");
        // The JSON holds no email, so the address is passed as the second argument.
        UserToolKt.saveUserResp(new Gson().fromJson("{\"conSn\":\"30001\",\"status\":\"Formal\"}", SessionInfoBody.class),
                "tom.lee@example.com");
    }

    /**
     * Returns the view of the first attached fragment of the given type, so the activity must have
     * created both tabs before this is called.
     */
    private static View tab(FeedbackReportActivity activity, Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.requireView();
        }
        throw new AssertionError(type.getSimpleName() + " is not shown");
    }

    @Test
    public void yesterdaysReportShowsItsSessionsAndAnEarlierDayShowsNone() throws Exception {
        signIn();
        FeedbackReportActivity activity = Robolectric.buildActivity(FeedbackReportActivity.class).setup().get();
        settle();

        TextView date = activity.findViewById(R.id.tvDate);
        // The report opens on yesterday, compared in the ISO yyyy-MM-dd form that
        // LocalDate.toString gives.
        assertEquals(LocalDate.now().minusDays(1).toString(), date.getText().toString());
        View regular = tab(activity, RegularSessionFragment.class);
        View demo = tab(activity, DemoSessionFragment.class);
        // ratings 9, 8 and 10 in the two regular sessions, 7 in the demo
        assertEquals("9.0", ((TextView) regular.findViewById(R.id.tvAvg)).getText().toString());
        assertEquals(2, ((RecyclerView) regular.findViewById(R.id.rvRegular)).getAdapter().getItemCount());
        assertEquals("7.0", ((TextView) demo.findViewById(R.id.tvAvg)).getText().toString());
        assertEquals(1, ((RecyclerView) demo.findViewById(R.id.rvDemo)).getAdapter().getItemCount());

        // The regular and demo views captured above are read again after the day changes, so these
        // checks hold only if the same fragment views are refreshed in place.
        activity.findViewById(R.id.ivPreDay).performClick();
        settle();
        assertEquals(LocalDate.now().minusDays(2).toString(), date.getText().toString());
        // A day with no ratings shows -- in place of an average.
        assertEquals("--", ((TextView) regular.findViewById(R.id.tvAvg)).getText().toString());
        assertEquals(0, ((RecyclerView) regular.findViewById(R.id.rvRegular)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, demo.findViewById(R.id.flNoData).getVisibility());
    }
}
