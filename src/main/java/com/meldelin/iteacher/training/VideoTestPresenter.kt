/*
 * Runs a timed video-answer test. Questions are taken one at a time from questionList. For each
 * one there is a five-second countdown, then RecorderManager records the answer, and the user can
 * stop or redo it. The recorded file is then uploaded to OSS and its object path is handed to the
 * fragment as an answer. RecorderManager callbacks are posted to the activity's UI thread. The
 * same onCaptureClick call both starts and stops recording, so the flags isRedoInMiddle,
 * isStopInMiddle and isCountdown decide how each stop is handled and what onPause does.
 * questionList must be assigned before actionInit is called.
 */
package com.meldelin.iteacher.training

import android.widget.FrameLayout
import android.view.TextureView

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.evlario.old.LogUtil
import com.evlario.old.ToastUtil
import com.evlario.old.model.ConTrainingTest
import com.evlario.old.model.TrainingAnswer
import com.evlario.old.view.RoundProgressBar
import com.evlario.old.view.VideoTestTimer
import com.meldelin.iteacher.R
import com.meldelin.iteacher.main.TeacherApp
import com.meldelin.iteacher.video.CameraHelper
import com.meldelin.iteacher.video.OSSUploadUtil
import com.meldelin.iteacher.video.RecorderManager

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

/**
 * Creates the recorder as soon as it is constructed; the fragment supplies the views and receives
 * every UI change.
 */
