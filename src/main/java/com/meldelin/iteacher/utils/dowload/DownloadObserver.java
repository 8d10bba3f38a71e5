/*
 * Callback handed a download task whenever that task's status changes.
 */
package com.meldelin.iteacher.utils.dowload;

public interface DownloadObserver {
    void onDownloadTaskStatusChanged(DownloadTask dt);
}
