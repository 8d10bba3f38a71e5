/*
 * Runs the app from the launcher, with a saved active-consultant session, onto the main screen,
 * then drives the booking tab against a StubServer. There are three cases. One books tomorrow's
 * first hour and sees it marked as booked. One books an hour and cancels it from its dialog. One
 * has half of a chosen hour booked through the Api while the screen still offers it. The helpers
 * startMain, tab and tomorrowUnlocked are shared, and each test needs them in that order. The
 * third test changes the default time zone and server data, and puts both back in a finally block.
 */
package com.meldelin.iteacher.book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evlario.old.Api;
import com.evlario.old.ApiCallback;
import com.evlario.old.model.GetBookingResult;
import com.evlario.old.model.SubmitBookItem;
import com.evlario.old.model.SubmitBookingBody;
import com.evlario.old.model.SubmitBookingResult;
import com.evlario.old.model.SubmitCancelBookingBody;
import com.evlario.old.store.UserToolKt;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.meldelin.iteacher.R;
import com.meldelin.iteacher.book.adapter.BookingTimeAdapter;
import com.meldelin.iteacher.main.MainActivity;
import com.meldelin.iteacher.main.SplashActivity;
import com.meldelin.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** M7 and M8: from the app's start, an active consultant books a slot on the booking tab. */
@RunWith(RobolectricTestRunner.class)
public class BookingTest {

    @BeforeClass
    public static void standIn() throws Exception {
        // Reports a Dalvik VM name to any code that reads this system property while the tests
        // run.
        System.setProperty("java.vm.name", "Dalvik");
        // A server URL already set in this JVM, by this class or by another test class, is reused.
        // A new StubServer on a free port starts only when none is set.
        if (System.getProperty("iteacher.server") == null) {
            System.setProperty("iteacher.server", StubServer.start(0).baseUrl());
        }
    }

