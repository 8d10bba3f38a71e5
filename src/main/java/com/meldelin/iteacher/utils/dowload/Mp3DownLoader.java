/*
 * Static front end to one shared DownloadManager that fetches audio files by URL. init must run
 * before either download method, since both use downloadMgr directly. The manager saves into
 * Env.getDownDir() with three download threads and IDCreator, so a task's id is its URL. Each task
 * is named after the URL's last path segment; the one-argument download first skips URLs whose
 * file already exists in the save path.
 */
package com.meldelin.iteacher.utils.dowload;

import android.text.TextUtils;

import com.meldelin.iteacher.main.TeacherApp;
import com.meldelin.iteacher.utils.TraceLog;

import java.io.File;

public class Mp3DownLoader {
    public static DownloadManager downloadMgr;
    private static final String TAG = Mp3DownLoader.class.getSimpleName();

    public static void init() {
        // createDownloadManager returns null when it fails, and that null is stored here.
        downloadMgr = createDownloadManager(Env.getDownDir());
    }

    public static DownloadManager createDownloadManager(String downloadPath) {
        try {
            DownloadConfig.Builder builder = new DownloadConfig.Builder(TeacherApp.getInstance());
            File destDir = new File(downloadPath);
            // The save directory is created if missing; a failed mkdirs returns null, and so does
            // any exception thrown while building the configuration.
            if (!destDir.isDirectory()) {
                boolean isOk = destDir.mkdirs();
                if (!isOk) {
                    return null;
                }
            }
            builder.setDownloadSavePath(downloadPath);
            builder.setMaxDownloadThread(3);
            builder.setDownloadTaskIDCreator(new IDCreator());
            return new DownloadManager(builder.build());
        } catch (Exception e) {
            return null;
        }
    }

    public static void download(String url,DownloadListener downloadListener) {
        DownloadTask downloadTask = new DownloadTask();
        downloadTask.setUrl(url);
        downloadTask.setName(getFileName(url));
        downloadMgr.addDownloadTask(downloadTask, downloadListener);
    }

    public static void download(String url) {
        // Returns "" when there is no manager or config, so in that case this check never ends the
        // call early.
        String path = getFileFromLoacal(url, downloadMgr);
        if (!TextUtils.isEmpty(path)) {
            TraceLog.i(TAG," download has file");
            return;
        }

        if (TextUtils.isEmpty(url)){
            TraceLog.w(TAG," download  url is empty");
            return;
        }

        TraceLog.i(url);
        DownloadTask downloadTask = new DownloadTask();
        downloadTask.setUrl(url);
        downloadTask.setName(getFileName(url));
        downloadMgr.addDownloadTask(downloadTask);
    }

    public static String getFileFromLoacal(String url, DownloadManager downloadManager) {
        try {
            if (downloadManager == null || downloadManager.getConfig() == null) {
                return "";
            }
            String name = downloadManager.getConfig().getDownloadSavePath() + getFileName(url);
            File file = new File(name);
            return file.exists() ? name : "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getFileName(String url) {
        int start = url.lastIndexOf("/");
        int end = url.length();
        return url.substring(start, end);
    }

}
