/*
 * Holds immutable settings read by DownloadManager and made through Builder. The builder keeps the
 * application context and defaults to one download at a time and an MD5DownloadTaskIDCreator.
 * build() copies the builder's fields, so later builder changes don't reach a config that was
 * already built.
 */
package com.meldelin.iteacher.utils.dowload;

import android.content.Context;

/**
 * Settings of a DownloadManager: the folder that files are saved in, how many download at once
 * and how a task's id is made.
 */
public class DownloadConfig {
    private final Context context;
    /**
     * DownloadManager prefixes every saved file name with this by plain concatenation. It has no
     * default and must be set on the builder.
     */
    private final String downloadSavePath;
    /**
     * DownloadManager sizes its pool with at least 1, so 0 or a negative value means one download
     * at a time.
     */
    private final int maxDownloadThread;
    private final DownloadTaskIDCreator downloadTaskIDCreator;

    private DownloadConfig(Builder builder) {
        context = builder.context;
        downloadSavePath = builder.downloadSavePath;
        maxDownloadThread = builder.maxDownloadThread;
        downloadTaskIDCreator = builder.downloadTaskIDCreator;
    }

    public Context getContext() {
        return context;
    }

    public String getDownloadSavePath() {
        return downloadSavePath;
    }

    public int getMaxDownloadThread() {
        return maxDownloadThread;
    }

    public DownloadTaskIDCreator getDownloadTaskIDCreator() {
        return downloadTaskIDCreator;
    }

    public static class Builder {
        private final Context context;
        private String downloadSavePath;
        private int maxDownloadThread = 1;
        private DownloadTaskIDCreator downloadTaskIDCreator = new MD5DownloadTaskIDCreator();

        public Builder(Context context) {
            // Only the application context is kept, so a config held by a long-lived manager
            // doesn't hold on to an activity.
            this.context = context.getApplicationContext();
        }

        public Builder setDownloadSavePath(String downloadSavePath) {
            this.downloadSavePath = downloadSavePath;
            return this;
        }

        public Builder setMaxDownloadThread(int maxDownloadThread) {
            this.maxDownloadThread = maxDownloadThread;
            return this;
        }

        public Builder setDownloadTaskIDCreator(DownloadTaskIDCreator downloadTaskIDCreator) {
            this.downloadTaskIDCreator = downloadTaskIDCreator;
            return this;
        }

        public DownloadConfig build() {
            return new DownloadConfig(this);
        }
    }
}
