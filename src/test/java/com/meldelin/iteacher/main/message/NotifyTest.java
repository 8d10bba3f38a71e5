/*
 * Adds a NotifyFragment to a freshly started MainActivity, then walks from its list of
 * notification types into one type's messages and out to a message's web page. Rows of each
 * ListView exist only after SessionDetailTest.layout, so every row read goes through that call
 * first. The last check lays out the same types list again to see its refreshed dot.
 */
package com.meldelin.iteacher.main.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.meldelin.iteacher.R;
import com.meldelin.iteacher.book.BookingTest;
import com.meldelin.iteacher.main.MainActivity;
import com.meldelin.iteacher.main.schedule.SessionDetailTest;
import com.meldelin.iteacher.webpage.WebViewActivity;
import com.meldelin.iteacher.webpage.WebViewData;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * M18: the notification types with their unread dots, one type's messages, and a tap that marks a
 * message read and opens its page. Nothing in the app starts NotifyFragment, so the test shows it
 * on the main screen of a consultant who has just logged in.
 */
@RunWith(RobolectricTestRunner.class)
public class NotifyTest {

    @BeforeClass
    public static void standIn() throws Exception {
        BookingTest.standIn();
    }

    /**
     * Lays out the list on every call, so a dot read after the data changes reflects the rebound
     * row. Returns the visibility constant, not a boolean.
     */
    private static int dot(ListView types, int position) {
        SessionDetailTest.layout(types);
        return types.getChildAt(position).findViewById(R.id.newMsgPoint).getVisibility();
    }

    @Test
    public void readingTheLastUnreadMessageOfATypeClearsItsDot() throws Exception {
        MainActivity main = BookingTest.startMain();
        NotifyFragment notify = new NotifyFragment();
        // commitNow makes the fragment's view exist before the next line; the settle then lets the
        // list fill.
        main.getSupportFragmentManager().beginTransaction().add(R.id.fragLayout, notify).commitNow();
        BookingTest.settle();
        ListView types = notify.requireView().findViewById(R.id.pullListView);
        assertEquals(View.VISIBLE, dot(types, 0));
        assertEquals("Payroll", ((TextView) types.getChildAt(1).findViewById(R.id.txtTitle)).getText().toString());
        assertEquals(View.GONE, dot(types, 1));

        // Position and id are both 0, the first type, whose dot was shown.
        types.performItemClick(types.getChildAt(0), 0, 0);
        NotifyTypeActivity reminders = SessionDetailTest.follow(NotifyTypeActivity.class);
        assertEquals("Session reminders", ((TextView) reminders.findViewById(R.id.toolBarTitle)).getText().toString());
        ListView messages = reminders.findViewById(R.id.pullListView);
        SessionDetailTest.layout(messages);
        assertEquals("Please fill in the report of Food and Drink",
                ((TextView) messages.getChildAt(1).findViewById(R.id.txtTitle)).getText().toString());

        // Message 1 opens WebViewActivity with a URL naming message 9102. The settle afterwards
        // gives the app time to mark the message read before the first type's dot is checked
        // again.
        messages.performItemClick(messages.getChildAt(1), 1, 1);
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(((WebViewData) page.getSerializableExtra(WebViewActivity.KEY_WEBVIEW_DATA)).getUrl().contains("messageid=9102"));
        BookingTest.settle();
        assertEquals(View.GONE, dot(types, 0));
    }
}
