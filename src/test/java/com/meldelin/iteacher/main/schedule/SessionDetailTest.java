/*
 * Drives the app under Robolectric from the main screen's schedule tab into three places: the
 * session history, a session's class detail with its suggestion dialog and student pages, and the
 * material preview with its pages, landscape hand-off and word audio. Each test starts
 * MainActivity through BookingTest, taps views, and calls BookingTest.settle before asserting so
 * queued work can finish. follow turns the last recorded start intent into a live activity. layout
 * forces list children to exist, and scheduleRow searches the seven day tabs for a session title.
 */
package com.meldelin.iteacher.main.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evlario.old.model.SessionLessonListResult.LessonItem;
import com.evlario.old.store.SessionScheduleToolKt;
import com.google.android.material.tabs.TabLayout;
import com.meldelin.iteacher.R;
import com.meldelin.iteacher.book.BookingTest;
import com.meldelin.iteacher.main.MainActivity;
import com.meldelin.iteacher.main.schedule.materialWord.materialPreview.views.MaterialLandActivity;
import com.meldelin.iteacher.main.schedule.materialWord.materialWord.MaterialWordPreviewActivity;
import com.meldelin.iteacher.newfunction.view.ClassDetailActivity;
import com.meldelin.iteacher.newfunction.view.StudentDetailActivity;
import com.meldelin.iteacher.newfunction.view.TeachSuggestionDialog;
import com.meldelin.iteacher.utils.dowload.Mp3DownLoader;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** M4, M5 and M6: from the schedule tab, a session's history, class and student detail, and material. */
@RunWith(RobolectricTestRunner.class)
public class SessionDetailTest {

    @BeforeClass
    public static void standIn() throws Exception {
        // Runs BookingTest's class-wide setup once, before any test in this class.
        BookingTest.standIn();
    }

    /** The activity that the last tap started, created as the system would. */
    public static <T extends Activity> T follow(Class<T> type) throws Exception {
        // getNextStartedActivity pops the oldest recorded start, so each call consumes one intent.
        // If an earlier tap started another screen, the class-name check fails. If nothing was
        // started, next is null and getComponent throws.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        // The activity is built from the recorded intent itself so that its extras reach it, and
        // setup drives it through create, start and resume.
        T activity = Robolectric.buildActivity(type, next).setup().get();
        BookingTest.settle();
        return activity;
    }

