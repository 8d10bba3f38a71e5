/*
 * A singleton view over the activity list that Utils keeps. The list's last entry is taken as the
 * screen in front, and finishAll closes every listed screen.
 */
package com.evlario.old;

import android.app.Activity;

import com.evlario.old.adaptation.utils.Utils;

import java.util.ArrayList;
import java.util.LinkedList;

/**
 * The app's open screens, as tracked by Utils.
 */
public class MyActivityManager {
    private static final MyActivityManager INSTANCE = new MyActivityManager();

    public static MyActivityManager getInstance() {
        return INSTANCE;
    }

    /**
     * The screen in front, or null when none is open.
     */
    public Activity getTopActivity() {
        LinkedList<Activity> list = Utils.getActivityList();
        return list.isEmpty() ? null : list.getLast();
    }

    public void finishAll() {
        // Iterates over a copy, so the loop does not walk the live list while each finish() runs.
        for (Activity activity : new ArrayList<>(Utils.getActivityList())) {
            activity.finish();
        }
    }
}
