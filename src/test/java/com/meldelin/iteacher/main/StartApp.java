/*
 * A manual walk through the start screens that only acts when the iteacher.start system property
 * is true. In that case the class setup starts the stub servers, and the single test drives the
 * splash, privacy dialog, guide pages and login tap. It reuses AppStartTest's standIn and settle,
 * so server setup and timing match the automated tests. Each screen is reported by printing its
 * visible, non-empty texts under a line beginning "==", and each tap under a line beginning "--".
 */
package com.meldelin.iteacher.main;

import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * README's start command (-Dtest=StartApp -Diteacher.start=true): starts the stand-in servers,
 * TeacherApp and its launcher activity, prints what the screen shows, taps Agree and Log in, and
 * prints the next screen (the terms' consent, then, ticked and agreed, the launch page). Skipped in
 * the plain test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /**
     * The heading line is printed before the texts so that screens can be told apart in the
     * output.
     */
    static void print(String title, View root) {
        System.out.println("== " + title);
        printTexts(root);
    }

    /**
     * Walks depth first; a view that is not VISIBLE returns at once, so nothing inside an
     * INVISIBLE or GONE group is printed.
     */
    static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Every TextView subclass counts here, so button and edit field labels are printed too;
        // empty texts are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** Before TeacherApp is created, which points its hosts at the stand-in. */
    @BeforeClass
    public static void standIn() throws Exception {
        // Boolean.getBoolean is true only when the property equals "true", ignoring case, so a
        // plain test run starts no servers.
        if (Boolean.getBoolean("iteacher.start")) {
            AppStartTest.standIn();
            com.evlario.old.chat.ChatPeer.standIn();
        }
    }

    @Test
    public void start() throws Exception {
        // Without the property JUnit reports the test as skipped rather than failed.
        assumeTrue(Boolean.getBoolean("iteacher.start"));
        System.out.println("== stand-in server " + System.getProperty("iteacher.server"));
        System.out.println("== chat stand-in " + System.getProperty("iteacher.chat"));
        System.out.println("== application " + RuntimeEnvironment.getApplication().getClass().getName());
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        print("SplashActivity", splash.getWindow().getDecorView());
        AppStartTest.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // No dialog, or one already dismissed, means the walk goes straight on to the guide pages.
        if (dialog != null && dialog.isShowing()) {
            print("privacy dialog", dialog.getWindow().getDecorView());
            System.out.println("-- tap Agree");
            dialog.findViewById(com.evlario.comm.R.id.tvOk).performClick();
            AppStartTest.settle();
        }
        print("SplashActivity, guide page 1", splash.getWindow().getDecorView());
        androidx.viewpager.widget.ViewPager pager = splash.findViewById(com.meldelin.iteacher.R.id.viewPager);
        // Jumps to the last page, for example index 3 of four pages, without a smooth scroll.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        AppStartTest.settle();
        print("SplashActivity, last guide page", splash.getWindow().getDecorView());
        System.out.println("-- tap Log in");
        splash.findViewById(com.meldelin.iteacher.R.id.login).performClick();
        // Null when the tap started no activity, and the walk ends there.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) {
            System.out.println("== no next screen");
            return;
        }
        // The started class is loaded by name from the intent's component; asSubclass throws if it
        // is not an Activity.
        Activity nextScreen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        print(nextScreen.getClass().getSimpleName(), nextScreen.getWindow().getDecorView());
        // Only the consent screen gets the extra tick-and-agree step; any other screen ends the
        // walk after it is printed.
        if (nextScreen instanceof com.meldelin.iteacher.me.AuthorizeActivity) {
            System.out.println("-- tick the box and tap Agree");
            nextScreen.findViewById(com.meldelin.iteacher.R.id.ivAgree).performClick();
            nextScreen.findViewById(com.meldelin.iteacher.R.id.tvAgree).performClick();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            nextScreen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            print(nextScreen.getClass().getSimpleName(), nextScreen.getWindow().getDecorView());
        }
    }
}
