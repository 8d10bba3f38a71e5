/*
 * Reads a TCP stream on its own thread, splits it into length-prefixed packets and passes each
 * packet to DataDispatcher with the given listener. Each packet starts with a 4-byte total length
 * and carries a 4-byte operation code at offset 8. Bytes not yet consumed stay at the front of
 * readBuf, counted by hasReadLen. After an I/O error, end of stream or a bad length, the thread
 * reports IO_ERR and blocks until connAgain supplies a new socket and clears isException.
 */
package com.evlario.old.chat;

import com.evlario.old.LogUtil;
import com.evlario.old.utils.StreamUtils;
import com.evlario.old.utils.tcp.dispatcher.DataDispatcher;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;

public class ReadThread extends Thread {

    private Socket clientSocket;
    private int hasReadLen = 0;
    /**
     * Holds 500 * 1024 = 512000 bytes; a packet that claims to be longer is rejected as invalid.
     */
    private byte[] readBuf = new byte[500 * 1024];
    private boolean isException = false;
    private DataDispatcher.IDataListener dataListener;
    private ITcpErrorListener tcpErrorListener;

    public ReadThread(Socket clientSocket, DataDispatcher.IDataListener dataListener, ITcpErrorListener tcpErrorListener) {
        this.clientSocket = clientSocket;
        this.dataListener = dataListener;
        this.tcpErrorListener = tcpErrorListener;
        // The thread starts inside the constructor, so the socket and both listeners must be ready
        // before construction.
        start();
    }

    public void connAgain(Socket client_socket) {
        this.clientSocket = client_socket;
        // Bytes buffered from the old socket are dropped, so parsing restarts at a packet
        // boundary.
        hasReadLen = 0;
        synchronized (this) {
            if (isException) {
                isException = false;
                // Wakes run() only when it is parked after an error.
                notifyAll();
            }
        }
    }

    @Override
    public void run() {
        while (true) {
            isException = false;
            try {
                LogUtil.i("tcpsocket read state == " + clientSocket.isClosed() + " , " + clientSocket.isConnected() + " , " + clientSocket.isInputShutdown());
                long startRead = System.currentTimeMillis();
                InputStream inputStream = clientSocket.getInputStream();
                // Appends after the bytes already held and never writes past the buffer end.
                int readLen = inputStream.read(readBuf, hasReadLen, readBuf.length - hasReadLen);
                LogUtil.i("tcpsocket read data == " + hasReadLen + " ,  " + readLen + " , " + (System.currentTimeMillis() - startRead));
                if (readLen != -1) {
                    hasReadLen += readLen;
                    // Example: hasReadLen 30 with a first length of 20 dispatches bytes 0-19,
                    // moves bytes 20-29 to the front and leaves 10; if those 10 bytes announce a
                    // length of 16, the loop stops until more input arrives.
                    while (hasReadLen >= 4) {
                        int packageLen = StreamUtils.bytesToInt(readBuf, 0);
                        LogUtil.i("tcpsocket packageLen == " + hasReadLen + " ,  " + packageLen + " , " + readLen);
                        // 12 is the smallest accepted length, covering the length field and the
                        // operation code at offset 8.
                        if (packageLen < 4 * 3 || packageLen > readBuf.length) {
                            // 长度字段不合法，数据流已无法继续解析
                            LogUtil.i("tcpsocket invalid packageLen == " + packageLen);
                            hasReadLen = 0;
                            isException = true;
                            tcpErrorListener.tcpErrState(ITcpErrorListener.IO_ERR);
                            // Leaves the packet loop; because isException is set, the thread then
                            // parks until connAgain.
                            break;
                        }
                        if (hasReadLen < packageLen) {
                            break;
                        }
                        byte[] packageBuf;
                        int operation = StreamUtils.bytesToInt(StreamUtils.subBytes(readBuf, 4 * 2, 4));
                        // 4为data长度字段的长度，4*2是指头部header的长度
                        packageBuf = StreamUtils.subBytes(readBuf, 0, packageLen);
                        LogUtil.d("tcpsocket operation = " + operation + ", bufLen = " + packageBuf.length);
                        try {
                            DataDispatcher.getInstance().dispatch(operation, packageBuf, dataListener);
                            offsetReadBuf(packageLen, hasReadLen);
                            // offsetReadBuf must run before hasReadLen is reduced, because it uses
                            // the old count as its end.
                            hasReadLen -= packageLen;
                        } catch (Exception e) {
                            e.printStackTrace();
                            tcpErrorListener.tcpErrState(ITcpErrorListener.DATA_ERR);
                            offsetReadBuf(packageLen, hasReadLen);
                            hasReadLen -= packageLen;
                        }
                    }
                } else {
                    // read returned -1, meaning the peer closed the stream.
                    isException = true;
                    tcpErrorListener.tcpErrState(ITcpErrorListener.IO_ERR);
                }
            } catch (IOException e) {
                isException = true;
                LogUtil.i("tcpsocket readthread exception == " + " " + e.getMessage());
                e.printStackTrace();
                tcpErrorListener.tcpErrState(ITcpErrorListener.IO_ERR);
            }
            if (isException) {
                synchronized (this) {
                    try {
                        // Looped so that any wakeup that leaves isException set keeps the thread
                        // waiting.
                        while (isException) {
                            wait();
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Moves bytes [start, end) to index 0; copying forwards works because the destination always
     * lies before the source.
     */
    private void offsetReadBuf(int start, int end) {
        for (int i = start; i < end; i++) {
            readBuf[i - start] = readBuf[i];
        }
    }

    public static interface ITcpErrorListener {
        int IO_ERR = 1;
        int DATA_ERR = 2;

        void tcpErrState(int state);
    }
}
