/*
 * Tracks one DownloadManager download on the main thread by posting QUERY messages to itself. Each
 * pass reads the download's row, turns bytes downloaded and total bytes into a whole percentage,
 * and reports it to the listener. The caller sends the first QUERY. After that the loop
 * reschedules itself until it reaches 95 percent or the total is zero. Calling
 * removeMessages(QUERY) from outside stops it. The manager and listener are held weakly, so
 * updates stop once either is collected.
 */
package com.meldelin.iteacher.main.upgradeApp

import android.app.DownloadManager
import android.database.Cursor
import android.os.Handler
import android.os.Looper
import android.os.Message

import com.meldelin.iteacher.utils.TraceLog

import java.io.File
import java.lang.ref.WeakReference

class DowloadProcessHandler(downloadManager: DownloadManager,
                            private var downloadId : Long,
                            private var fileName :String,
                            downLoadProcessListener: DownLoadProcessListener) : Handler(
        Looper.getMainLooper()
) {

    /**
     * Held weakly so the handler does not keep the manager alive; once it is collected,
     * handleMessage returns before querying and no further poll is scheduled.
     */
    private var downloadManagerReference : WeakReference<DownloadManager> = WeakReference<DownloadManager>(downloadManager)
    private var query :DownloadManager.Query = DownloadManager.Query()
    private lateinit var downFile :File
    private var listenerReference :WeakReference<DownLoadProcessListener> = WeakReference<DownLoadProcessListener>(downLoadProcessListener)

    init {
        // The filter is set once and the same query object is reused, so every poll reads only the
        // row for downloadId.
        query.setFilterById(downloadId)
    }

    companion object{
        private val TAG = DowloadProcessHandler::class.java.simpleName
        val QUERY =0x333
    }

    // Polls the download progress every 100 ms until it reaches 95 percent
    override fun handleMessage(msg: Message) {
        if(msg.what ==  QUERY){
            if(downloadManagerReference.get() == null){
                return
            }
            var manager = downloadManagerReference.get()
            var cursor :Cursor? = manager?.query(query)
            if(cursor!= null && cursor.moveToFirst()){
                if(!this::downFile.isInitialized){
                    downFile = File(fileName)
                }
                        var downSize = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                        var totalSize = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                        if(!cursor.isClosed){
                            cursor.close()
                        }
                TraceLog.i(" downloaded size: "+downSize)
                TraceLog.i(" total size: "+totalSize)

                // A total of 0 is reported as 100 and ends polling, which also keeps the division
                // below from dividing by zero.
                if(totalSize!= 0L){
                    // Multiplying before dividing keeps Long precision: 512 of 2048 bytes gives
                    // 51200 / 2048 = 25; the result is truncated, so 2047 of 2048 gives 99.
                    var percentX = (downSize * 100 / totalSize).toInt()
                    TraceLog.i(" downloaded size percent: "+percentX)
                    if(listenerReference!= null && listenerReference.get()!= null){
                        listenerReference.get()?.onChange(percentX)
                    }
                    // Below 95 the next QUERY is posted 100 ms later; at 95 or above pending QUERY
                    // messages are cleared and no further poll is posted.
                    if(percentX < 95){
                        var message = Message()
                        message.what = QUERY
                        sendMessageDelayed(message,100)
                    }else{
                        removeMessages(QUERY)
                    }
                }else{
                    if(listenerReference!= null && listenerReference.get()!= null){
                        listenerReference.get()?.onChange(100)
                    }
                    removeMessages(QUERY)
                }
            }
        }
    }

    interface DownLoadProcessListener{
        fun onChange(percentage :Int)
    }
}
