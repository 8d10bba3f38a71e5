/*
 * Runs each task's HTTP download on a fixed thread pool and writes it to a ".part" file, which is
 * renamed to the final name only after the whole body is read. The running map, keyed by task id
 * and guarded by its own lock, holds the listeners of every unfinished download. addDownloadTask
 * adds an entry, and the SUCCESS or FAIL event removes it on the main thread. Every event is
 * posted through mainHandler, so listeners get START, then the UPDATEs, then one SUCCESS or FAIL,
 * in the order they were posted.
 */
package com.meldelin.iteacher.utils.dowload;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Downloads tasks into the configured folder, at most maxDownloadThread at once. A task whose id
 * is already downloading is not started twice: its listener joins the running one. Listeners are
 * called on the main thread.
 */
public class DownloadManager {
    private final DownloadConfig config;
    private final ExecutorService executor;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * An id being present here is what marks its download as running.
     */
    private final Map<String, List<DownloadListener>> running = new HashMap<>();

    public DownloadManager(DownloadConfig config) {
        this.config = config;
        this.executor = Executors.newFixedThreadPool(Math.max(1, config.getMaxDownloadThread()));
    }

    public DownloadConfig getConfig() {
        return config;
    }

    public void addDownloadTask(DownloadTask task) {
        addDownloadTask(task, null);
    }

    public void addDownloadTask(final DownloadTask task, DownloadListener listener) {
        // The id comes from the configured creator, so two tasks that map to the same id share one
        // download. It must be set before the map lookup below.
        task.setId(config.getDownloadTaskIDCreator().createId(task));
        synchronized (running) {
            List<DownloadListener> listeners = running.get(task.getId());
            // Already running: the new listener joins and gets the events still to come, but not a
            // START that has already been delivered.
            if (listeners != null) {
                if (listener != null) {
                    listeners.add(listener);
                }
                return;
            }
            listeners = new ArrayList<>();
            if (listener != null) {
                listeners.add(listener);
            }
            running.put(task.getId(), listeners);
        }
        // Posted only after the entry exists, so the START callback finds the listener.
        notify(task, Event.START, 0, 0);
        executor.execute(() -> download(task));
    }

    private void download(DownloadTask task) {
        // The name is appended as is, e.g. save path "dir" and name "/x.mp3" give "dir/x.mp3".
        File file = new File(config.getDownloadSavePath() + task.getName());
        File part = new File(file.getPath() + ".part");
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(task.getUrl()).openConnection();
            // Any status outside 200..299 fails the task, e.g. 404 / 100 = 4.
            if (connection.getResponseCode() / 100 != 2) {
                throw new java.io.IOException("HTTP " + connection.getResponseCode());
            }
            // This is -1 when the server sends no length, and every update then reports total -1.
            long total = connection.getContentLength();
            long done = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    // One post per buffer read, so a large file posts many UPDATE events to the
                    // main thread.
                    notify(task, Event.UPDATE, done, total);
                }
            }
            // The final name appears only once the body is complete; a failed rename is reported
            // like any other failure.
            if (!part.renameTo(file)) {
                throw new java.io.IOException("cannot save " + file);
            }
            task.setDownloadSavePath(file.getPath());
            notify(task, Event.SUCCESS, done, total);
        } catch (Exception e) {
            e.printStackTrace();
            part.delete();
            notify(task, Event.FAIL, 0, 0);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private enum Event {START, UPDATE, SUCCESS, FAIL}

    private void notify(DownloadTask task, Event event, long done, long total) {
        // The listeners are read when the runnable runs, not when it is posted, so a listener that
        // joined in between still gets this event.
        mainHandler.post(() -> {
            List<DownloadListener> listeners;
            synchronized (running) {
                List<DownloadListener> current = running.get(task.getId());
                // The list is copied under the lock so the callbacks run outside it and may add
                // tasks without changing the list being iterated.
                listeners = current == null ? new ArrayList<>() : new ArrayList<>(current);
                // The final event clears the entry, so the next addDownloadTask with this id
                // starts a new download.
                if (event == Event.SUCCESS || event == Event.FAIL) {
                    running.remove(task.getId());
                }
            }
            for (DownloadListener listener : listeners) {
                switch (event) {
                    case START:
                        listener.onDownloadStart(task);
                        break;
                    case UPDATE:
                        listener.onDownloadUpdated(task, done, total);
                        break;
                    case SUCCESS:
                        listener.onDownloadSuccessed(task);
                        break;
                    default:
                        listener.onDownloadFailed(task);
                }
            }
        });
    }
}
