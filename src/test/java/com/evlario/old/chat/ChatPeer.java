/*
 * Opens its own socket to the chat server and speaks the app's framing. Each frame is a length int
 * counting the whole frame, a status int, an operation int, then a protostuff body. The
 * constructor logs in and keeps the user id and token, which call writes into every later
 * CommonRequest. call sends one frame and reads frames until one answers the same operation.
 * standIn must run first so that the address property exists.
 */
package com.evlario.old.chat;

import com.evlario.old.domain.request.CommonRequest;
import com.evlario.old.domain.request.v2.LoginRequest_V2;
import com.evlario.old.domain.response.v2.LoginResponse_v2;
import com.meldelin.stubserver.ChatServer;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;

import io.protostuff.LinkedBuffer;
import io.protostuff.ProtostuffIOUtil;
import io.protostuff.Schema;
import io.protostuff.runtime.RuntimeSchema;

/** Another chat user for the tests: its own connection to the chat stand-in, in the app's frames. */
public class ChatPeer implements AutoCloseable {

    /** Starts the chat stand-in once per JVM and points iteacher.chat at it. */
    public static void standIn() throws IOException {
        // Only the first call starts a server; port 0 takes a free port.
        if (System.getProperty("iteacher.chat") == null) {
            System.setProperty("iteacher.chat", ChatServer.start(0).address());
        }
    }

    private final Socket socket;
    private final DataInputStream in;
    private final DataOutputStream out;
    private String userId;
    private String token;

    /** Connects and logs in; the login of an account already connected elsewhere puts that connection out. */
    public ChatPeer(String account, String password) throws IOException {
        // The property holds the host and the port joined by a colon.
        String[] address = System.getProperty("iteacher.chat").split(":");
        socket = new Socket(address[0], Integer.parseInt(address[1]));
        in = new DataInputStream(socket.getInputStream());
        out = new DataOutputStream(socket.getOutputStream());
        // call leaves the login request unsigned, since no id or token exists yet.
        LoginResponse_v2 login = call(46, new LoginRequest_V2(account, password), LoginResponse_v2.class);
        userId = login.User.UserID;
        token = login.Token;
    }

    /** Sends a request (signed as this user) and reads the answer to it, skipping what is sent unasked. */
    @SuppressWarnings("unchecked")
    public <T> T call(int operation, Object request, Class<T> answerType) throws IOException {
        // Every other CommonRequest carries this peer's id and token.
        if (request instanceof CommonRequest && !(request instanceof LoginRequest_V2)) {
            ((CommonRequest) request).UserID = userId;
            ((CommonRequest) request).Token = token;
        }
        byte[] body = ProtostuffIOUtil.toByteArray(request, (Schema<Object>) RuntimeSchema.getSchema(request.getClass()), LinkedBuffer.allocate());
        // Three 4-byte ints come before the body, so a 20-byte body gives a length of 32.
        out.writeInt(12 + body.length);
        out.writeInt(0);
        out.writeInt(operation);
        out.write(body);
        out.flush();
        // readInt throws EOFException if the server closes the connection before a matching frame
        // arrives.
        while (true) {
            int length = in.readInt();
            int status = in.readInt();
            int answered = in.readInt();
            byte[] answer = new byte[length - 12];
            in.readFully(answer);
            if (answered == operation) {
                // A non-zero status becomes an IOException naming it.
                if (status != 0) {
                    throw new IOException("chat operation " + operation + " refused: " + status);
                }
                Schema<T> schema = RuntimeSchema.getSchema(answerType);
                // A fresh message is filled from the body.
                T result = schema.newMessage();
                ProtostuffIOUtil.mergeFrom(answer, result, schema);
                return result;
            }
        }
    }

    @Override
    public void close() throws IOException {
        socket.close();
    }
}
