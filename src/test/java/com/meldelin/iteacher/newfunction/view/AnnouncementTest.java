/*
 * Opens the announcement list for a signed-in consultant and opens the newest announcement. It
 * then opens a fresh list to see that only that item is now marked read. Sign-in, server setup and
 * settling come from FeedbackReportTest.
 */
package com.meldelin.iteacher.newfunction.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.evlario.old.model.AnnouncementResult;
import com.meldelin.iteacher.R;
import com.meldelin.iteacher.newfunction.view.adapter.AnnouncementAdapter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** M9: the announcement list, an announcement's page, and its read state kept on the device. */
@RunWith(RobolectricTestRunner.class)
public class AnnouncementTest {

    @BeforeClass
    public static void standIn() throws Exception {
        FeedbackReportTest.standIn();
    }

    private static AnnouncementAdapter open() throws Exception {
        // Each call builds a new activity, so the second call reads the read state back from
        // storage, not from the first screen's memory.
        AnnouncementActivity activity = Robolectric.buildActivity(AnnouncementActivity.class).setup().get();
        FeedbackReportTest.settle();
        return (AnnouncementAdapter) ((RecyclerView) activity.findViewById(R.id.rvAnnouncement)).getAdapter();
    }

    @Test
    public void readingTheNewestAnnouncementShowsItsPageAndMarksItReadNextTime() throws Exception {
        FeedbackReportTest.signIn();
        AnnouncementAdapter adapter = open();
        assertEquals(2, adapter.getItemCount());
        AnnouncementResult newest = adapter.getItemAt(0);
        assertEquals("New material library", newest.getSubject());
        // Before reading, the read flag is null rather than false.
        assertNull(newest.getIdRead());

        // The item listener is called directly with position and item, skipping the row tap.
        adapter.getItemClickListener().onItemClick(0, newest);
        FeedbackReportTest.settle();
        AnnouncementActivity activity = (AnnouncementActivity) adapter.getContext();
        AnnouncementDetailFragment detail = (AnnouncementDetailFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(AnnouncementActivity.class.getName());
        assertNotNull(detail);
        WebView page = detail.requireView().findViewById(R.id.webView);
        // The page is loaded into the WebView as data, so the content is checked through the last
        // loadDataWithBaseURL call.
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("40 new lessons"));

        AnnouncementAdapter again = open();
        assertEquals(Boolean.TRUE, again.getItemAt(0).getIdRead());
        // The second item stays null, so opening one announcement marks only that one.
        assertNull(again.getItemAt(1).getIdRead());
    }
}
