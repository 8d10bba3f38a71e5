/*
 * Reads the top screen from the activity list that Utils keeps.
 */
package com.evlario.old.adaptation.utils;

import android.app.Activity;

/**
 * The app's screens as Utils tracks them.
 */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    /**
     * The screen most recently created or resumed; null when none is alive.
     */
    public static Activity getTopActivity() {
        // The last entry is the one Utils most recently moved to the end.
        return Utils.getActivityList().isEmpty() ? null : Utils.getActivityList().getLast();
    }
}
