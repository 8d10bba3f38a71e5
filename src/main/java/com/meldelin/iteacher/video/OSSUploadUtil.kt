/*
 * Wraps one OSSClient whose credentials come from OSSAuthCredentialsProvider at the interview API
 * host's "oss/sts" path. Puts go into one bucket, under a folder prefix for each object key.
 */
package com.meldelin.iteacher.video

import android.content.Context
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.evlario.old.ApiHost
import java.net.URI

/**
 * Uploads the recorded videos to Aliyun OSS. The client signs with a temporary token that it asks
 * the interview API for. The system property iteacher.server (a base URL ending in "/"), when
 * set, replaces the OSS endpoint.
 */
class OSSUploadUtil(context: Context) {

    companion object {
        const val ENDPOINT = "https://oss-cn-shanghai.aliyuncs.com"
        const val BUCKET = "iteacher-media"
        const val FOLDER_ANSWER_VIDEO = "con/recsrc/answerVideo/"
    }

    /**
     * Read once when the instance is made, so setting the property later doesn't move a client
     * that already exists.
     */
    private val server: String? = System.getProperty("iteacher.server")

    // An endpoint given by IP address leaves the bucket out of the URL: the Host header names it.
    private val client = OSSClient(context.applicationContext, server ?: ENDPOINT,
            OSSAuthCredentialsProvider(ApiHost.getInterviewApiHost() + "oss/sts"),
            ClientConfiguration().apply { server?.let { ipWithHeader = BUCKET + "." + URI(ENDPOINT).host } })

    /**
     * Puts the local file at folder + objectName; the callback runs on the upload thread.
     */
    fun asyncPut(objectName: String, localPath: String,
                 callback: OSSCompletedCallback<PutObjectRequest, PutObjectResult>,
                 folder: String = FOLDER_ANSWER_VIDEO) {
        // The object key is folder + objectName, e.g. "a.mp4" with the default folder gives
        // "con/recsrc/answerVideo/a.mp4". The call returns at once, and the result goes to
        // callback.
        client.asyncPutObject(PutObjectRequest(BUCKET, folder + objectName, localPath), callback)
    }
}
