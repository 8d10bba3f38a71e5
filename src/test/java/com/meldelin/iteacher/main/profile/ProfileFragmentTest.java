/*
 * Tests the Me tab of MainActivity and the screens it opens, using the stub server that LoginTest
 * sets up. Most tests reach the tab through meTab, which replays LoginTest's login steps. The
 * first test instead stores a saved session and lets the splash route to MainActivity. Views are
 * gathered by walking the view tree with views, and list rows are flattened into pipe-separated
 * text by rows. Results are checked in the stub server's state JSON and in UserToolKt's stored
 * values, and each screen is built from the intent started last.
 */
package com.meldelin.iteacher.main.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evlario.account.LoginSignUpActivity;
import com.evlario.account.LoginTest;
import com.evlario.old.AppUtils;
import com.evlario.old.SingleItemArrowView;
import com.evlario.old.store.UserToolKt;
import com.google.gson.JsonObject;
import com.meldelin.iteacher.R;
import com.meldelin.iteacher.main.AboutActivity;
import com.meldelin.iteacher.main.MainActivity;
import com.meldelin.iteacher.main.SplashActivity;
import com.meldelin.iteacher.main.profile.absence.AbsenceActivity;
import com.meldelin.iteacher.main.profile.edit.ProfileActivity;
import com.meldelin.iteacher.me.ServiceWebViewActivity;
import com.meldelin.iteacher.newfunction.view.NotificationActivity;
import com.meldelin.iteacher.newfunction.view.SettingsActivity;
import com.meldelin.iteacher.payroll.PayrollActivity;
import com.meldelin.iteacher.payroll.PayrollActivity2;
import com.meldelin.iteacher.webpage.WebViewData;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** M11, M13, M14, M17, A8, A9: the Me tab of a logged-in consultant and what it opens: profile, settings, payroll, absences, logout. */
@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {

    /**
     * Shares LoginTest's server setup; LoginTest.server is also read later for the stub's state.
     */
    @BeforeClass
    public static void standIn() throws Exception {
        LoginTest.standIn();
    }

    /**
     * Thirty rounds of 50 ms sleeps and 200 ms of looper time each add up to 6 s of looper clock.
     */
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
        // The consultant number 30001 here is the same key the stub uses for its push switches in
        // the settings test.
        UserToolKt.saveUserResp(new com.google.gson.Gson().fromJson(
                "{\"conSn\":\"30001\",\"email\":\"tom.lee@example.com\",\"status\":\"Formal\"}",
                com.evlario.old.model.SessionInfoBody.class), "tom.lee@example.com");
        UserToolKt.setPrivacyPolicy("2026-01-01 00:00:00");
        UserToolKt.saveAuthorize();
        // Only the splash is built; the MainActivity it starts is read from the application's
        // queue and built from that intent, so its extras carry over.
        Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        settle();
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, start).setup().get();
        settle();

        main.findViewById(R.id.tab_me).performClick();
        settle();
        assertEquals("Tom Lee", ((TextView) main.findViewById(R.id.txtName)).getText().toString());

        // The profile screen is started by the activity itself, so it is read from the activity's
        // own shadow.
        main.findViewById(R.id.tvProfile).performClick();
        assertEquals(ProfileActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** Tom logs in from the app's start and opens the Me tab. */
    private static MainActivity meTab() throws Exception {
        // Runs a LoginTest test method as a setup step, then logs in with a seeded account;
        // LoginTest.next builds the MainActivity that the login starts.
        new LoginTest().returningUserWithoutAccount();
        LoginTest.logIn("tom.lee@example.com", "tom-pass-1");
        MainActivity main = LoginTest.next(MainActivity.class);
        settle();
        main.findViewById(R.id.tab_me).performClick();
        settle();
        return main;
    }

    /**
     * Throws ClassCastException if the view with that id is not a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The views of the type under root, in layout order. */
    private static <T extends View> List<T> views(View root, Class<T> type) {
        // Pre-order walk, so the root comes before its children; a Button matches a TextView
        // search because it extends TextView.
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) found.add(type.cast(root));
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    /** The text of each row of the list. */
    private static List<String> rows(RecyclerView list) {
        // A height spec of 0 is UNSPECIFIED, so the list measures its full content. The 3000 px
        // layout must hold every row, because findViewHolderForAdapterPosition gives no holder for
        // rows that were not laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 1080, 3000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            StringBuilder row = new StringBuilder();
            // Every text is followed by a pipe, so a row with texts A and B becomes "A|B|"; that
            // is why the absence checks end with a pipe.
            for (TextView t : views(list.findViewHolderForAdapterPosition(i).itemView, TextView.class)) {
                row.append(t.getText()).append('|');
            }
            rows.add(row.toString());
        }
        return rows;
    }

    @Test
    public void settingsShowTheZoneAndVersionOpenFaqAndAboutAndStoreTheNotificationSwitches() throws Exception {
        meTab().findViewById(R.id.layoutSettings).performClick();
        SettingsActivity settings = LoginTest.next(SettingsActivity.class);
        SingleItemArrowView zone = settings.findViewById(R.id.svTimeZone);
        // The time zone row only shows a tip toast when tapped rather than opening a screen.
        assertTrue(zone.getTextRight().startsWith("GMT"));
        zone.performClick();
        assertEquals(settings.getString(R.string.txt_timezone_tip), ShadowToast.getTextOfLatestToast());
        // The expected label is built the same way the screen formats it, from the app's version
        // name.
        String version = settings.getString(R.string.txt_app_version, AppUtils.getAppVersion());
        assertEquals(version, ((SingleItemArrowView) settings.findViewById(R.id.svAbout)).getTextRight());

        settings.findViewById(R.id.svFAQ).performClick();
        // The FAQ opens a web page whose WebViewData URL must equal the faqUrl held in the stub's
        // state.
        assertEquals(LoginTest.server.state().get("faqUrl").getAsString(),
                ((WebViewData) LoginTest.started().getSerializableExtra("KEY_WEBVIEW_DATA")).getUrl());

        settings.findViewById(R.id.svAbout).performClick();
        AboutActivity about = LoginTest.next(AboutActivity.class);
        assertEquals(version, ((SingleItemArrowView) about.findViewById(R.id.version)).getTextRight());
        about.findViewById(R.id.privacy).performClick();
        LoginTest.next(ServiceWebViewActivity.class);

        settings.findViewById(R.id.svNotifications).performClick();
        NotificationActivity notifications = LoginTest.next(NotificationActivity.class);
        settle();
        // The marketing switch starts off in the stub's state for consultant 30001, and tapping
        // the icon must turn it on there after the request settles.
        JsonObject switches = LoginTest.server.state().getAsJsonObject("pushSwitches").getAsJsonObject("30001");
        assertFalse(switches.get("marketing_notification").getAsBoolean());
        notifications.findViewById(R.id.ivNotification).performClick();
        settle();
        assertTrue(switches.get("marketing_notification").getAsBoolean());
        // Vibration and sound are stored locally; they are read first so that each tap can be
        // checked as a flip, whatever the starting values.
        boolean vibration = UserToolKt.isVibration();
        boolean sound = UserToolKt.isPlayMsgSound();
        notifications.findViewById(R.id.ivVibration).performClick();
        notifications.findViewById(R.id.ivSound).performClick();
        assertEquals(!vibration, UserToolKt.isVibration());
        assertEquals(!sound, UserToolKt.isPlayMsgSound());
    }

    /** Picks November 2025 in the payroll's month picker. */
    private static void pickNovember2025(Activity payroll) throws InterruptedException {
        // Opens the month picker dialog; its wheels are found in tree order, the first taking the
        // year and the second the month.
        payroll.findViewById(R.id.tvPayrollMonth).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = views(picker.getWindow().getDecorView(), NumberPicker.class);
        // The change listener is called directly because NumberPicker.setValue does not notify it.
        shadowOf(wheels.get(0)).getOnValueChangeListener().onValueChange(wheels.get(0), wheels.get(0).getValue(), 2025);
        shadowOf(wheels.get(1)).getOnValueChangeListener().onValueChange(wheels.get(1), wheels.get(1).getValue(), 11);
        // The second Button in the dialog's tree is tapped to confirm the choice, and settle lets
        // the month's data load.
        views(picker.getWindow().getDecorView(), Button.class).get(1).performClick();
        settle();
    }

    @Test
    public void payrollOfAPickedMonthShowsItsSessionsExtrasPenaltiesAndTotals() throws Exception {
        meTab().findViewById(R.id.layoutPayroll).performClick();
        PayrollActivity payroll = LoginTest.next(PayrollActivity.class);
        settle();
        pickNovember2025(payroll);

        assertEquals("USD", text(payroll, R.id.tvPayrollCurrency));
        assertEquals("52.50", text(payroll, R.id.tvPayrollTotal));
        assertEquals("2025-12-10(GMT+8)", text(payroll, R.id.tvPayDate));
        RecyclerView list = payroll.findViewById(R.id.rvPayroll);
        List<String> sessions = rows(list);
        // Three rows are expected, and the session entry is checked at index 1.
        assertEquals(3, sessions.size());
        assertTrue(sessions.get(1), sessions.get(1).contains("2025/11/03 09:00-09:45  Regular  30.00"));
        // The extra and penalty tabs refill the same list, so rows is called again after each tap.
        payroll.findViewById(R.id.llExtra).performClick();
        assertTrue(rows(list).get(1).contains("Full attendance bonus  +5.00"));
        payroll.findViewById(R.id.llPenalty).performClick();
        assertTrue(rows(list).get(1).contains("Late  -12.50"));
    }

    /** The payroll screen's second form, started as the Me tab starts the first, fills its list and totals from the loaded month. */
    @Test
    public void payrollsSecondFormShowsTheLoadedMonthOnEachTab() throws Exception {
        meTab().findViewById(R.id.layoutPayroll).performClick();
        // The intent the Me tab started is reused with its class swapped to PayrollActivity2, so
        // the second screen gets the same extras.
        Intent intent = LoginTest.started().setClass(RuntimeEnvironment.getApplication(), PayrollActivity2.class);
        PayrollActivity2 payroll = Robolectric.buildActivity(PayrollActivity2.class, intent).setup().get();
        settle();
        pickNovember2025(payroll);

        assertEquals("52.50", text(payroll, R.id.tvPayrollTotal));
        RecyclerView list = payroll.findViewById(R.id.rvPayroll);
        assertTrue(rows(list).get(1).contains("2025/11/03 09:00-09:45  Regular  30.00"));
        payroll.findViewById(R.id.llExtra).performClick();
        assertTrue(rows(list).get(1).contains("Full attendance bonus  +5.00"));
    }

    @Test
    public void absencesListNewestFirstWithTheirAppealAndTheCount() throws Exception {
        meTab().findViewById(R.id.layoutAbsnece).performClick();
        AbsenceActivity absence = LoginTest.next(AbsenceActivity.class);
        settle();
        // Rows are listed newest first; the last text of each shows the absence's state or action.
        List<String> rows = rows((RecyclerView) absence.findViewById(R.id.recyclerView));
        assertEquals(3, rows.size());
        assertTrue(rows.get(0).endsWith("|Appeal absence|"));
        assertTrue(rows.get(1).endsWith("|Approved|"));
        assertTrue(rows.get(2).endsWith("|Free Pass|"));
        // The absence count is checked as any TextView under the content view whose text is "2".
        assertTrue(views(absence.findViewById(android.R.id.content), TextView.class).stream()
                .anyMatch(t -> t.getText().toString().equals("2")));
    }

    @Test
    public void logoutFromTheMeTabClearsTheAccountAndShowsTheLaunchPage() throws Exception {
        // Logout first asks for confirmation in a dialog, and its OK view is tapped.
        meTab().findViewById(R.id.layoutLogout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvOk).performClick();
        LoginTest.next(LoginSignUpActivity.class);
        // After logout the stored session is empty and the user response is gone.
        assertTrue(UserToolKt.getSession().isEmpty());
        assertNull(UserToolKt.getUserResp());
    }
}
