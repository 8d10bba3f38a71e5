/*
 * Uses the task's URL unchanged as its id, so equal URLs share one id.
 */
package com.meldelin.iteacher.utils.dowload;

public class IDCreator implements DownloadTaskIDCreator {
    @Override
    public String createId(DownloadTask task) {
        return task.getUrl();
    }
}
