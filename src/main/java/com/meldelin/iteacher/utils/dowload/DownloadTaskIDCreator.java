/*
 * Strategy that derives the identifier of a download task from it.
 */
package com.meldelin.iteacher.utils.dowload;

public interface DownloadTaskIDCreator {
    String createId(DownloadTask task);
}
