/*
 * Uses the MD5 digest of the task's URL as its id, so equal URLs share one id.
 */
package com.meldelin.iteacher.utils.dowload;

import com.meldelin.iteacher.utils.dowload.util.MD5;

public class MD5DownloadTaskIDCreator implements DownloadTaskIDCreator {
    @Override
    public String createId(DownloadTask task) {
        return MD5.getMD5(task.getUrl());
    }
}
