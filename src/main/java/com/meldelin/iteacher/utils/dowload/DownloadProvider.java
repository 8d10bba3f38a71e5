/*
 * Storage contract for download tasks: save and update them, find one by id or by SQL-style query
 * parts, list all, and announce status changes.
 */
package com.meldelin.iteacher.utils.dowload;

import java.util.List;

public interface DownloadProvider {
    void saveDownloadTask(DownloadTask task);

    void updateDownloadTask(DownloadTask task);

    DownloadTask findDownloadTaskById(String id);

    List<DownloadTask> getAllDownloadTask();

    DownloadTask findDownloadTask(String[] projection, String selection, String[] selectionArgs, String sortOrder, String groupBy, String having);

    void notifyDownloadStatusChanged(DownloadTask downloadTask);
}
