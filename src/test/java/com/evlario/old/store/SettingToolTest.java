/*
 * Checks that the vibration switch reads false on a fresh store, and that once it is set to true
 * it still reads true after SharedPreferencesHelper is initialised again.
 */
package com.evlario.old.store;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.evlario.old.SharedPreferencesHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The vibration switch of the notification settings (M13) is kept through SharedPreferencesHelper's Gson store. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingToolTest {

    @Test
    public void vibrationSwitchIsOffUntilSavedAndSurvivesANewPreferencesInstance() {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferencesHelper.init(app);
        assertFalse(SettingTool.Companion.getVibrate());

        SettingTool.Companion.setVibrate(true);
        // The second init stands for a new preferences instance, and the value saved before it
        // must come through.
        SharedPreferencesHelper.init(app);
        assertTrue(SettingTool.Companion.getVibrate());
    }
}
