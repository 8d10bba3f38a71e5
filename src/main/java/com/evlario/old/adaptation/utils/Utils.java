/*
 * Keeps the Application set by init and a list of live activities, updated by lifecycle callbacks.
 * Creating or resuming an activity moves it to the end of the list and destroying it removes it,
 * so the last entry is the most recently created or resumed one. Other classes read this list to
 * find the top screen.
 */
package com.evlario.old.adaptation.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.LinkedList;

/**
 * Holds the application and the app's live activities, oldest first; init registers the tracking.
 */
public final class Utils {
    private static Application sApp;
    /**
     * Ordered by last create or resume, not by creation time alone.
     */
    private static final LinkedList<Activity> ACTIVITY_LIST = new LinkedList<>();

    private static final Application.ActivityLifecycleCallbacks CALLBACKS = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Removing before adding keeps each activity in the list once and moves it to the end.
            ACTIVITY_LIST.remove(activity);
            ACTIVITY_LIST.addLast(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            // The resumed screen is the top one.
            ACTIVITY_LIST.remove(activity);
            ACTIVITY_LIST.addLast(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // Drops destroyed activities so they are not returned as the top screen.
            ACTIVITY_LIST.remove(activity);
        }
    };

    private Utils() {
    }

    public static void init(Application app) {
        // Unregisters from the previous Application so that a second init does not track
        // activities twice.
        if (sApp != null) {
            sApp.unregisterActivityLifecycleCallbacks(CALLBACKS);
        }
        sApp = app;
        app.registerActivityLifecycleCallbacks(CALLBACKS);
    }

    public static Application getApp() {
        return sApp;
    }

    /**
     * Returns the live list itself, so callers see later changes and anything they modify changes
     * the tracking.
     */
    public static LinkedList<Activity> getActivityList() {
        return ACTIVITY_LIST;
    }
}
