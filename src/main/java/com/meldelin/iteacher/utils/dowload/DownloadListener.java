package com.meldelin.iteacher.utils.dowload;

/**
 * You can implement both {@code onDownloadStart} and
 * {@code onDownloadUpdated}， {@code onDownloadSuccessed} and
 * {@code onDownloadFailed} respectively to get progress information
 * and download results, depending on your requirement.
 */
public interface DownloadListener {
    /**
     * Called when the download starts.
     *
     * @param task {@link DownloadTask} attached with download information.
     */
    void onDownloadStart(DownloadTask task);

    /**
     * Called when the download was retried.
     *
     * @param task {@link DownloadTask} attached with download information.
     */
    void onDownloadRetry(DownloadTask task);

    /**
     * Called when the download updates.
     *
     * @param task {@link DownloadTask} attached with download information.
     * @param done number of bytes have been downloaded
     * @param total total number of bytes
     */
    void onDownloadUpdated(DownloadTask task, long done, long total);

    /**
     * Called when the download is canceled.
     *
     * @param task {@link DownloadTask} attached with download information.
     */
    void onDownloadCanceled(DownloadTask task);

    /**
     * Called when the download successfully completes.
     *
     * @param task {@link DownloadTask} attached with download information.
     */
    void onDownloadSuccessed(DownloadTask task);

    /**
     * Called when the download fails.
     *
     * @param task {@link DownloadTask} attached with download information.
     */
    void onDownloadFailed(DownloadTask task);

    /**
     * Called when the download pauses.
     *
     * @param task {@link DownloadTask} attached with download information.
     */
    void onDownloadPaused(DownloadTask task);

    /**
     * Called when the download resumes.
     *
     * @param task {@link DownloadTask} attached with download information.
     */
    void onDownloadResumed(DownloadTask task);

}
