/*
 * Registers a receiver, posts a tab change and checks that the @Subscribe method got it; after
 * unregistering, a second post with another index must leave the value alone.
 */
package com.evlario.old;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.evlario.old.event.MainChangeEvent;
import com.evlario.old.eventbus.Subscribe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The tabs reach the main screen (M1) through EventBusManager, whose receivers carry com.evlario.old.eventbus.Subscribe. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EventBusManagerTest {
    public static class Receiver {
        /**
         * -1 marks that no event has arrived yet.
         */
        int tabIndex = -1;

        @Subscribe
        public void onMainChangeEvent(MainChangeEvent event) {
            tabIndex = event.getTabIndex();
        }
    }

    @Test
    public void subscribeMethodGetsThePostedEventUntilUnregistered() {
        Receiver receiver = new Receiver();
        EventBusManager.getInstance().register(receiver);
        MainChangeEvent event = new MainChangeEvent();
        event.setTabIndex(1);
        EventBusManager.getInstance().post(event);
        // Checked right after post with no looper idled, so delivery must happen before post
        // returns.
        assertEquals(1, receiver.tabIndex);

        EventBusManager.getInstance().unregister(receiver);
        // The same event object is reused; only the index changes.
        event.setTabIndex(2);
        EventBusManager.getInstance().post(event);
        assertEquals(1, receiver.tabIndex);
    }
}
