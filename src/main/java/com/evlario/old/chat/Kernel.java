/*
 * Owns the one chat connection and pairs each request with its answer. send and startTcpService
 * run on a single-thread executor that connects on demand, frames the request, queues its callback
 * under the operation number and arms a timeout. ReadThread delivers each incoming frame to
 * onData. onData gives the frame to the oldest callback waiting on that operation, or handles it
 * as an unasked server message. When ReadThread reports an error, tcpErrState marks the connection
 * broken, closes it and fails every waiting callback, and the next send reconnects.
 */
package com.evlario.old.chat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.evlario.old.LogUtil;
import com.evlario.old.LoginChatTool;
import com.evlario.old.domain.dbflow.model.ChatMessage;
import com.evlario.old.domain.migration.MigrateHelper;
import com.evlario.old.domain.response.ReceiveMessageResponse;
import com.evlario.old.manager.ContactsManager;
import com.evlario.old.manager.MessageManager;
import com.evlario.old.utils.tcp.dispatcher.DataDispatcher;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import io.protostuff.ProtostuffIOUtil;
import io.protostuff.Schema;
import io.protostuff.runtime.RuntimeSchema;

/**
 * The chat socket: connects to the chat server, writes request frames through WriteThread and
 * reads the answers through ReadThread, handing each to the oldest request waiting on its
 * operation; what the server sends unasked (new messages, the kick-out) is handled here. The
 * server is named by the system property iteacher.chat ("host:port").
 */
public class Kernel implements DataDispatcher.IDataListener, ReadThread.ITcpErrorListener {

    /**
     * 15 s for the TCP connect only.
     */
    private static final int CONNECT_TIMEOUT_MS = 15 * 1000;
    /**
     * A request fails if no answer for its operation arrives within 30 s.
     */
    private static final int RESPONSE_TIMEOUT_S = 30;
    /** Sent by the server unasked: new messages (a ReceiveMessageResponse). */
    private static final int OP_NEW_MESSAGES = 28;
    /** Sent by the server unasked: the account logged in on another device. */
    private static final int OP_KICKOUT = 44;

    /**
     * A single instance shares one socket, one executor and one waiting table.
     */
    private static final Kernel INSTANCE = new Kernel();

    /**
     * One thread runs connect and every frame build in order, so two requests never connect at the
     * same time.
     */
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    /**
     * One FIFO queue per operation. It is guarded by synchronized(waiting) because it is touched
     * from the executor, from the read path and from tcpErrState.
     */
    private final Map<Integer, LinkedList<ResponseCallback>> waiting = new HashMap<>();
    private Socket socket;
    private ReadThread readThread;
    private WriteThread writeThread;
    /**
     * Starts true so that the first request or startTcpService connects.
     */
    private volatile boolean broken = true;
    private volatile boolean receivingOfflineMessage;

    public static Kernel getInstance() {
        return INSTANCE;
    }

    /**
     * Whether the socket is delivering the batch of messages missed while offline (those post no
     * MessageEvent).
     */
    public boolean isTcpReceiveOfflineMessage() {
        return receivingOfflineMessage;
    }

    public void setTcpReceiveOfflineMessage(boolean receiving) {
        receivingOfflineMessage = receiving;
    }

