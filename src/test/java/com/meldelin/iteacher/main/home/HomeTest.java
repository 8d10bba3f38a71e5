/*
 * Drives MainActivity's home tab under Robolectric, checking what the tab shows and where each tap
 * leads. The test starts MainActivity through BookingTest.startMain and finds the HomeFragment
 * among its tabs. It lays out the fragment's view with SessionDetailTest.layout so that list rows
 * exist, then reads the shown texts with the recursive texts helper. Taps that start an activity
 * are followed with SessionDetailTest.follow, and in-place tab switches are settled with
 * BookingTest.settle, so each check runs only after the app has handled the tap.
 */
package com.meldelin.iteacher.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.evlario.old.model.SessionLessonListResult.LessonItem;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.meldelin.iteacher.R;
import com.meldelin.iteacher.book.BookingTest;
import com.meldelin.iteacher.main.MainActivity;
import com.meldelin.iteacher.main.schedule.ScheduleFragment;
import com.meldelin.iteacher.main.schedule.SessionDetailTest;
import com.meldelin.iteacher.newfunction.view.AnnouncementActivity;
import com.meldelin.iteacher.newfunction.view.ClassDetailActivity;
import com.meldelin.iteacher.training.TrainingTaskActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** M1/M2: the main screen opens on the home tab, which shows the consultant's day and opens what it shows. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @BeforeClass
    public static void standIn() throws Exception {
        // Reuses BookingTest's one-time class setup, so this class runs against the same setup as
        // the booking tests.
        BookingTest.standIn();
    }

    /**
     * Collects, depth first, the text of every TextView that isShown, which also requires each
     * ancestor to be visible. The instanceof test in the loop condition ends the recursion at leaf
     * views before the cast.
     */
    private static void texts(View view, List<String> into) {
        if (view instanceof TextView && view.isShown()) into.add(((TextView) view).getText().toString());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), into);
        }
    }

    @Test
    public void theHomeTabIsTabZeroAndOpensItsSessionToDosAndAnnouncements() throws Exception {
        MainActivity main = BookingTest.startMain();
        HomeFragment home = BookingTest.tab(main, HomeFragment.class);
        assertTrue(main.isHome() && home.isVisible());
        assertEquals(R.id.tab_home, ((BottomNavigationView) main.findViewById(R.id.navView)).getSelectedItemId());

        // the summary of the done sessions (2 days, 3 sessions, 3 students), a greeting, one required training to do
        View view = home.requireView();
        SessionDetailTest.layout(view);
        List<String> shown = new ArrayList<>();
        texts(view, shown);
        // The joined texts must hold a whole "2", later a whole "3", then another whole "3", each
        // followed by a separator. For example "Hi|2|days|3|sessions|3|students" matches, but
        // "12|3|3|x" does not, and neither does a final "3" with nothing after it.
        assertTrue(shown.toString(), String.join("|", shown).matches("(.*\\|)?2\\|(.*\\|)?3\\|(.*\\|)?3\\|.*"));
        assertFalse(((TextView) view.findViewById(R.id.txt_course)).getText().toString().isEmpty());
        assertEquals("1", ((TextView) view.findViewById(R.id.txt_todo_num)).getText().toString());
        String notice = ((TextView) view.findViewById(R.id.tvNotice)).getText().toString();
        assertTrue(notice, notice.equals("New material library") || notice.equals("Holiday schedule"));

        // the next three sessions, earliest first (the fourth, Small Talk, waits for the schedule tab)
        ListView sessions = view.findViewById(R.id.listView);
        List<String> titles = new ArrayList<>();
        // getChildAt covers only rows the ListView has laid out, so the titles come from the
        // visible rows; rows without a tvName are skipped.
        for (int i = 0; i < sessions.getChildCount(); i++) {
            TextView name = sessions.getChildAt(i).findViewById(R.id.tvName);
            if (name != null) titles.add(name.getText().toString());
        }
        assertEquals(Arrays.asList("Business Email", "Travel English", "Job Interviews"), titles);

        // The first row, Business Email, must hand its item to ClassDetailActivity as the
        // serialized lessonItem extra, with session number S-9002.
        sessions.getChildAt(0).findViewById(R.id.clSchedule).performClick();
        ClassDetailActivity detail = SessionDetailTest.follow(ClassDetailActivity.class);
        assertEquals("S-9002", ((LessonItem) detail.getIntent().getSerializableExtra("lessonItem")).getSessionSn());
        view.findViewById(R.id.img_todo).performClick();
        SessionDetailTest.follow(TrainingTaskActivity.class);
        view.findViewById(R.id.llNotice).performClick();
        SessionDetailTest.follow(AnnouncementActivity.class);

        // "more" under the sessions switches to the schedule tab
        view.findViewById(com.tutorabc.iTeach.R.id.tvMore).performClick();
        // The tab switch happens inside MainActivity rather than as a new activity, so the test
        // settles the looper instead of following a started intent.
        BookingTest.settle();
        assertFalse(main.isHome());
        assertTrue(BookingTest.tab(main, ScheduleFragment.class).isVisible());
    }
}
