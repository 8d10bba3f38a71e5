/*
 * Drives the in-app upgrade. checkUpgrade reads the stored app config and, for upgrade types 2 and
 * 3, offers either a DownloadManager download of the upgrade URL or the store page. downloadApk
 * enqueues the download into the public Downloads folder and records its id. It registers a
 * DownLoadCompleteReceiver on the application and can also start a DowloadProcessHandler that
 * feeds a ProgressDialog. On the matching completion broadcast, downloadId is reset, the file path
 * is read from the download row and installation goes through checkIsAndroid. destory unregisters
 * the receiver and stops polling.
 */
package com.meldelin.iteacher.main.upgradeApp

import android.app.Activity
import android.app.DownloadManager
import android.app.ProgressDialog
import android.content.Context
import android.content.IntentFilter
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Message
import android.view.View

import com.evlario.old.Api
import com.evlario.old.AppUtils
import com.evlario.old.adaptation.permission.PermissionDialogHelper
import com.evlario.old.adaptation.utils.ActivityUtils
import com.evlario.old.adaptation.utils.DownLoadApkUtils
import com.evlario.old.model.AppConfigData
import com.evlario.old.model.CheckBody
import com.evlario.old.model.CheckResult
import com.evlario.old.store.AppConfigTool
import com.evlario.old.store.userEncrySn
import com.evlario.old.ui.VDialog
import com.meldelin.iteacher.R
import com.meldelin.iteacher.main.TeacherApp
import com.meldelin.iteacher.utils.TraceLog

