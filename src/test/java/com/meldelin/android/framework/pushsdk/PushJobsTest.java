/*
 * Runs the push SDK end to end under Robolectric against a stub server, whose base URL is put into
 * the iteacher.server system property for the whole class. The tests cover three paths: binding a
 * Firebase token at login and unbinding it, turning a received data message into a notification
 * that reopens the app, and reading and changing notification switches. settle() is the shared way
 * to wait. It lets background network threads finish and runs what they post to the main looper.
 * The server's JSON state is then read through state() to check what the app sent.
 */
package com.meldelin.android.framework.pushsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.widget.ImageView;

import com.evlario.account.LoginTest;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.meldelin.android.framework.pushsdk.impl.gms.MyFirebaseMessagingService;
import com.meldelin.android.framework.pushsdk.util.PushSpUtil;
import com.meldelin.iteacher.R;
import com.meldelin.iteacher.main.SplashActivity;
import com.meldelin.iteacher.newfunction.view.NotificationActivity;
import com.meldelin.stubserver.StubServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** P1-P3: the push SDK that TeacherApp starts and a login binds, against the stand-in push server. */
@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {
    private static StubServer server;
    /**
     * Holds the iteacher.server value from before the class ran, so restore() can put it back, and
     * holds null when there was none.
     */
    private static String previous;

    @BeforeClass
    public static void standIn() throws Exception {
        // Set once for the class, ahead of the application and activities that each test creates.
        System.setProperty("java.vm.name", "Dalvik");
        server = StubServer.start(0);
        previous = System.setProperty("iteacher.server", server.baseUrl());
    }

    @AfterClass
    public static void restore() {
        // System.setProperty rejects a null value, so a missing earlier value has to be cleared
        // instead of set.
        if (previous == null) System.clearProperty("iteacher.server");
        else System.setProperty("iteacher.server", previous);
    }

    /**
     * Thirty rounds of a 50 ms real sleep plus 200 ms of looper time come to about 1.5 s of wall
     * time and 6 s of main-looper time. The sleep gives network threads time to answer, and the
     * idle runs the callbacks they post, including ones delayed by up to 200 ms per round.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        }
    }

    private static Application signedIn(int conSn) {
        Application app = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the con sn is in the account preferences before the
        // activity that reads it is built.
        app.getSharedPreferences("i_teacher_account", Context.MODE_PRIVATE).edit().putInt("key_con_sn", conSn).commit();
        return app;
    }

    /**
     * Returns the whole area object, not the entry, when clientSn is one of its keys, and null
     * otherwise. Callers then pick the entry by the same key, so a missing key ends in a
     * NullPointerException that fails the test.
     */
    private static JsonObject state(String area, String clientSn) {
        JsonObject all = server.state().getAsJsonObject(area);
        return all.has(clientSn) ? all : null;
    }

    @Test
    public void aConsultantLoginBindsTheDeviceTokenWhichIsThenUnbound() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The "push" channel has to exist already here, so it is created while the application
        // starts, before any message arrives.
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel("push"));
        // The token arrives before anyone is logged in, so the login below has to pick up the
        // stored token and bind it.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onNewToken("fcm-token-1");

        new LoginTest().returningUserWithoutAccount();
        LoginTest.logIn("tom.lee@example.com", "tom-pass-1");
        settle();
        // Area "pushTokens", key "30001": the server keeps a JSON array of token entries for each
        // client.
        JsonArray tokens = state("pushTokens", "30001").getAsJsonArray("30001");
        assertEquals(1, tokens.size());
        assertEquals("fcm-token-1", tokens.get(0).getAsJsonObject().get("FCMToken").getAsString());
        assertEquals("fcm-token-1", PushSpUtil.sp().getString("gcm_token", ""));

        PushSdkHelper.unBind("30001");
        settle();
        // tokens is not fetched again, so this check relies on the array held in the server state
        // being the very one that unBind empties.
        assertEquals(0, tokens.size());
        // Unbinding also clears the locally stored token, which is read back as the empty default.
        assertEquals("", PushSpUtil.sp().getString("gcm_token", ""));
    }

    @Test
    public void aReceivedPushIsNotifiedAndItsTapOpensTheApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Map<String, String> data = new HashMap<>();
        data.put("action", "notification");
        data.put("meta", "{}");
        // The "data" field is a JSON string carried inside the message data, and its title and
        // content become the notification's title and text.
        data.put("data", "{\"title\":\"Class soon\",\"content\":\"Your class starts in 10 minutes\"}");
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get()
                .onMessageReceived(new RemoteMessage.Builder("app").setData(data).build());
        // Notifying is posted to the main looper, so it has to be idled before the notification
        // manager is read.
        ShadowLooper.idleMainLooper();

        List<Notification> shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, shown.size());
        Notification notification = shown.get(0);
        assertEquals("push", notification.getChannelId());
        assertEquals("Class soon", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Your class starts in 10 minutes", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // Sending the content intent is the same as tapping the notification, and the activity it
        // starts is read back from the application's started-activity queue.
        notification.contentIntent.send();
        ShadowLooper.idleMainLooper();
        assertEquals(SplashActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void notificationSettingsTakeTheDefaultsAndTheSwitchTurnsEveryKindOn() throws Exception {
        // Only the saved con sn marks the user as signed in here, and the activity uses it to load
        // that client's switches.
        signedIn(30002);
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        settle();
        // After loading, the server holds defaults for client 30002: class notifications on and
        // marketing off.
        JsonObject switches = state("pushSwitches", "30002").getAsJsonObject("30002");
        assertEquals(true, switches.get("class_notification").getAsBoolean());
        assertEquals(false, switches.get("marketing_notification").getAsBoolean());
        ImageView toggle = activity.findViewById(R.id.ivNotification);
        // The toggle's drawable resource shows the switch state: closed while marketing
        // notifications are off.
        assertEquals(R.mipmap.icon_switch_close, shadowOf(toggle.getDrawable()).getCreatedFromResId());

        // One tap turns every kind on, which shows as marketing flipping to true on the server and
        // the icon changing to open.
        toggle.performClick();
        settle();
        assertEquals(true, switches.get("marketing_notification").getAsBoolean());
        assertEquals(R.mipmap.icon_switch_open, shadowOf(toggle.getDrawable()).getCreatedFromResId());
    }
}