    /**
     * Each of the 30 rounds sleeps 50 ms of real time, so replies from other threads can arrive.
     * It then runs 200 ms of main-looper time, so their posted callbacks execute. That comes to
     * about 1.5 s of wall time and 6 s of looper time.
     */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        }
    }

    /** sess-30003: an active consultant in the stand-in's seed; the splash opens the main screen. */
    public static MainActivity startMain() throws Exception {
        // A saved session and a saved user response let the splash go straight on to the main
        // screen instead of the launch page.
        UserToolKt.saveSession("sess-30003");
        UserToolKt.saveUserResp(new com.google.gson.Gson().fromJson(
                "{\"conSn\":\"30003\",\"email\":\"kim.park@example.com\",\"status\":\"Active\",\"areaId\":1,\"area\":\"Asia\"}",
                com.evlario.old.model.SessionInfoBody.class), "kim.park@example.com");
        // The policy acceptance and authorization flags are saved as well, so the splash is not
        // stopped by those prompts.
        UserToolKt.setPrivacyPolicy("2026-01-01 00:00:00");
        UserToolKt.saveAuthorize();
        Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        settle();
        // getNextStartedActivity removes the intent from Robolectric's queue, so each started
        // activity can be read only once.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The main screen is built with the very intent the splash sent, so it sees the same
        // extras.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        settle();
        return main;
    }

    /** The main screen's tab fragment of the given class (the tabs are added as they are first shown). */
    public static <T extends Fragment> T tab(MainActivity main, Class<T> type) {
        // Returns the first fragment that is an instance of the type, so a subclass also matches.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        // The tab is only found after it has been selected and settled, because the tabs are added
        // when first shown.
        throw new AssertionError(type.getSimpleName() + " is not a tab on the main screen");
    }

    /** The booking tab, unlocked, with tomorrow chosen and its hours laid out. */
    private static BookingFragment tomorrowUnlocked(MainActivity main) throws Exception {
        ((BottomNavigationView) main.findViewById(R.id.navView)).setSelectedItemId(R.id.tab_booking);
        settle();
        BookingFragment booking = tab(main, BookingFragment.class);
        // Adapter position 1 is the second date in the row, tomorrow; position 0 would be today.
        booking.binding.rvDate.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvDate).performClick();
        // The slots can only be picked after the lock is tapped.
        booking.binding.ivLock.performClick();
        // measure(0, 0) gives UNSPECIFIED specs, and the fixed 1000 x 2000 layout then binds rows.
        // findViewHolderForAdapterPosition returns null for a row that was never laid out.
        booking.binding.rvTime.measure(0, 0);
        booking.binding.rvTime.layout(0, 0, 1000, 2000);
        return booking;
    }

    @Test
    public void bookingASlotOfTomorrowShowsItBookedAfterSubmit() throws Exception {
        MainActivity main = startMain();
        ((BottomNavigationView) main.findViewById(R.id.navView)).setSelectedItemId(R.id.tab_booking);
        settle();
        BookingFragment booking = tab(main, BookingFragment.class);
        RecyclerView dates = booking.binding.rvDate;
        RecyclerView times = booking.binding.rvTime;

        // tomorrow's slots all lie ahead; the first row is 09:00-10:00
        dates.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvDate).performClick();
        booking.binding.ivLock.performClick();
        // Runs the tasks the date and lock taps posted before the list is measured.
        ShadowLooper.idleMainLooper();
        times.measure(0, 0);
        times.layout(0, 0, 1000, 2000);
        BookingTimeAdapter adapter = (BookingTimeAdapter) times.getAdapter();
        GetBookingResult.BookingItem first = adapter.getItemAt(0);
        assertEquals("09:00", first.getTime());
        // Tapping row 0 selects that hour for the submit.
        times.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();

        // The submit control lives on the activity, not in the fragment.
        main.findViewById(R.id.submitLayout).performClick();
        settle();

        // The success dialog is the latest one Robolectric saw shown.
        AlertDialog success = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(success instanceof BookingSuccessDialog);
        assertTrue(success.isShowing());
        // the week is loaded again (from today) and tomorrow shows the hour as booked
        dates.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvDate).performClick();
        GetBookingResult.BookingItem reloaded = adapter.getItemAt(0);
        // Both entries of the hour's detail list are booked after the submit.
        assertEquals(Boolean.TRUE, reloaded.getDetailList()[0].isBooking());
        assertEquals(Boolean.TRUE, reloaded.getDetailList()[1].isBooking());
        times.measure(0, 0);
        times.layout(0, 0, 1000, 2000);
        // The list is laid out again so row 0 is rebound with the booked label.
        assertEquals(View.VISIBLE, times.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvBooked).getVisibility());
    }

    @Test
    public void aBookedHourIsCancelledFromItsDialog() throws Exception {
        MainActivity main = startMain();
        BookingFragment booking = tomorrowUnlocked(main);
        RecyclerView dates = booking.binding.rvDate;
        RecyclerView times = booking.binding.rvTime;
        BookingTimeAdapter adapter = (BookingTimeAdapter) times.getAdapter();

        // book tomorrow's 20:00-21:00 (the third row)
        assertEquals("20:00", adapter.getItemAt(2).getTime());
        // Row 2 is picked and submitted without idling in between. The settle after the submit
        // runs all of it.
        times.findViewHolderForAdapterPosition(2).itemView.performClick();
        main.findViewById(R.id.submitLayout).performClick();
        settle();

        // tapping the booked hour asks to cancel it
        dates.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvDate).performClick();
        times.measure(0, 0);
        times.layout(0, 0, 1000, 2000);
        // Checks the hour is really booked before tapping it, so the next tap opens the cancel
        // dialog and not a selection.
        assertEquals(Boolean.TRUE, adapter.getItemAt(2).getDetailList()[0].isBooking());
        times.findViewHolderForAdapterPosition(2).itemView.performClick();
        ShadowLooper.idleMainLooper();
        AlertDialog cancel = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(cancel instanceof BookingCancelDialog);
        // The positive button confirms the cancel. settle then lets the cancel request and the
        // reload finish.
        cancel.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();

        assertTrue(!cancel.isShowing());
        dates.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvDate).performClick();
        // After the cancel, both detail entries of the hour read false again.
        assertEquals(Boolean.FALSE, adapter.getItemAt(2).getDetailList()[0].isBooking());
        assertEquals(Boolean.FALSE, adapter.getItemAt(2).getDetailList()[1].isBooking());
    }

    @Test
    public void aHalfHourRefusedAtSubmitIsLeftOutOfTheSuccessDialog() throws Exception {
        // the server gives the refused halves in UTC+8; this device is elsewhere
        TimeZone zone = TimeZone.getDefault();
        // Uses GMT so the device zone differs from the UTC+8 times the server returns. Any
        // conversion between them is then tested. The original zone is restored in finally.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT"));
        // Stays null until the slot's date is read. The cleanup in finally then cancels only when
        // the test got that far.
        String date = null;
        try {
            MainActivity main = startMain();
            RecyclerView times = tomorrowUnlocked(main).binding.rvTime;
            BookingTimeAdapter adapter = (BookingTimeAdapter) times.getAdapter();

            // pick tomorrow's 10:00-11:00 (the second row)
            assertEquals("10:00", adapter.getItemAt(1).getTime());
            // The date string of the hour's first half, reused to build the request and the
            // cleanup times.
            date = adapter.getItemAt(1).getDetailList()[0].getDate();
            times.findViewHolderForAdapterPosition(1).itemView.performClick();
            ShadowLooper.idleMainLooper();

            // meanwhile its first half is booked from another device
            SubmitBookItem half = new SubmitBookItem();
            // Only 10:00 to 10:30 is booked, while the screen still has the whole 10:00 to 11:00
            // hour selected.
            half.setStartTime(date + " 10:00:00");
            half.setEndTime(date + " 10:30:00");
            SubmitBookingBody elsewhere = new SubmitBookingBody();
            elsewhere.setConSn(UserToolKt.getUserEncrySn());
            elsewhere.setData(Collections.singletonList(half));
            // The booking is sent straight through the Api with callbacks that ignore the result.
            // settle gives it time to reach the server before the screen submits.
            Api.getInstance().submitBooking(elsewhere, new Callback<SubmitBookingResult>() {
                @Override
                public void onResponse(Call<SubmitBookingResult> call, Response<SubmitBookingResult> response) {
                }

                @Override
                public void onFailure(Call<SubmitBookingResult> call, Throwable t) {
                }
            });
            settle();
            main.findViewById(R.id.submitLayout).performClick();
            settle();

            AlertDialog success = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(success instanceof BookingSuccessDialog);
            String shown = shadowOf(success).getMessage().toString();
            // The message must list the 10:30 half that was booked. It must leave out the 10:00
            // half the server refused.
            assertTrue(shown, shown.contains("10:30"));
            assertTrue(shown, !shown.contains("10:00"));
        } finally {
            // The zone goes back before the cleanup, so later tests run in the original zone.
            TimeZone.setDefault(zone);
            if (date != null) {
                // the hour is free again for the next run
                SubmitCancelBookingBody cancel = new SubmitCancelBookingBody();
                // One cancel spans the whole hour, 10:00 to 11:00. It removes the half booked from
                // elsewhere together with the half booked by the screen.
                cancel.setData(new SubmitCancelBookingBody.Data());
                cancel.getData().setConSnEncry(UserToolKt.getUserEncrySn());
                cancel.getData().setStartTime(date + " 10:00:00");
                cancel.getData().setEndTime(date + " 11:00:00");
                Api.getInstance().cancelBooking2(cancel, new ApiCallback<>());
                settle();
            }
        }
    }
}
