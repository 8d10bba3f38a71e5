package com.evlario.old;

import android.app.Application;
import android.os.Looper;

import com.evlario.old.domain.dbflow.model.UserInfo;
import com.evlario.old.domain.request.v2.LoginRequest_V2;
import com.evlario.old.domain.response.v2.LoginResponse_v2;
import com.evlario.old.manager.AccountManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import io.protostuff.LinkedBuffer;
import io.protostuff.ProtostuffIOUtil;
import io.protostuff.runtime.RuntimeSchema;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The chat login goes over the socket named by iteacher.chat in frames of length, status, operation and body. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginChatToolTest {

    private final String[] result = new String[1];

    @Test
    public void loginStoresTheSessionAndAWrongPasswordReportsTheServersCode() throws Exception {
        new LPApp(RuntimeEnvironment.getApplication()).onCreate();
        final ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        System.setProperty("iteacher.chat", "127.0.0.1:" + server.getLocalPort());
        Thread chat = new Thread(new Runnable() {
            @Override
            public void run() {
                try (Socket socket = server.accept()) {
                    DataInputStream in = new DataInputStream(socket.getInputStream());
                    DataOutputStream out = new DataOutputStream(socket.getOutputStream());
                    while (true) {
                        int length = in.readInt();
                        in.readInt();
                        int operation = in.readInt();
                        byte[] body = new byte[length - 12];
                        in.readFully(body);
                        LoginRequest_V2 request = new LoginRequest_V2(null, null);
                        ProtostuffIOUtil.mergeFrom(body, request, RuntimeSchema.getSchema(LoginRequest_V2.class));
                        byte[] answer = new byte[0];
                        int status = 600001;
                        if (operation == 46 && "secret".equals(request.Password)) {
                            LoginResponse_v2 response = new LoginResponse_v2();
                            response.Token = "token-" + request.Account;
                            response.User = new UserInfo();
                            response.User.UserID = "u-" + request.Account;
                            answer = ProtostuffIOUtil.toByteArray(response, RuntimeSchema.getSchema(LoginResponse_v2.class), LinkedBuffer.allocate());
                            status = 0;
                        }
                        out.writeInt(12 + answer.length);
                        out.writeInt(status);
                        out.writeInt(operation);
                        out.write(answer);
                        out.flush();
                    }
                } catch (Exception ignored) {
                }
            }
        });
        chat.start();

        assertEquals("true", login("tom", "secret"));
        assertEquals("token-tom", AccountManager.getInstance().getToken());
        assertEquals("u-tom", AccountManager.getInstance().getCurrentUserId());

        assertEquals("false 600001", login("tom", "wrong"));
        server.close();
    }

    private String login(String account, String password) throws InterruptedException {
        result[0] = null;
        LoginChatTool.login(false, account, password, new LoginChatTool.OnResultListener() {
            @Override
            public void onResult(boolean success, String msg) {
                result[0] = (success + " " + msg).trim();
            }
        });
        for (int i = 0; i < 500 && result[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result[0];
    }
}