class VideoTestPresenter(val fragment: VideoTestFragment,
                         var mPreview: TextureView, rotation: Int,
                         var previewFrame: FrameLayout,
                         var videoNum: Int) {
    lateinit var recorderManager: RecorderManager
    /**
     * Consumed from the front by loadVideoQuestion, so it shrinks as the test advances and the
     * caller's list is emptied.
     */
    lateinit var questionList: ArrayList<ConTrainingTest>
    /**
     * Assigned in init on an io thread, and only when the fragment has an activity at that moment.
     */
    private lateinit var ossUtil: OSSUploadUtil

    private val completeOrder = -1

    var currentVideoQuestion: ConTrainingTest? = null
    /**
     * Counts the questions loaded so far, so the first question shown is number 1.
     */
    var currentVideoQuestionIndex = 0

    /**
     * True after the user stops early. It is cleared when the answer timer ends, after an upload,
     * on upload failure, on recording failure and on exit.
     */
    var isStopInMiddle = false
    /**
     * Must be set before the stop is issued, because onRecordingStopped reads it to decide between
     * restarting and showing submit.
     */
    var isRedoInMiddle = false
    /**
     * True only during the pre-recording countdown, so onPause can abandon a take that has not
     * started yet.
     */
    var isCountdown = false
    var isExit = false
    private val prepareTime: Int = 5 // 5秒预录制时间
    /**
     * Lets actionUploadVideo resend only the answer when the file is already uploaded. It is reset
     * for each new question.
     */
    var uploadFileSuccess = false

    init {
        initRecorderManager(mPreview, rotation)

        // The body runs once on an io thread when subscribed. It emits nothing and exists only for
        // its side effects.
        Observable.create<Any> {
            fragment.activity?.let {
                ossUtil = OSSUploadUtil(it)

                CameraHelper.clearMediaFile()
            }
        }.subscribeOn(Schedulers.io()).subscribe()
    }

    private fun initRecorderManager(mPreview: TextureView, rotation: Int) {
        recorderManager = RecorderManager(mPreview, previewFrame, rotation, object : RecorderManager.RecorderListener {
            override fun onPrepareVideoRecorderFail() {
            }

            override fun onRecordingStarted() {
                fragment.activity?.runOnUiThread {
                    fragment.registerWakeLock()
                    actionRecordingStart()
                }
            }

            // A redo discards the take and restarts the countdown. Any other stop leaves the file
            // in place and offers submit.
            override fun onRecordingStopped() {
                fragment.activity?.runOnUiThread {
                    fragment.releaseWakeLock()
                    if (isRedoInMiddle) {
                        isRedoInMiddle = false
                        actionQuestionVideoEnd()
                        actionClickStart()
                    } else {
                        actionRecordingEnd()
                    }
                }
            }

            override fun updateMicDB(db: Double) {
            }

            override fun onRecordingFail() {
                fragment.activity?.runOnUiThread {
                    fragment.releaseWakeLock()
                    // Both flags are cleared so the next stop is not mistaken for an early stop or
                    // a redo.
                    isStopInMiddle = false
                    isRedoInMiddle = false
                    actionQuestionVideoEnd()
                    ToastUtil.show(R.string.toast_recording_fail)
                }
            }
        })
    }

    /**
     * Empties one slot per call. With three questions, calls one to three show indices 1 to 3, and
     * the fourth call ends the test.
     */
    private fun loadVideoQuestion() {
        uploadFileSuccess = false

        if (questionList.size > 0) {
            currentVideoQuestion = questionList[0]
            currentVideoQuestionIndex++
            questionList.removeAt(0)
            fragment.setTestInfo(currentVideoQuestion!!, currentVideoQuestionIndex)
            // Resets the screen to the ready state with the start button shown.
            actionQuestionVideoEnd()
        } else {
            fragment.completeVideoTest()
        }
    }

    fun actionInit() {
        fragment.hideStopRecordingBtn()
        fragment.showLoadingView(true)
        fragment.hideCountdownTimer()
        fragment.hideTimeLeft()

        loadVideoQuestion()
    }

    /**
     * Returns the screen to its before-recording state and deletes any recorded file. It is used
     * on load, redo, recording failure and exit.
     */
    fun actionQuestionVideoEnd() {
        fragment.hideLoadingView()

        recorderManager.deleteOutputFile()

        fragment.hideCountdownTimer()
        fragment.hideTimeLeft()

        fragment.showStartBtn()
        fragment.hideNext()
        fragment.hideRedo()
    }

    /**
     * Redo after recording has finished: the take is discarded and the countdown restarts at once.
     */
    fun actionRedo() {
        fragment.hideNext()
        fragment.hideRedo()

        actionQuestionVideoEnd()
        actionClickStart()
    }


    /**
     * 点击开始
     */
    fun actionClickStart() {
        actionCountdown5()
    }

    /**
     * 倒计时
     */
    fun actionCountdown5() {
        val countdownTime: Int = prepareTime
        fragment.hideStartBtn()
        fragment.showCountdownTimer()
        val progressListener = object : RoundProgressBar.ProgressListener {
            // Rounds the remaining seconds up. With countdownTime 5 and interpolatedTime 0.5, 2.5
            // gives num 2, and the non-zero remainder makes it 3. At 0, num is 0 and the start
            // text is shown.
            override fun formatCenterText(interpolatedTime: Float): String {
                var num = (countdownTime * interpolatedTime).toInt()
                num = if (countdownTime * interpolatedTime % 60 > 0) num + 1 else num
                return if (num != 0)
                    num.toString()
                else TeacherApp.getInstance().getString(R.string.start)

            }

            // Recording is started on an io thread. Its onRecordingStarted callback then brings
            // control back to actionRecordingStart on the UI thread.
            override fun onProgressAnimationEnd() {
                isCountdown = false
                Observable.create<Any> {
                    actionRecording()
                }.subscribeOn(Schedulers.io())
                        .subscribe()
            }

        }
        isCountdown = true

        fragment.startCountdown(countdownTime, progressListener)
    }

    /**
     * 执行录制
     */
    fun actionRecording() {
        recorderManager.onCaptureClick()
    }

    /**
     * 倒计时结束后，录制开始
     */
    fun actionRecordingStart() {
        fragment.hideCountdownTimer()

        fragment.showStopRecordingBtn()
        fragment.hideStartBtn()
        fragment.showTimeLeft()
        // A missing answerTime gives a timer of 0.
        var time = currentVideoQuestion?.answerTime ?: 0
        val progressListener = object : VideoTestTimer.ProgressListener {
            // Natural end of the answer time. The recording is stopped and counted as a full
            // answer, not an early stop.
            override fun onProgressAnimationEnd() {
                isStopInMiddle = false
                recorderManager.onCaptureClick()
            }
        }
        fragment.startCountdown(time.toLong(), progressListener)
        // During recording the next button carries a different label. actionRecordingEnd relabels
        // it as submit once the take is stopped.
        fragment.showNext(R.string.input_email_next)
        fragment.showRedo()

    }

    /**
     * Early stop by the user. The stop runs on an io thread, and because isRedoInMiddle is false,
     * onRecordingStopped leads to actionRecordingEnd.
     */
    fun actionConfirmStopRecording() {
        isStopInMiddle = true
        fragment.showRecordDone()
        fragment.hideStopRecordingBtn()

        Observable.create<Any> {
            recorderManager.onCaptureClick()
        }.subscribeOn(Schedulers.io()).subscribe()
    }

    fun actionConfirmRedo() {
        isRedoInMiddle = true

        // The answer timer is stopped first so its own end handler cannot issue a second
        // onCaptureClick.
        fragment.stopTimeLeft()
        fragment.hideStopRecordingBtn()

        Observable.create<Any> {
            recorderManager.onCaptureClick()
        }.subscribeOn(Schedulers.io()).subscribe()
    }

    fun actionRecordingEnd() {
        fragment.hideStopRecordingBtn()
        fragment.hideLoadingView()
        fragment.hideCountdownTimer()
        fragment.showNext(R.string.txt_submit)
    }

    /**
     * Reached from submit. A file already uploaded is not sent again; only saveAnswer is repeated.
     */
    fun actionUploadVideo() {
        fragment.showLoadingView(false)

        if (uploadFileSuccess) {
            saveAnswer()
        } else {
            uploadVideo()
        }
    }


    /**
     * Abandons the current take. isCountdown is cleared and the screen is reset, which also
     * deletes the recorded file.
     */
    fun actionExitInRecording() {
        // 用户主动退出标识
        isStopInMiddle = false
        isExit = true

        fragment.stopTimeLeft()

        isCountdown = false
        fragment.hideStopRecordingBtn()

        actionQuestionVideoEnd()
    }

    //region upload video
    private fun uploadVideo() {
        // When there is no output file, nothing is uploaded and no callback follows.
        val outputFile = recorderManager.mOutputFile
        if (outputFile != null) {
            if (outputFile.exists() && outputFile.length() > 0) {
                // The object key is the bare file name, and the prefix "con/cts/mockVideo/" is
                // passed separately. saveAnswer rebuilds the same path from the file name.
                val objectKey = outputFile.name
                val uploadFilePath = outputFile.path

                ossUtil.asyncPut(objectKey, uploadFilePath, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                    // On success the local file is deleted and the answer is saved straight away.
                    override fun onSuccess(request: PutObjectRequest, result: PutObjectResult) {
                        LogUtil.d("PutObject", "UploadSuccess")
                        LogUtil.d("ETag", result.eTag)
                        LogUtil.d("RequestId", result.requestId)
                        isStopInMiddle = false
                        uploadFileSuccess = true
                        recorderManager.deleteOutputFile()
                        saveAnswer()
                    }

                    override fun onFailure(request: PutObjectRequest, clientExcepion: ClientException?, serviceException: ServiceException?) {
                        uploadFileSuccess = false
                        clientExcepion?.run {
                            printStackTrace()
                        }
                        // run returns Unit after posting the toast, so the elvis branch below runs
                        // only when serviceException is null, for example after a client-side
                        // failure.
                        serviceException?.run {
                            LogUtil.e("ErrorCode", errorCode)
                            LogUtil.e("RequestId", requestId)
                            LogUtil.e("HostId", hostId)
                            LogUtil.e("RawMessage", rawMessage)
                            fragment.activity?.runOnUiThread {
                                ToastUtil.show(rawMessage)
                                // Puts submit back so the user can retry the upload.
                                actionRecordingEnd()
                            }
                            Unit
                        } ?: let {
                            fragment.activity?.runOnUiThread {
                                ToastUtil.show(R.string.upload_fail)
                                isStopInMiddle = false
                                actionRecordingEnd()
                            }
                        }
                    }

                }, "con/cts/mockVideo/")
            } else {
                ToastUtil.show(R.string.toast_recording_fail)
                actionQuestionVideoEnd()
            }
        }
    }
    //endregion

    internal fun saveAnswer() {
        // Built from the same prefix used for the upload plus the recorded file name.
        val uploadedVideoUrl = "con/cts/mockVideo/${recorderManager.mOutputFile?.name}"
        LogUtil.e("上传视频成功：$uploadedVideoUrl")
        val trainingAnswer = TrainingAnswer()
        trainingAnswer.answerVideoUrl = uploadedVideoUrl
        // quizId is null when there is no current question or it has no id.
        trainingAnswer.quizId = currentVideoQuestion?.id?.toLong()

        fragment.saveAnswer(listOf(trainingAnswer))
    }

    fun onResume() {
        isExit = false
        // The camera is prepared on an io thread, and the result is handled on the main thread.
        Observable.create(Observable.OnSubscribe<Boolean> { subscriber ->
            subscriber.onNext(recorderManager.prepareCamera())
            subscriber.onCompleted()
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Action1<Boolean> {
                    if (it) {
                        val w = previewFrame.width
                        val h = previewFrame.height
                        LogUtil.d("preview尺寸：$w/$h")
                        LogUtil.d("optimalSize：${recorderManager.optimalSize?.width
                                ?: 0}/${recorderManager.optimalSize?.height}")

                        val lp = mPreview.layoutParams as FrameLayout.LayoutParams
                        // Integer arithmetic that stretches the preview to the camera aspect ratio
                        // and crops evenly top and bottom. With w 1080, h 1800 and optimalSize
                        // 1920x1080, 1080*1920/1080 is 1920, and (1920-1800)/2 gives a margin of
                        // -60.
                        val margin = -((w * (recorderManager.optimalSize?.width
                                ?: 0) / (recorderManager.optimalSize?.height
                                ?: 0) - h) / 2)
                        lp.topMargin = margin
                        lp.bottomMargin = margin
                        mPreview.layoutParams = lp
                    } else {
                        ToastUtil.show(R.string.camera_error)
                    }
                })

    }

    fun onPause() {
        // Pausing during a countdown or a recording abandons that take. Otherwise the recorder is
        // only paused.
        if (recorderManager.isRecording || isCountdown) {
            actionExitInRecording()
            recorderManager.onPause(true)
        } else {
            recorderManager.onPause(false)
        }
    }

    fun onDestroy() {
        // The file is deleted on an io thread so the main thread is not blocked.
        Observable.create<Any> {
            recorderManager.deleteOutputFile()
        }.subscribeOn(Schedulers.io()).subscribe()
    }

    fun isRecording() = recorderManager.isRecording
}
