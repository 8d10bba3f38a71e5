/*
 * Starts LPApp and the chat server, then logs in through LoginChatTool twice. The right password
 * stores the token and user id in AccountManager, and the wrong one reports the server's
 * WRONG_PASSWORD code.
 */
package com.evlario.old;

import android.app.Application;
import android.os.Looper;

import com.evlario.old.chat.ChatPeer;
import com.evlario.old.manager.AccountManager;
import com.meldelin.stubserver.ChatServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The chat login goes over the socket named by iteacher.chat to the chat stand-in, which checks the password. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginChatToolTest {

    /**
     * A one-element array, so the anonymous listener can hand back its result.
     */
    private final String[] result = new String[1];

    @Test
    public void loginStoresTheSessionAndAWrongPasswordReportsTheServersCode() throws Exception {
        new LPApp(RuntimeEnvironment.getApplication()).onCreate();
        // Must come before the first login so that iteacher.chat names the server.
        ChatPeer.standIn();

        // A success reports a blank message, so the trimmed result is just true.
        assertEquals("true", login("kim.park@example.com", "30003"));
        assertTrue(AccountManager.getInstance().getToken().startsWith("token-u-kim-"));
        assertEquals("u-kim", AccountManager.getInstance().getCurrentUserId());

        assertEquals("false " + ChatServer.WRONG_PASSWORD, login("kim.park@example.com", "wrong"));
    }

    private String login(String account, String password) throws InterruptedException {
        result[0] = null;
        LoginChatTool.login(false, account, password, new LoginChatTool.OnResultListener() {
            @Override
            public void onResult(boolean success, String msg) {
                result[0] = (success + " " + msg).trim();
            }
        });
        // Up to 500 rounds of 10 ms, about 5 s, idling the main looper so the listener can run; on
        // timeout it returns null and the assertion fails.
        for (int i = 0; i < 500 && result[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result[0];
    }
}