import java.io.File
import java.lang.ref.WeakReference

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UpgradeAppManager{

    private var progressDialog :ProgressDialog?= null
    private var contextWeakReference:WeakReference<Context>? = null
    /**
     * 0 means no download is tracked; downloadApk refuses to start while it is non-zero, and the
     * completion listener resets it.
     */
    private var downloadId = 0L
    private var downLoadCompleteReceiver :DownLoadCompleteReceiver?= null
    private var dowloadProcessHandler :DowloadProcessHandler? = null
    private var downloadManager :DownloadManager? = null
    companion object{
        private const val fileName = "evlaRio.apk"
        /**
         * The download request writes to this same Downloads location, so checkUpgrade and
         * downloadApk can test for an existing APK by this path.
         */
        private val fullName =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + File.separator + fileName
        private const val requestCode = 0x1008
        fun installApk(context:Context, filePath: String){
            TraceLog.i("installApk filePath %s",filePath)
            val appFile = File(filePath)
            AppUtils.installApk(context, appFile)
        }

        /**
         * From API 26 installing needs the user-granted install-unknown-apps permission; without
         * it a settings dialog is shown and nothing is installed here, while older versions
         * install directly.
         */
        fun checkIsAndroid(context: Context,filePath: String){
            if (Build.VERSION.SDK_INT >= 26)
            {
                val hasInstallPermission = context.getPackageManager().canRequestPackageInstalls()
                if (hasInstallPermission)
                {
                    installApk(context, filePath)
                }else{
                    PermissionDialogHelper.showInstallSettingDialog()
                }
            }else{
                installApk(context, filePath)
            }
        }

        /**
         * Only RESULT_OK together with this class's requestCode installs the APK at fullName,
         * using the top activity as context.
         */
        fun onActivityResult(requestCode :Int,resultCode : Int){
            if(resultCode == Activity.RESULT_OK && requestCode == com.meldelin.iteacher.main.upgradeApp.UpgradeAppManager.requestCode){
                var context :Context = ActivityUtils.getTopActivity()
                installApk(context, fullName)
            }
        }
    }
    fun checkUpgrade(context: Context){
        contextWeakReference = WeakReference(context)
        var appConfig:AppConfigData? = AppConfigTool.configData
        // An APK left at the fixed path is deleted first, so downloadApk fetches a new copy rather
        // than taking its existing-file shortcut.
        var file = File(fullName)
        if(file.exists()){
            file.delete()
        }
        // Types 2 and 3 differ only in the boolean passed to showDownLoadDialog; any other value
        // or a null config shows nothing, and both download without the progress dialog.
        when(appConfig?.upgradeType){
            2 ->{
                VDialog.showDownLoadDialog(context as Activity,
                        null,appConfig?.updateDesc,context.getString(R.string.upgrade_yes), context.getString(R.string.upgrade_store),true,View.OnClickListener {
                            downloadApk(appConfig?.upgradeUrl,false)
                        },View.OnClickListener {
                            DownLoadApkUtils.goPlayStore(context,appConfig?.upgradeUrl)
                        }
                )
            }
            3 ->{

                VDialog.showDownLoadDialog(context as Activity,
                        null,appConfig?.updateDesc,context.getString(R.string.upgrade_yes), context.getString(R.string.upgrade_store),false,View.OnClickListener {
                            downloadApk(appConfig?.upgradeUrl,false)
                        },View.OnClickListener {
                            DownLoadApkUtils.goPlayStore(context,appConfig?.upgradeUrl)
                        }
                )
            }
        }
    }
    /**
     * downloadId is non-zero only while this manager's receiver is registered and not yet
     * unregistered by the completion listener, so the check avoids unregistering it twice.
     */
    fun destory(){
        TraceLog.i()
        if(downloadId!= 0L){
            TeacherApp.getInstance().unregisterReceiver(downLoadCompleteReceiver)
        }
        if(dowloadProcessHandler!= null){
            dowloadProcessHandler?.removeMessages(DowloadProcessHandler.QUERY)
        }
    }
    private val downLoadProcessListener : DowloadProcessHandler.DownLoadProcessListener = object :DowloadProcessHandler.DownLoadProcessListener{
        override fun onChange(percentage: Int) {
            showProcessDialog(percentage)
        }
    }
    private val downloadListener : DownLoadCompleteReceiver.DownloadListener = object : DownLoadCompleteReceiver.DownloadListener{
        // downloadId is cleared first so a new download may start, then the row's local location
        // is turned into a file path for checkIsAndroid.
        override fun downloadComplete(context: Context,downId: Long) {
            downLoadComplete()
            TraceLog.i(" downloadComplete downloadId = "+downId)
            if(downloadManager == null){
                return
            }
            var query =
                DownloadManager.Query()
            query.setFilterById(downId)
            var cursor:Cursor ?= null
            try {
                cursor = downloadManager?.query(query)
                if(cursor!= null){
                    cursor!!.moveToFirst()
                    var uriString = cursor.getString(
                        cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))
                    var path: String? = null
                    path = if (Build.VERSION.SDK_INT > 23) {
                        if (uriString != null) {
                            Uri.parse(uriString).path
                        } else null
                    } else {
                        cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_FILENAME))
                    }
                    checkIsAndroid(context,path.toString())
                    // Reached only after the lookup succeeds; since downloadId is already 0,
                    // destory will not unregister it again.
                    TeacherApp.getInstance().unregisterReceiver(downLoadCompleteReceiver)
                }
            }catch (e :Exception){
                e.printStackTrace()
            }finally {
                // Closes the cursor whether or not the lookup threw.
                if(cursor!= null && !cursor.isClosed){
                    cursor.close()
                }
            }

        }
    }
    /**
     * Sends the stored serial and current version; only a non-null body with success false shows
     * an alert, and only when context is an Activity, while successes and network failures stay
     * silent.
     */
    fun checkVersion(context: Context){
        var checkBody = CheckBody()
        checkBody.conSn = userEncrySn
        checkBody.version = AppUtils.getAppVersion()

        Api.getInstance().checkVersion(checkBody, object : Callback<CheckResult>{
            override fun onResponse(call: Call<CheckResult>?, response: Response<CheckResult>?) {
                if(response != null && response.body() != null && !response.body()!!.success){
                    if(context is Activity){
                        VDialog.showAlert(context,response.body()!!.message)
                    }
                }
            }

            override fun onFailure(call: Call<CheckResult>?, t: Throwable?) {
            }

        })
    }

    /**
     * The dialog is built lazily from the weakly held context and reused; each call sets its
     * progress, and a value above 95 dismisses it and stops polling, e.g. 97 dismisses while 95
     * leaves it showing.
     */
    private fun showProcessDialog(value :Int){
        if(contextWeakReference?.get() == null){
            return
        }
        if(this.progressDialog == null){
            progressDialog = ProgressDialog(contextWeakReference?.get())
            progressDialog?.let {
                it.max = 100
                it.setCancelable(true)
                it.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
                progressDialog?.setTitle(contextWeakReference?.get()?.getString(R.string.upgrade_desc))
            }
            progressDialog?.show()
        }
        progressDialog?.progress = value
        if(progressDialog?.isShowing == true){
            if(value > 95){
                progressDialog?.dismiss()
                if(dowloadProcessHandler!= null){
                    dowloadProcessHandler?.removeMessages(DowloadProcessHandler.QUERY)
                }
            }
        }
    }
    /**
     * Returns early while a download is tracked and installs directly if the APK already exists;
     * otherwise the stored id is whatever enqueue returns, or 0 if the service is unavailable.
     */
    private fun downloadApk(url: String?,isShowProcess :Boolean) {
        if(downloadId != 0L){
            return
        }
        var file = File(fullName)
        if(file.exists()){
            checkIsAndroid(ActivityUtils.getTopActivity(),fullName)
            return
        }
        try {
            downloadManager =
                TeacherApp.getInstance().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?
            var request = DownloadManager.Request(Uri.parse(url))
            request.setVisibleInDownloadsUi(true)
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
            request.setDescription(TeacherApp.getInstance().getString(R.string.upgrade_desc))
            request.setTitle(TeacherApp.getInstance().getString(R.string.upgrade_title))
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
            downloadId = downloadManager?.enqueue(request) ?: 0L

            downLoadCompleteReceiver =  DownLoadCompleteReceiver()
            downLoadCompleteReceiver?.setDownloadListener(downloadListener)
            downLoadCompleteReceiver?.setDownloadId(downloadId)
            // Registered on the application instance, so it outlives any activity and is
            // unregistered only by the completion listener or destory.
            TeacherApp.getInstance().registerReceiver(downLoadCompleteReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
            if(isShowProcess){
                val manager = downloadManager
                if(manager != null){
                    // Polling runs only when progress display is requested and starts with one
                    // immediate QUERY message.
                    dowloadProcessHandler = DowloadProcessHandler(manager,downloadId,fullName,downLoadProcessListener)
                    var message :Message = Message()
                    message.what = DowloadProcessHandler.QUERY
                    dowloadProcessHandler?.sendMessage(message)
                }
            }
        }catch (e :Exception){
            e.printStackTrace()
        }
    }
    /**
     * Resetting to 0 lets downloadApk start a new download and keeps destory from unregistering
     * the receiver a second time.
     */
    private fun downLoadComplete(){
        downloadId = 0
    }
}
