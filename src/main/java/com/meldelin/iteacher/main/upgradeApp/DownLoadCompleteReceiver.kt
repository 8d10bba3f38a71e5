/*
 * Listens for DownloadManager completion broadcasts and passes on only the one whose id matches
 * the id set through setDownloadId, handing it to a weakly held listener.
 */
package com.meldelin.iteacher.main.upgradeApp

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.meldelin.iteacher.utils.TraceLog

import java.lang.ref.WeakReference

class DownLoadCompleteReceiver : BroadcastReceiver(){

    /**
     * Stays 0 until setDownloadId is called; a broadcast lacking the extra yields -1, which never
     * matches.
     */
    private var downloadId = 0L
    private var downloadListenerWeakReference : WeakReference<DownloadListener>?= null
    fun setDownloadId(downloadId :Long){
        this.downloadId = downloadId
    }
    fun setDownloadListener(downloadListener: DownloadListener){
        downloadListenerWeakReference = WeakReference(downloadListener)
    }
    override fun onReceive(context: Context,intent: Intent) {
        TraceLog.i()
        var id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID,-1L)
        var action = intent.action;
        if(id == downloadId && action == (DownloadManager.ACTION_DOWNLOAD_COMPLETE)){
            TraceLog.i(" onReceive download finish downloadId = "+downloadId)
            downloadListenerWeakReference?.get()?.downloadComplete(context, downloadId)
        }
    }

    interface DownloadListener{
        fun downloadComplete(context: Context,downloadId: Long)
    }
}