    /**
     * Starts the chat connection after the login (an open connection is kept), then fetches the
     * contacts and the messages kept on the server.
     */
    public void startTcpService(Context context) {
        // Runs on the executor so the blocking connect stays off the caller's thread.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    connect();
                } catch (IOException e) {
                    LogUtil.i("tcpsocket connect failed == " + e.getMessage());
                    return;
                }
                ContactsManager.getInstance().loadContacts();
                MessageManager.getInstance().receiveOfflineMessages();
            }
        });
    }

    /**
     * Sends one request frame (int32 length, int32 status 0, int32 operation, body), connecting
     * first when needed. The callback gets the answer, or a failure when the connection fails or
     * no answer comes in time.
     */
    public void send(final int operation, final byte[] body, final ResponseCallback callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Returns at once when already connected. A failure goes straight to this
                    // request's callback.
                    connect();
                } catch (IOException e) {
                    callback.onFailure(e);
                    return;
                }
                // The callback is queued before the frame is written, so an answer that arrives
                // quickly already finds it.
                synchronized (waiting) {
                    LinkedList<ResponseCallback> queue = waiting.get(operation);
                    if (queue == null) {
                        queue = new LinkedList<>();
                        waiting.put(operation, queue);
                    }
                    queue.add(callback);
                }
                ByteBuffer frame = ByteBuffer.allocate(DataDispatcher.HEADER_LEN + body.length);
                // The length field counts the header and the body. For example, a 5-byte body
                // gives HEADER_LEN + 5, followed by status 0 and the operation.
                frame.putInt(DataDispatcher.HEADER_LEN + body.length).putInt(0).putInt(operation).put(body);
                writeThread.sendBytes(frame.array());
                // remove succeeds only while the callback is still queued. After an answer or a
                // connection loss the timeout does nothing, so the callback is never told twice.
                executor.schedule(new Runnable() {
                    @Override
                    public void run() {
                        if (remove(operation, callback)) {
                            callback.onFailure(new SocketTimeoutException("no answer to operation " + operation));
                        }
                    }
                }, RESPONSE_TIMEOUT_S, TimeUnit.SECONDS);
            }
        });
    }

    private void connect() throws IOException {
        if (!broken) return;
        // Read on every connect, so a changed property takes effect at the next reconnect.
        String server = System.getProperty("iteacher.chat");
        if (server == null || server.lastIndexOf(':') < 0) {
            throw new IOException("no chat server set (iteacher.chat=host:port)");
        }
        // Splits at the last colon. For example, "host:9000" gives host "host" and port 9000.
        int colon = server.lastIndexOf(':');
        Socket s = new Socket();
        s.connect(new InetSocketAddress(server.substring(0, colon), Integer.parseInt(server.substring(colon + 1))), CONNECT_TIMEOUT_MS);
        socket = s;
        broken = false;
        // The reader and writer threads are created on the first connect only, and later connects
        // hand them the new socket through connAgain.
        if (readThread == null) {
            readThread = new ReadThread(s, this, this);
            writeThread = new WriteThread(s);
        } else {
            readThread.connAgain(s);
            writeThread.connAgain(s);
        }
    }

    /**
     * True only if the callback was still waiting and has now been taken out.
     */
    private boolean remove(int operation, ResponseCallback callback) {
        synchronized (waiting) {
            LinkedList<ResponseCallback> queue = waiting.get(operation);
            return queue != null && queue.remove(callback);
        }
    }

    @Override
    public void onData(int operation, int status, byte[] body) {
        ResponseCallback callback;
        synchronized (waiting) {
            LinkedList<ResponseCallback> queue = waiting.get(operation);
            // Answers are matched by order within an operation: the oldest waiting request gets
            // the first answer.
            callback = queue == null ? null : queue.poll();
        }
        if (callback != null) {
            callback.onResult(status, body);
        } else if (operation == OP_NEW_MESSAGES) {
            Schema<ReceiveMessageResponse> schema = RuntimeSchema.getSchema(ReceiveMessageResponse.class);
            ReceiveMessageResponse response = schema.newMessage();
            ProtostuffIOUtil.mergeFrom(body, response, schema);
            List<ChatMessage> messages = MigrateHelper.migration(response.MessageList, MigrateHelper.sMessageModelMigrationListener);
            if (messages != null) {
                MessageManager.getInstance().receiveMessages(messages);
            }
        } else if (operation == OP_KICKOUT) {
            // The kick-out dialog is posted to the main looper because onData runs off the UI
            // thread.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    LoginChatTool.showKickoutDialog();
                }
            });
        } else {
            // Any other frame with no waiting request is only logged and dropped.
            LogUtil.i("tcpsocket no request waits for operation == " + operation);
        }
    }

    /**
     * The connection is lost: it is closed, the waiting requests fail, and the next request
     * connects again.
     */
    @Override
    public void tcpErrState(int state) {
        // Set first so that the next send reconnects instead of writing to the dead socket.
        broken = true;
        try {
            if (socket != null) socket.close();
        } catch (IOException ignored) {
        }
        // Callbacks are copied out under the lock and failed after it is released, so their code
        // never runs while holding waiting.
        List<ResponseCallback> failed = new ArrayList<>();
        synchronized (waiting) {
            for (LinkedList<ResponseCallback> queue : waiting.values()) failed.addAll(queue);
            waiting.clear();
        }
        for (ResponseCallback callback : failed) {
            callback.onFailure(new IOException("chat connection lost (" + state + ")"));
        }
    }

    /**
     * Each request gets exactly one call: onResult with the frame's status and body, or onFailure.
     */
    public interface ResponseCallback {
        void onResult(int status, byte[] body);

        void onFailure(Exception e);
    }
}
