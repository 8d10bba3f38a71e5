/*
 * Drives the app from its main screen to the schedule tab and checks that the seeded "Travel
 * English" session shows the status "Scheduled" on one of the seven day tabs. Server and account
 * setup is shared with BookingTest.
 */
package com.meldelin.iteacher.main.schedule;

import static org.junit.Assert.assertEquals;

import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.meldelin.iteacher.R;
import com.meldelin.iteacher.book.BookingTest;
import com.meldelin.iteacher.main.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** M3: from the app's start, the schedule tab shows the consultant's sessions by day. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleTest {

    @BeforeClass
    public static void standIn() throws Exception {
        BookingTest.standIn();
    }

    @Test
    public void theScheduleTabShowsTheSeededSessionOnItsDay() throws Exception {
        MainActivity main = BookingTest.startMain();
        ((BottomNavigationView) main.findViewById(R.id.navView)).setSelectedItemId(R.id.tab_schedule);
        BookingTest.settle();
        ScheduleFragment schedule = BookingTest.tab(main, ScheduleFragment.class);
        ListView list = main.findViewById(R.id.recyclerView);
        String found = null;
        // Days 0 to 6 are tried in order, and the loop stops after the first day whose list holds
        // the session. If no day has it, found stays null and the assertion fails.
        for (int day = 0; day < 7 && found == null; day++) {
            schedule.changeDateTab(day);
            ListAdapter adapter = list.getAdapter();
            for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
                // getView with a null convertView builds a fresh row each time, so every adapter
                // item is checked, not only the rows that would fit on screen.
                TextView name = adapter.getView(i, null, list).findViewById(R.id.tvName);
                if (name != null && "Travel English".contentEquals(name.getText())) {
                    found = ((TextView) adapter.getView(i, null, list).findViewById(R.id.tvStatus)).getText().toString();
                }
            }
        }
        assertEquals("Scheduled", found);
    }
}
