/*
 * Records video with sound from the front camera into a file, shows a preview on a TextureView,
 * and reports progress through RecorderListener. prepareCamera must run first: it opens the
 * camera, picks a preview size and starts the preview. prepareRecorder refuses to run without a
 * camera. onCaptureClick toggles recording. Starting hands the unlocked camera to a new
 * MediaRecorder, prepares and starts it, and then a Handler polls the microphone level every 150
 * ms. Stopping checks the output file and locks the camera again. onPause releases both the
 * recorder and the camera.
 */
package com.meldelin.iteacher.video

import android.hardware.Camera
import android.media.CamcorderProfile
import android.media.MediaRecorder
import android.os.Handler
import android.os.Message
import android.view.Surface
import android.view.TextureView
import android.widget.FrameLayout

import com.evlario.old.LogUtil

import java.io.File
import java.io.IOException

class RecorderManager(private var mPreview: TextureView, private var mPreviewFrame: FrameLayout,
                      private var rotation: Int, private var recorderListener: RecorderListener?) {
    private var VIDEO_QUALITY = CamcorderProfile.QUALITY_LOW
    private var mCamera: Camera? = null
    private var mMediaRecorder: MediaRecorder? = null
    /**
     * Holds the file of the latest recording attempt. It is replaced on each start and kept after
     * stop, so callers can still use it or delete it.
     */
    var mOutputFile: File? = null//录下来的视频文件
    var recorderPrepared = false
    /**
     * True only between a successful MediaRecorder.start and the next releaseMediaRecorder. Both
     * the mic loop and onCaptureClick branch on it.
     */
    var isRecording = false
    var optimalSize: Camera.Size? = null

    /**
     * 更新麦克风
     */
    private val HANDLE_MSG_UPDATE_MIC = 100
    private val MIC_REFRESH_TIME = 150L
    /**
     * Built without a looper argument, so it runs on the thread that constructs this manager.
     */
    private val micHandler = object : Handler() {
        override fun handleMessage(message: Message?) {
            // Each message posts the next one, which forms a 150 ms loop. Once isRecording is
            // false, a pending message does nothing and the loop ends; this is how onPause stops
            // it.
            if(isRecording) {
                recorderListener?.let { listener ->
                    mMediaRecorder?.let {
                        var db = 0.0// 分贝
                        // maxAmplitude is the peak since the previous read. For example, 1000
                        // gives 20 × log10(1000) = 60 dB, while 0 or 1 leaves db at 0.
                        val ratio = it.maxAmplitude.toDouble()
                        if (ratio > 1) { // avoid log10 of zero
                            db = 20 * Math.log10(ratio)
                        }
                        listener.updateMicDB(db)
                    }
                }
                updateMicDB()
            }
        }
    }

    private fun updateMicDB() {
        micHandler.sendEmptyMessageDelayed(HANDLE_MSG_UPDATE_MIC, MIC_REFRESH_TIME)
    }

    private fun removeMicDBMsg() {//清除麦克风
        micHandler.removeMessages(HANDLE_MSG_UPDATE_MIC)
    }

    fun prepareCamera(): Boolean {
        mCamera = CameraHelper.getDefaultFrontFacingCameraInstance()
        if (mCamera == null) {
            LogUtil.e("获取相机失败")
            return false
        }
        val cameraParameters = mCamera!!.getParameters()
        // Choose a preview size, based on target resolution and screen size, best guess
        val previewSizes = cameraParameters.getSupportedPreviewSizes()
        val videoSizes = cameraParameters.getSupportedVideoSizes()
        // Chooses from the camera's supported video and preview sizes using the preview frame's
        // current width and height, so the frame needs to be laid out already. If optimalSize is
        // null, both dimensions below fall back to 0.
        optimalSize = CameraHelper.getOptimalVideoSize(videoSizes, previewSizes, mPreviewFrame.width, mPreviewFrame.height)
        // Use the same aspect ratio for video recording resolution as for the preview
        val profile = CamcorderProfile.get(CamcorderProfile.QUALITY_LOW)
        profile.videoFrameWidth = optimalSize?.width ?: 0
        profile.videoFrameHeight = optimalSize?.height ?: 0
        cameraParameters.setPreviewSize(profile.videoFrameWidth, profile.videoFrameHeight)
        mCamera!!.setParameters(cameraParameters)
        setCameraDisplayOrientation(rotation, Camera.CameraInfo.CAMERA_FACING_FRONT, mCamera!!)
        try {
            // Returns false when the TextureView surface cannot be used. The preview starts only
            // after the orientation and size are set.
            mCamera!!.setPreviewTexture(mPreview.surfaceTexture)
            mCamera!!.startPreview()
            return true
        } catch (e: IOException) {
            LogUtil.e("Surface texture is unavailable or unsuitable" + e.message)
        }
        return false
    }

    private fun prepareRecorder(): Boolean {
        if (mCamera == null) return false
        mMediaRecorder = MediaRecorder()
        // Step 1: Unlock and set camera to MediaRecorder
        mCamera!!.unlock()
        mMediaRecorder!!.setCamera(mCamera)

        // Step 2: Set sources
        mMediaRecorder!!.setAudioSource(MediaRecorder.AudioSource.DEFAULT)
        mMediaRecorder!!.setVideoSource(MediaRecorder.VideoSource.CAMERA)

        val profile = CamcorderProfile.get(VIDEO_QUALITY)
        profile.fileFormat = MediaRecorder.OutputFormat.MPEG_4  // .mp4
        profile.audioCodec = MediaRecorder.AudioEncoder.AAC  // .mp4
        profile.videoCodec = MediaRecorder.VideoEncoder.H264    // .mp4
        // The sources are set before setProfile, as MediaRecorder requires, because the profile
        // sets the output format and the encoders.
        mMediaRecorder!!.setProfile(profile)

        // Step 4: Set output file
        mOutputFile = CameraHelper.getOutputMediaFile(2)

        if (mOutputFile == null)
            return false

        mMediaRecorder!!.setOutputFile(mOutputFile!!.path)
        //录像竖方向，设置90度90*（-1）
        mMediaRecorder!!.setOrientationHint(270)

        // Step 5: Prepare configured MediaRecorder
        try {
            // If prepare fails, the recorder is released and the camera is locked again before the
            // method returns false.
            mMediaRecorder!!.prepare()
        } catch (e: IllegalStateException) {
            LogUtil.d("IllegalStateException preparing MediaRecorder: " + e.message)
            releaseMediaRecorder()
            return false
        } catch (e: IOException) {
            LogUtil.d("IOException preparing MediaRecorder: " + e.message)
            releaseMediaRecorder()
            return false
        }

        return true
    }


    fun onCaptureClick() {
        if (isRecording) {
            removeMicDBMsg()
            try {
                mMediaRecorder?.stop()  // stop the recording
            } catch (e: RuntimeException) {
                // RuntimeException is thrown when stop() is called immediately after start()
                // In this case the output file is not properly constructed ans should be deleted.
                e.printStackTrace()
                LogUtil.d("RuntimeException: stop() is called immediately after start()")
                deleteOutputFile()
            }
            mOutputFile?.let {
                // A missing or empty file counts as a failed recording. A file deleted by the
                // catch above, or one of 0 bytes, leads to onRecordingFail.
                if (it.exists() && it.length() > 0) { //检测录像视频异常
                    recorderListener?.onRecordingStopped()
                } else {
                    it.delete()
                    recorderListener?.onRecordingFail()
                }
            }
            // release the MediaRecorder object
            releaseMediaRecorder()
        } else {
            startRecording()
        }
    }

    /**
     * Resets the recorder before releasing it, returns the camera to this app with lock, and
     * clears both flags even when no recorder exists.
     */
    private fun releaseMediaRecorder() {
        if (mMediaRecorder != null) {
            // clear recorder configuration
            mMediaRecorder!!.reset()
            // release the recorder object
            mMediaRecorder!!.release()
        }
        mMediaRecorder = null
        // Lock camera for later use i.e taking it back from MediaRecorder
        if(mCamera != null)
            mCamera!!.lock()
        recorderPrepared = false
        isRecording = false
    }

    private fun releaseCamera() {
        if (mCamera != null) {
            mCamera!!.release()        // release the camera for other applications
            // While mCamera is null, prepareRecorder returns false until prepareCamera runs again.
            mCamera = null
        }
    }

    private fun setCameraDisplayOrientation(rotation: Int, cameraId: Int, camera: Camera) {
        val info = Camera.CameraInfo()
        Camera.getCameraInfo(cameraId, info)

        var degrees = when (rotation) {
            Surface.ROTATION_0 -> 0
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> 0
        }

        // Front example: sensor orientation 270 with ROTATION_0 gives (360 - 270 % 360) % 360 =
        // 90. Back example: orientation 90 with ROTATION_90 gives (90 - 90 + 360) % 360 = 0.
        degrees = if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            (360 - (info.orientation + degrees) % 360) % 360  // compensate the mirror
        } else {
            // back-facing
            (info.orientation - degrees + 360) % 360
        }
        camera.setDisplayOrientation(degrees)
    }

    fun onPause(deleteFile: Boolean) {
        // The recorder is released first, which locks the camera again, and only then is the
        // camera itself released.
        releaseMediaRecorder()
        releaseCamera()
        if(deleteFile)
            deleteOutputFile()
    }

    private fun startRecording() {
        recorderPrepared = prepareRecorder()
        if (recorderPrepared) {
            try {
                mMediaRecorder!!.start()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
                deleteOutputFile()
                recorderListener?.onRecordingFail()
                return
            }
            // isRecording becomes true only after start succeeds, and only then does the mic
            // polling loop begin.
            isRecording = true
            recorderListener?.onRecordingStarted()
            updateMicDB()
        } else {
            recorderListener?.onRecordingFail()
        }
    }

    fun deleteOutputFile() {
        // Deletes only the latest output file, and does nothing when no file has been created.
        mOutputFile?.delete()
    }

    /**
     * Callbacks from this manager. While recording, updateMicDB receives a decibel value every 150
     * ms.
     */
    interface RecorderListener {
        fun onPrepareVideoRecorderFail()
        fun onRecordingStarted()
        fun onRecordingStopped()
        fun updateMicDB(db: Double)
        fun onRecordingFail()
    }
}
