/*
 * Writes queued byte arrays to a socket on its own thread, which the constructor starts. sendBytes
 * queues data under the lock. The thread waits while the queue is empty or after a write error,
 * then copies and clears the queue under the lock and writes the batch outside it. After a failed
 * write, new data is dropped until connAgain installs a new socket, clears pending data and wakes
 * the thread.
 */
package com.evlario.old.chat;

import com.evlario.old.LogUtil;

import java.io.OutputStream;
import java.net.Socket;
import java.util.ArrayList;

public class WriteThread extends Thread
{
	private ArrayList<byte[]> postList = new ArrayList<byte[]>();
	private Socket clientSocket;
	private boolean isException;

	public WriteThread(Socket clientSocket){
		this.clientSocket = clientSocket;
		start();
	}

	public void connAgain(Socket clientSocket)
	{
		this.clientSocket = clientSocket;
		synchronized (this) {
			postList.clear();
			isException = false;
			this.notifyAll();
		}
	}

	public void sendBytes(final byte[] bytes){
		synchronized (this) {
			// While the error flag is set, data is dropped rather than queued.
			if (!isException) {
				this.notifyAll();
				postList.add(bytes);
			}
		}
			
	}

	@Override
	public void run() {
		while (true) {
			ArrayList<byte[]> batch;
			Socket socket;
			synchronized (this) {
				if (postList.isEmpty() || isException) {
					try {
						LogUtil.i("tcpsocket write wait ==  ");
						this.wait();
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
				isException = false;
				// Copying under the lock and writing outside it keeps senders from blocking on
				// network I/O.
				batch = new ArrayList<byte[]>(postList);
				postList.clear();
				socket = clientSocket;
			}
			try {
				OutputStream outputStream = socket.getOutputStream();
				for (byte[] data : batch) {
					outputStream.write(data);
				}
				outputStream.flush();
				LogUtil.i("tcpsocket write send ok ==  " + batch.size());
			} catch (Exception e) {
				e.printStackTrace();
				LogUtil.i("tcpsocket write exception ==  " + e.getMessage());
				synchronized (this) {
					// The error is flagged only if the socket was not replaced in the meantime, so
					// a failure on an old socket cannot block a connection installed by connAgain.
					if (socket == clientSocket) {
						isException = true;
					}
				}
			}finally {
				batch.clear();
			}
		}

	}
}
