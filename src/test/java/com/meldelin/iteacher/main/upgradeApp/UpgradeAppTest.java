/*
 * Checks the in-app upgrade path under Robolectric for a logged-in consultant going from
 * SplashActivity to MainActivity. In both tests, downloadTheNewVersion checks that the main screen
 * shows the upgrade dialog and that accepting it queues one DownloadManager request for the newer
 * APK. The second test then broadcasts that download's completion and expects an activity start
 * that views the file as an Android package. settle pumps the main looper between real sleeps so
 * that background responses can arrive.
 */
package com.meldelin.iteacher.main.upgradeApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import com.evlario.old.store.UserToolKt;
import com.meldelin.iteacher.main.MainActivity;
import com.meldelin.iteacher.main.SplashActivity;
import com.meldelin.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** M19: the main screen of an older app offers the newer version and downloads it. */
@RunWith(RobolectricTestRunner.class)
public class UpgradeAppTest {

    @BeforeClass
    public static void standIn() throws Exception {
        // Reports the VM as Dalvik to any code that reads java.vm.name.
        System.setProperty("java.vm.name", "Dalvik");
        // A server address that is already configured is kept; a StubServer is started only when
        // none is set.
        if (System.getProperty("iteacher.server") == null) {
            System.setProperty("iteacher.server", StubServer.start(0).baseUrl());
        }
    }

    private static void settle() throws InterruptedException {
        // Thirty rounds of a 50 ms sleep plus 200 ms of looper time give at least 1.5 s of real
        // waiting and 6 s of looper time.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void olderAppIsOfferedTheNewVersionAndDownloadsIt() throws Exception {
        downloadTheNewVersion();
    }

    @Test
    public void finishedDownloadIsHandedToTheInstaller() throws Exception {
        // as on a device, the public Download folder lies in the external storage
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        downloadTheNewVersion();
        Context app = RuntimeEnvironment.getApplication();
        // Lets the app's check of whether it may request package installs succeed.
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        // the stand-in download manager numbers its first download 0
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L));
        settle();

        Intent install;
        // Drains started activities until a VIEW intent appears; if the queue empties first,
        // install is null and the next assertion fails.
        do {
            install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (install != null && !Intent.ACTION_VIEW.equals(install.getAction()));
        assertNotNull("no installer was started", install);
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    /** From the app's start to the main screen's upgrade dialog, whose download is then started. */
    private static void downloadTheNewVersion() throws Exception {
        // sess-30001: a formal consultant in the stand-in's seed; the app is 2.3.0 (230), the seed's newest 2.4.0
        UserToolKt.saveSession("sess-30001");
        // The user, privacy-policy acceptance and authorization are saved before the splash
        // starts, which the next assertions expect to lead to MainActivity.
        UserToolKt.saveUserResp(new com.google.gson.Gson().fromJson(
                "{\"conSn\":\"30001\",\"email\":\"tom.lee@example.com\",\"status\":\"Formal\"}",
                com.evlario.old.model.SessionInfoBody.class), "tom.lee@example.com");
        UserToolKt.setPrivacyPolicy("2026-01-01 00:00:00");
        UserToolKt.saveAuthorize();
        Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        settle();
        Intent main = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        Robolectric.buildActivity(MainActivity.class, main).setup();
        settle();
        // Takes the dialog shown most recently, which must be the upgrade offer.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Version 2.4.0 is out with a faster schedule.",
                ((TextView) dialog.findViewById(com.evlario.comm.R.id.dlg_content)).getText().toString());

        // dlg_left is the button that accepts the upgrade and starts the download.
        dialog.findViewById(com.evlario.comm.R.id.dlg_left).performClick();
        DownloadManager downloads = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        // The expected URL is the server property followed directly by the path, so it matches
        // only if the app joins them the same way.
        assertEquals(System.getProperty("iteacher.server") + "upgrade/com.meldelin.iteacher-2.4.0.apk",
                shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
    }
}
