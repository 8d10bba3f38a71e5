/*
 * Tests that the booking submit bar adds up the half-hour slots carried by one click event and
 * shows the total of their points and hours. A plain Application is used in place of the app's
 * own, so no server is needed. It is wrapped in the app theme so the widget can be built from a
 * context.
 */
package com.meldelin.iteacher.main.book;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;

import com.evlario.old.model.GetBookingResult;
import com.meldelin.iteacher.R;
import com.meldelin.iteacher.main.event.LessonItemClickEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The booking submit bar (M8) adds up the picked half-hour slots: their points and hours. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SubmitLessonWidgetTest {
    /**
     * Builds one slot tied to a day's data, with its shown time, exact start and point value.
     */
    private static LessonHalfItem half(LessonItemData data, String time, String start, int point) {
        LessonHalfItem half = new LessonHalfItem(data);
        GetBookingResult.BookingHalfItem item = new GetBookingResult.BookingHalfItem();
        item.setTime(time);
        item.setPoint(point);
        half.setItem(item);
        half.setStartTime(start);
        return half;
    }

    @Test
    public void oneHourPickedShowsItsPointsAndHours() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        SubmitLessonWidget widget = new SubmitLessonWidget(context, null);
        LessonItemData data = new LessonItemData();
        data.setDateKey("2026/12/15");
        LessonItemClickEvent event = new LessonItemClickEvent();
        event.item[0] = half(data, "09:00", "2026-12-15 09:00:00", 5);
        // Two half hours in item[0] and item[1] give 0.5 + 0.5 = 1.0 hours, and 5 + 10 = 15
        // points.
        event.item[1] = half(data, "09:30", "2026-12-15 09:30:00", 10);

        // updateList reads the whole event at once and writes both totals to the bar's text views.
        widget.updateList(event);

        assertEquals("15 points", widget.pointNumTv.getText().toString());
        assertEquals("1.0", widget.selectNumTv2.getText().toString());
    }
}