    /**
     * ListView and RecyclerView add child views only during layout, so getChildCount stays 0
     * without this call. The exact 1080 by 1800 size gives a phone-sized viewport, and only rows
     * that fit in it are created, so callers index only the first few rows.
     */
    public static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1800);
    }

    private static String text(View view, int id) {
        // Throws ClassCastException if the id is not a TextView, and NullPointerException if the
        // view is missing.
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The schedule tab's row of the titled session, found by tapping through the day tabs. */
    private static View scheduleRow(MainActivity main, String title) throws Exception {
        // The schedule tab is opened first so that its ScheduleFragment exists before it is looked
        // up.
        main.findViewById(R.id.tab_schedule).performClick();
        BookingTest.settle();
        View schedule = BookingTest.tab(main, ScheduleFragment.class).requireView();
        ListView list = schedule.findViewById(R.id.recyclerView);
        // The day tabs are tried in order and the first match is returned, so a title that appears
        // on two days yields the earlier tab's row.
        int[] days = {R.id.tabWidget0, R.id.tabWidget1, R.id.tabWidget2, R.id.tabWidget3, R.id.tabWidget4, R.id.tabWidget5, R.id.tabWidget6};
        for (int day : days) {
            schedule.findViewById(day).performClick();
            // Each day click changes the list's rows, so the list is laid out again before its
            // children are read.
            layout(list);
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView name = list.getChildAt(i).findViewById(R.id.tvName);
                // Rows without a tvName are skipped. contentEquals compares the title against any
                // CharSequence, including styled text.
                if (name != null && title.contentEquals(name.getText())) return list.getChildAt(i);
            }
        }
        throw new AssertionError(title + " is not on the schedule");
    }

    @Test
    public void historyShowsTheLastSevenDaysOfSessionsThatAreOver() throws Exception {
        MainActivity main = BookingTest.startMain();
        main.findViewById(R.id.tab_schedule).performClick();
        BookingTest.settle();
        main.findViewById(R.id.btnHistory).performClick();
        HistoryActivity history = follow(HistoryActivity.class);

        // yesterday's unfilled report and the session done two days ago, newest first; the two of ten days ago are out
        List<String> saved = new ArrayList<>();
        // Reads back the history list that opening the screen stored, separately from what the UI
        // shows.
        for (LessonItem item : SessionScheduleToolKt.getSessionListHistory()) saved.add(item.getSessionTitle());
        assertEquals(Arrays.asList("Food and Drink", "Weather Words"), saved);
        ListView list = history.findViewById(R.id.listView);
        layout(list);
        assertEquals(2, list.getChildCount());
        // Row order is checked too: the newest entry comes first.
        assertEquals("Unfilled Report", text(list.getChildAt(0), R.id.tvStatus));
        assertEquals("Done", text(list.getChildAt(1), R.id.tvStatus));
        // The empty-state text stays hidden because the list has rows.
        assertEquals(View.GONE, history.findViewById(R.id.tvNoData).getVisibility());
    }

    @Test
    public void aSessionOpensItsClassDetailSuggestionsAndStudents() throws Exception {
        MainActivity main = BookingTest.startMain();
        // clSchedule is the row's tap target for the class detail; the material test taps
        // vMaterial instead.
        scheduleRow(main, "Travel English").findViewById(R.id.clSchedule).performClick();
        ClassDetailActivity detail = follow(ClassDetailActivity.class);
        assertEquals("Travel English", text(detail.getWindow().getDecorView(), R.id.tvClassTitle));
        assertEquals("Checking in at the airport and asking the way.", text(detail.getWindow().getDecorView(), R.id.tvClassIntroduction));
        assertEquals("Scheduled", text(detail.getWindow().getDecorView(), R.id.tvClassStatus));

        detail.findViewById(R.id.sivSuggestions).performClick();
        BookingTest.settle();
        // The dialog fragment is found by its class-name tag. If it was never shown, the lookup or
        // getDialog gives null and the assertion throws.
        DialogFragment suggestion = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag(TeachSuggestionDialog.class.getName());
        assertTrue(suggestion.getDialog().isShowing());

        // one tab a student; Mia's page: her card with the two sessions done together, and a teacher's comment
        detail.findViewById(R.id.sivStudentDetail).performClick();
        StudentDetailActivity students = follow(StudentDetailActivity.class);
        TabLayout tabs = students.findViewById(R.id.tabs);
        assertEquals(2, tabs.getTabCount());
        // Tab titles are custom TextViews, and index 1 is the second student.
        assertEquals("Leo", ((TextView) tabs.getTabAt(1).getCustomView()).getText().toString());
        // Fragment 0 is the first student's page. Child 0 of its list is the card with the counts,
        // and child 1 is the comment.
        RecyclerView card = students.getSupportFragmentManager().getFragments().get(0).requireView().findViewById(R.id.recyclerView);
        layout(card);
        assertEquals("2", text(card.getChildAt(0), R.id.tvAttend));
        assertEquals("42", text(card.getChildAt(0), R.id.tvTotalSession));
        assertEquals("Confident speaker; practise past tense.", text(card.getChildAt(1), R.id.tvTagContent));
    }

    @Test
    public void theSuggestionsShowAgainWhenTheScreenIsRecreated() throws Exception {
        MainActivity main = BookingTest.startMain();
        scheduleRow(main, "Travel English").findViewById(R.id.clSchedule).performClick();
        // The controller is built directly instead of through follow, so the test keeps a handle
        // to call recreate.
        ActivityController<ClassDetailActivity> detail = Robolectric.buildActivity(ClassDetailActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        BookingTest.settle();
        detail.get().findViewById(R.id.sivSuggestions).performClick();
        BookingTest.settle();

        // a rotation: the system makes the screen and its dialog again
        detail.recreate();
        BookingTest.settle();
        // detail.get() now returns the new instance, so the fragment manager is fetched again
        // rather than reused.
        DialogFragment suggestion = (DialogFragment) detail.get().getSupportFragmentManager().findFragmentByTag(TeachSuggestionDialog.class.getName());
        assertTrue(suggestion.getDialog().isShowing());
        assertEquals("Start with a short role play at the check-in desk.",
                ((TextView) suggestion.getDialog().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void theMaterialEntryShowsPagesLandscapeAndWordsWithTheirAudio() throws Exception {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        List<DataSource> sources = new ArrayList<>();
        // Both hooks are set before anything is created, so every MediaPlayer and every data
        // source it is given is recorded.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            sources.add(source);
            // Each source reports a 250 ms duration with no preparation delay, so playback can
            // start at once.
            return new ShadowMediaPlayer.MediaInfo(250, 0);
        });
        MainActivity main = BookingTest.startMain();
        scheduleRow(main, "Travel English").findViewById(R.id.vMaterial).performClick();
        MaterialWordPreviewActivity preview = follow(MaterialWordPreviewActivity.class);

        // three pages from the stand-in, with their thumbnails; a thumbnail turns the page
        View pages = preview.getSupportFragmentManager().getFragments().get(0).requireView();
        assertEquals(3, ((ViewPager) pages.findViewById(R.id.vpViewPager)).getAdapter().getCount());
        // Page numbers are two-digit and one-based; 3 pages show as "01/03" at first.
        assertEquals("01/03", text(pages, R.id.txPageNumText));
        RecyclerView thumbs = pages.findViewById(R.id.rvRecyclerView);
        layout(thumbs);
        // Thumbnail index 2 is the third page, so the counter turns to "03/03".
        thumbs.getChildAt(2).findViewById(R.id.imgMaterialThumb).performClick();
        assertEquals("03/03", text(pages, R.id.txPageNumText));

        // the landscape view opens on the same page
        preview.findViewById(R.id.toolBarRightIcon).performClick();
        // The landscape screen is started for a result, so it is read from the for-result queue
        // rather than the plain one.
        Intent land = shadowOf(preview).getNextStartedActivityForResult().intent;
        assertEquals(MaterialLandActivity.class.getName(), land.getComponent().getClassName());
        // The extra carries the zero-based index: page "03/03" is index 2.
        assertEquals(2, land.getIntExtra(MaterialLandActivity.Companion.getKEY_MATERIAL_INDEX(), -1));

        // the vocabulary tab: the words, whose audio is fetched from the stand-in and played from the file
        ((TabLayout) preview.findViewById(R.id.tablayout)).getTabAt(1).select();
        BookingTest.settle();
        // Fragment 1 belongs to the vocabulary tab selected just above.
        RecyclerView words = preview.getSupportFragmentManager().getFragments().get(1).requireView().findViewById(R.id.recyclerView);
        layout(words);
        assertEquals("passport", text(words.getChildAt(0), R.id.txtName));
        assertEquals("n. an official document for travelling abroad", text(words.getChildAt(0), R.id.txtDesc));
        File audio = new File(Mp3DownLoader.downloadMgr.getConfig().getDownloadSavePath(), "passport.mp3");
        // The audio downloads in the background; this polls for up to ten settles and stops as
        // soon as the file reaches its full length.
        for (int i = 0; i < 10 && audio.length() < 4170; i++) BookingTest.settle();
        assertEquals(4170, audio.length());
        ImageView sound = words.getChildAt(0).findViewById(R.id.imgSound);
        sound.performClick();
        // Runs the work the click posted, so playback has begun before the player state is read.
        ShadowLooper.idleMainLooper();
        // Exactly one source was set, and it is the local file's path, so playback does not stream
        // from the network.
        assertEquals(Arrays.asList(DataSource.toDataSource(audio.getPath())), sources);
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
    }
}
