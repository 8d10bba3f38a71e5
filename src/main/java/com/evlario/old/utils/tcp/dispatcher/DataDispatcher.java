/*
 * Cuts the 12-byte header off a chat frame, reads its status and passes operation, status and body
 * to the listener.
 */
package com.evlario.old.utils.tcp.dispatcher;

import com.evlario.old.utils.StreamUtils;

/**
 * Splits a frame read from the chat socket into its header and protostuff body and hands them on.
 * A frame is: int32 total length, int32 status (0 = success, else the server's error code),
 * int32 operation, then the body.
 */
public class DataDispatcher {

    public static final int HEADER_LEN = 4 * 3;

    private static final DataDispatcher INSTANCE = new DataDispatcher();

    public static DataDispatcher getInstance() {
        return INSTANCE;
    }

    public void dispatch(int operation, byte[] packageBuf, IDataListener listener) {
        // The status is the second int32, starting at byte 4.
        int status = StreamUtils.bytesToInt(packageBuf, 4);
        // A 20-byte frame leaves an 8-byte body; the frame must hold at least the 12 header bytes.
        byte[] body = StreamUtils.subBytes(packageBuf, HEADER_LEN, packageBuf.length - HEADER_LEN);
        listener.onData(operation, status, body);
    }

    public interface IDataListener {
        void onData(int operation, int status, byte[] body);
    }
}
