/*
 * Mutable holder passed through DownloadManager. The caller sets url and name, the manager sets id
 * when the task is added, and it sets downloadSavePath once the file is saved, so that path stays
 * null until a download succeeds.
 */
package com.meldelin.iteacher.utils.dowload;

/**
 * One file to download: its URL, the file name under the manager's save folder ("/x.mp3", as
 * Mp3DownLoader.getFileName gives it) and, once saved, the file's path.
 */
public class DownloadTask {
    private String id;
    private String url;
    private String name;
    private String downloadSavePath;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDownloadSavePath() {
        return downloadSavePath;
    }

    public void setDownloadSavePath(String downloadSavePath) {
        this.downloadSavePath = downloadSavePath;
    }
}
