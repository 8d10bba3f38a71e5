/*
 * Runs a timed video interview screen, one question at a time: it fetches a question, plays its
 * video, counts down, records the answer with the camera, uploads the clip to OSS storage and then
 * saves the answer. actionInit starts each round, and player and recorder callbacks move the
 * screen along, from question end to start button, prepare countdown, recording, and stop, redo or
 * time-up. The flags isStopInMiddle and isRedoInMiddle must be set before recording is stopped,
 * because onRecordingStopped reads them to choose between upload, redo and time-up. Camera and
 * upload work runs on RxJava IO threads, and the screen is updated back on the UI thread.
 */
package com.meldelin.iteacher.interview.presenter

import android.graphics.Typeface
import android.text.TextUtils
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.evlario.module.IInterviewModule
import com.evlario.old.Api
import com.evlario.old.ApiCallback
import com.evlario.old.BaseTeacherApp
import com.evlario.old.LogUtil
import com.evlario.old.StringUtil
import com.evlario.old.TeacherBaseActivity
import com.evlario.old.ToastUtil
import com.evlario.old.enums.QuestionType
import com.evlario.old.enums.VideoQuestionType
import com.evlario.old.model.InterviewLoginResult
import com.evlario.old.model.QuestionBody
import com.evlario.old.model.QuestionResult
import com.evlario.old.model.SaveAnswerBody
import com.evlario.old.store.getLocalUser
import com.evlario.old.view.CommDialog
import com.evlario.old.view.RoundProgressBar
import com.meldelin.iteacher.R
import com.meldelin.iteacher.interview.VideoInterviewActivity
import com.meldelin.iteacher.main.TeacherApp
import com.meldelin.iteacher.utils.ProgressUtil
import com.meldelin.iteacher.video.CameraHelper
import com.meldelin.iteacher.video.OSSUploadUtil
import com.meldelin.iteacher.video.PlayerListener
import com.meldelin.iteacher.video.RecorderManager
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class VideoInterviewPresenter(val activity: VideoInterviewActivity, var mPreview: TextureView, rotation: Int
                              , var previewFrame: FrameLayout, var canChangeInterview: Boolean
                              , var videoNum: Int) {
    /**
     * Holds the question being answered; saveAnswer also writes the answer path into it before
     * sending it back.
     */
    var currentVideoQuestion: QuestionResult? = null
    var currentUrl: String? = null
    var isPlaying: Boolean = false
    var isCountdown: Boolean = false
    var uploadFileSuccess: Boolean = false
    var isStopInMiddle: Boolean = false
    var isRedoInMiddle: Boolean = false
    var redoCount: Int = 0
    /**
     * Question order the server sends when no questions remain; a missing order is treated the
     * same way.
     */
    private val completeOrder :Int = -1
    /**
     * Seconds of the prepare countdown shown before recording begins.
     */
    private val prepareTime :Int = 5
    /**
     * With the default of 1, one redo disables the redo option, because 1 < 1 is false.
     */
    var maxRedoCount :Int = 1
    lateinit var recorderManager: RecorderManager
    var dialogStopRecording: CommDialog? = null
    private lateinit var ossUtil: OSSUploadUtil
    var isExit: Boolean = false
    val user: InterviewLoginResult? = getLocalUser()

    init {
        initRecorderManager(mPreview, rotation)
        // The block emits nothing; subscribing just runs it once on an IO thread, so ossUtil is
        // assigned there and not during construction.
        Observable.create<Any> {
            ossUtil = OSSUploadUtil(activity)
            CameraHelper.clearMediaFile()
        }.subscribeOn(Schedulers.io())
                .subscribe()
    }

    private fun initRecorderManager(mPreview: TextureView, rotation: Int) {

        recorderManager = RecorderManager(mPreview, previewFrame, rotation, object : RecorderManager.RecorderListener {
            override fun onRecordingFail() {
                activity.runOnUiThread {
                    activity.releaseWakeLock()
                    // Both flags are cleared so that a later stop is not taken for a manual stop
                    // or a redo.
                    isStopInMiddle = false
                    isRedoInMiddle = false
                    activity.setMicDB(0.0)
                    actionQuestionVideoEnd()
                    ToastUtil.show(R.string.toast_recording_fail)
                }
            }

            override fun onPrepareVideoRecorderFail() {
            }

            override fun onRecordingStarted() {
                activity.runOnUiThread {
                    activity.registerWakeLock()
                    actionRecordingStart()
                }
            }

            override fun onRecordingStopped() {
                activity.runOnUiThread {
                    activity.releaseWakeLock()
                    activity.setMicDB(0.0)
                    // The branch order matters: a manual stop uploads, a redo goes back to the
                    // start screen without uploading, and a stop with neither flag set means the
                    // answer timer ran out.
                    if (isStopInMiddle) {
                        //主动停止时，上传视频
                        actionUploadVideo()
                    } else if (isRedoInMiddle) {
                        // Cleared here so the next recording's stop is not treated as a redo
                        // again.
                        isRedoInMiddle = false
                        actionQuestionVideoEnd()
                    } else {
                        //倒计时结束时，显示时间到
                        actionRecordingEnd()
                    }
                }
            }

            override fun updateMicDB(db: Double) {
                activity.setMicDB(db)
            }

        })
    }

    /**
     * Connects player events to the flow: the start of playback hides the start screen, and the
     * end of playback shows the question text with the start button.
     */
    fun createPlayerListener(): PlayerListener {
        return object : PlayerListener {
            override fun onError() {
                ToastUtil.show(R.string.network_anomaly)
            }

            override fun onReady() {

            }

            override fun onStart() {
                activity.registerWakeLock()
                actionQuestionVideoStart()
            }

            override fun onPause() {

            }

            override fun onEnd() {
                activity.releaseWakeLock()
                actionQuestionVideoEnd()
            }
        }
    }


    private fun getQuestionTip(): String? {
        var tip: String? = null
        if (currentVideoQuestion != null) {
            val questionType = currentVideoQuestion?.questionType
            if (questionType != null) {
                // Only the MOCK and ACCENT types get a tip; any other type returns null, so the
                // caller uses its default text and skips the act-out dialog.
                if (questionType == VideoQuestionType.MOCK.type) {
                    tip = TeacherApp.getInstance().getString(R.string.act_out)
                } else if (questionType == VideoQuestionType.ACCENT.type) {
                    tip = TeacherApp.getInstance().getString(R.string.read_speak)
                }
            }
        }
        return tip
    }

    private fun loadVideoQuestion() {
        // Nothing is requested when there is no stored user or user id, so the loading view stays
        // up.
        if (user != null && user.userId != null) {
            val requestBody = QuestionBody(user.userId!!, QuestionType.VIDEO.type)
            Api.getInstance().loadVideoQuestion(null, requestBody, object : ApiCallback<QuestionResult>() {
                override fun onResponse(activity: TeacherBaseActivity?, responseBody: QuestionResult) {
                    super.onResponse(activity, responseBody)
                    actionPrepareQuestionVideo(responseBody)
                }
            })
        }
    }


    /**
     * Starts a new question round: the redo budget is reset, every control is hidden behind the
     * loading view, and the next question is fetched.
     */
    fun actionInit() {
        redoCount = 0
        activity.hideStopRecordingBtn()
        activity.showLoadingView(true)
        activity.hideCountdownTimer()
        activity.hideStartGroupView()
        activity.hideStartBg()
        activity.hideStartBtn()
        activity.hideTimeUp()
        loadVideoQuestion()
    }

    fun actionPrepareQuestionVideo(responseBody: QuestionResult) {
        uploadFileSuccess = false
        val questionOrder = responseBody.questionOrder
        // A null order becomes -1, which equals completeOrder, so a response without an order also
        // finishes the interview.
        if ((questionOrder ?: -1) == completeOrder) {
            //本地controller判断完成
            activity.completeVideoQuestion()
        } else {
            // 每次更新题目时更新问题进度
            this.currentVideoQuestion = responseBody
            // Shows progress as order over total, for example order 2 of 5 videos shows "2/5".
            activity.setVideoIndex("${currentVideoQuestion?.questionOrder}/$videoNum")

            // 获取第n个问题成功，播放第n个问题的视频
            val videoPath = responseBody.questionVideoPath
            // With no video path the loading view stays up and playback never starts.
            if (videoPath != null) {
                currentUrl = videoPath
                activity.startPlayer(videoPath)
            }
        }
    }

    fun actionQuestionVideoStart() {
        isPlaying = true
        activity.hideStartBg()
        activity.hideStartGroupView()
        activity.hideLoadingView()
    }

    /**
     * Also serves as the reset after a failed recording, a redo or an exit, because it deletes any
     * recorded file and shows the start screen again.
     */
    fun actionQuestionVideoEnd() {
        isPlaying = false
        activity.hideLoadingView()
        recorderManager.deleteOutputFile()
        activity.hideCountdownTimer()
        activity.hideTimeUp()
        activity.showStartBg()
        activity.showStartBtn()
        val questionText = currentVideoQuestion?.questionText
        // The answer time comes from the question; "0" is shown when no question or time is set.
        val highlightTitle = activity.getString(R.string.your_time_to_answer, currentVideoQuestion?.responseTime ?: "0")
        val tipText = getQuestionTip()
        // The newline puts the tip under the highlighted title, and the default explanation is
        // used when the question type has no tip.
        val tip = "\n" + if (TextUtils.isEmpty(tipText)) activity.getString(R.string.explain_your_answer) else tipText
        val tipSpan = StringUtil.registerSpannableString(activity, highlightTitle, tip,
                R.color.white, R.color.white, 1f, 0.86f, null, null,
                Typeface.DEFAULT_BOLD, null)
        activity.showStartGroupView(questionText, tipSpan)
    }

    /**
     * Counts a redo before showing the start screen again, which reduces the redo options offered
     * later.
     */
    fun actionRedo() {
        redoCount++
        actionQuestionVideoEnd()
    }

    fun actionClickStart() {
        val tip = getQuestionTip()
        // Questions that have a tip first show a dialog; recording starts only from its start
        // button, and "need more time" just closes it.
        if (!TextUtils.isEmpty(tip)) {
            CommDialog.Builder(activity)
                    .setBodyView(R.layout.view_act_out)
                    .setCommDialogListener(object : CommDialog.CommDialogListener {
                        override fun onCreateBodyView(contentView: View?, dialog: CommDialog) {
                            contentView?.findViewById<TextView>(R.id.actOutTitle)?.text = tip
                            contentView?.findViewById<View>(R.id.startRecording)?.setOnClickListener {
                                dialog.dismiss()
                                actionCountdown5()
                            }
                            contentView?.findViewById<View>(R.id.needMoreTime)?.setOnClickListener {
                                dialog.dismiss()
                            }
                        }
                    })
                    .setIcon(R.mipmap.icon_act)
                    .build()
                    .show()
        } else {
            actionCountdown5()
        }
    }

    fun actionCountdown5() {
        // This local copy is what the listener below captures.
        val prepareTime = this.prepareTime
        activity.hideStartBtn()
        activity.showCountdownTimer()
        val listener = object : RoundProgressBar.ProgressListener {
            // When the prepare countdown ends, recording is started on an IO thread rather than
            // from the animation callback.
            override fun onProgressAnimationEnd() {
                isCountdown = false
                Observable.create<Any> {
                    actionRecording()
                }
                        .subscribeOn(Schedulers.io())
                        .subscribe()
            }

            override fun formatCenterText(interpolatedTime: Float): String {
                // 有小数部分时向上取整显示剩余秒数
                val timeToBeConvert = (if (prepareTime * interpolatedTime % 60 > 0) prepareTime * interpolatedTime + 1
                        else prepareTime * interpolatedTime).toInt()
                return if (timeToBeConvert != 0) {
                    timeToBeConvert.toString()
                } else {
                    activity.getString(R.string.start)
                }
            }
        }
        // Set before the countdown starts so that onPause treats this period like recording.
        isCountdown = true
        activity.startCountdown(prepareTime, listener)
    }

    fun actionRecording() {
        // The same onCaptureClick call starts recording here and stops it in the timer and stop
        // handlers below.
        recorderManager.onCaptureClick()
    }

    fun actionRecordingStart() {
        activity.showStopRecordingBtn()
        activity.hideStartBtn()
        activity.showCountdownTimer()
        // The answer timer runs for the question's responseTime, or 0 when none is set.
        val countdown = currentVideoQuestion?.responseTime ?: 0
        val listener = object : ProgressUtil.CountdownListener {
            override fun onCountdownEnd() {
                isStopInMiddle = false //倒计时结束，结束录制
                // With isStopInMiddle false, the stop callback shows time-up instead of uploading,
                // unless a redo was requested.
                recorderManager.onCaptureClick()
            }

        }
        activity.startCountdown(countdown, listener)
    }

    fun actionClickStopRecording() {
        // The positive button stops and uploads, and the negative button redoes the recording;
        // redo is enabled only while redoCount is below maxRedoCount.
        dialogStopRecording = CommDialog.Builder(activity)
                .setMessage(R.string.ready_for_next_question)
                .setPositiveButton(R.string.verification_next, View.OnClickListener { actionConfirmStopRecording() })
                .setNegativeButton(R.string.redo, View.OnClickListener { actionConfirmRedo() })
                .setCloseBtnEnabled(true)
                .setNegativeButtonEnable(redoCount < maxRedoCount)
                .build()
        // Dismissing the dialog in any way clears the stop button's selected state set below.
        dialogStopRecording?.setOnDismissListener {
            activity.setStopRecordingSelected(false)
        }
        dialogStopRecording?.show()
        activity.setStopRecordingSelected(true)
    }

    fun actionConfirmStopRecording() {
        // Must be set before onCaptureClick so that onRecordingStopped takes the upload branch.
        isStopInMiddle = true //手动停止录制，上传视频
        activity.stopCountdown()
        activity.hideStopRecordingBtn()
        Observable.create<Any> {
            recorderManager.onCaptureClick()
        }
                .subscribeOn(Schedulers.io())
                .subscribe()
    }

    fun actionConfirmRedo() {
        isRedoInMiddle = true  //重录（录制视频不上传到oss）
        activity.stopCountdown()
        activity.hideStopRecordingBtn()
        // Counted here because this path skips actionRedo.
        redoCount++
        Observable.create<Any> {
            recorderManager.onCaptureClick()
        }
                .subscribeOn(Schedulers.io())
                .subscribe()
    }

    fun actionRecordingEnd() {
        // Closes the stop dialog when the timer runs out while it is still open.
        dialogStopRecording?.dismiss()
        dialogStopRecording = null
        activity.hideStopRecordingBtn()
        activity.hideLoadingView()
        activity.hideStartGroupView()
        activity.hideCountdownTimer()
        // Passes whether another redo is still allowed.
        activity.showTimeUp(redoCount < maxRedoCount)
    }

    fun actionUploadVideo() {
        activity.showLoadingView(false)

        //视频已上传时只需保存答案
        if (uploadFileSuccess) {
            saveAnswer()
        } else {
            uploadVideo()
        }
    }

    /**
     * Resets the screen when recording or the countdown is interrupted; clearing isStopInMiddle
     * keeps a later stop from uploading.
     */
    fun actionExitInRecording() {
        isStopInMiddle = false
        isExit = true
        activity.setMicDB(0.0)
        activity.stopCountdown()
        isCountdown = false
        activity.hideStopRecordingBtn()
        actionQuestionVideoEnd()
    }

    private fun uploadVideo() {
        val outputFile = recorderManager.mOutputFile
        // When mOutputFile is null nothing happens; the else branch below belongs only to the
        // inner size check.
        if (outputFile != null)
            if (outputFile.exists() && outputFile.length() > 0) {
                // The object key is the local file name, which saveAnswer later uses to build the
                // answer path.
                ossUtil.asyncPut(outputFile.name, outputFile.path, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                    override fun onSuccess(request: PutObjectRequest, result: PutObjectResult) {
                        //上传文件成功，录音文件置位，清理本地文件
                        LogUtil.d("PutObject", "UploadSuccess")
                        LogUtil.d("ETag", result.eTag)
                        LogUtil.d("RequestId", result.requestId)
                        // Upload state is recorded before the local file is deleted and the answer
                        // is saved.
                        isStopInMiddle = false
                        uploadFileSuccess = true
                        recorderManager.deleteOutputFile()
                        saveAnswer()
                    }

                    override fun onFailure(request: PutObjectRequest, clientExcepion: ClientException?, serviceException: ServiceException?) {
                        uploadFileSuccess = false
                        // 请求异常
                        if (clientExcepion != null) {
                            clientExcepion.printStackTrace()
                        }
                        if (serviceException != null) {
                            LogUtil.e("ErrorCode", serviceException.errorCode)
                            LogUtil.e("RequestId", serviceException.requestId)
                            LogUtil.e("HostId", serviceException.hostId)
                            LogUtil.e("RawMessage", serviceException.rawMessage)
                            // This branch also updates the screen through runOnUiThread, as the
                            // client-failure path below does.
                            activity.runOnUiThread {
                                ToastUtil.show(serviceException.rawMessage)
                                actionRecordingEnd()
                            }
                            // Returns so that a service error shows only its raw message and not
                            // the generic failure toast as well.
                            return
                        }
                        // Client failures land off the UI thread, so the toast and the screen are
                        // updated through runOnUiThread.
                        activity.runOnUiThread {
                            ToastUtil.show(R.string.upload_fail)
                            isStopInMiddle = false
                            actionRecordingEnd()
                        }
                    }
                })
            } else {
                //视频录制失败，不用上传，直接显示start
                ToastUtil.show(R.string.toast_recording_fail)
                actionQuestionVideoEnd()
            }
    }

    fun saveAnswer() {
        //上传成功，向后端保存答案
        if (currentVideoQuestion != null) {
            // The stored path is the fixed prefix plus the uploaded file name, for example prefix
            // then "a.mp4" when the output file is a.mp4.
            currentVideoQuestion?.answerVideoPath = "con/recsrc/answerVideo/${recorderManager.mOutputFile?.name}"
            @Suppress("LocalVariableName")
            val SAVE_VIDEO_TYPE = QuestionType.VIDEO.type
            // The request carries only the current question, the null guard above keeps that list
            // non-empty.
            val requestBody = SaveAnswerBody(user?.userId, type = SAVE_VIDEO_TYPE, answerRecordList = listOfNotNull(currentVideoQuestion))
            Api.getInstance().saveAnswer(null, requestBody, object : ApiCallback<Any>() {
                override fun onFailure(activity: TeacherBaseActivity?, message: String) {
                    super.onFailure(activity, message)

                    // On failure the time-up screen is shown again while uploadFileSuccess stays
                    // true.
                    actionRecordingEnd()
                }

                override fun onResponse(activity: TeacherBaseActivity?, responseBody: Any) {
                    // A saved answer starts the next round, which resets redoCount and loads the
                    // following question.
                    actionInit()
                }
            })
        }
    }


    fun onResume() {
        // Clears the exit flag that actionExitInRecording sets.
        isExit = false
        Observable.create<Boolean> { subscriber ->
            subscriber.onNext(recorderManager.prepareCamera())
            subscriber.onCompleted()
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { it ->
                    if (it) {
                        val previewWidth = previewFrame.width
                        val previewHeight = previewFrame.height
                        LogUtil.d("preview尺寸：${previewWidth}/${previewHeight}")
                        LogUtil.d("optimalSize：${recorderManager.optimalSize?.width ?: 0}/${recorderManager.optimalSize?.height}")
                        val params = mPreview.layoutParams as FrameLayout.LayoutParams
                        // Scales the preview height to the camera aspect, with the camera size
                        // taken as landscape. For example a 1080-wide frame with a 1920x1080 size
                        // gives h = 1920.
                        val h = previewWidth * (recorderManager.optimalSize?.width ?: 0) / (recorderManager.optimalSize?.height
                                ?: 0)
                        // Equal negative margins center the taller preview vertically; with h 1920
                        // and frame height 1600 both margins are -160.
                        val margin = -((h - previewHeight) / 2)
                        params.bottomMargin = margin
                        params.topMargin = margin
                        mPreview.layoutParams = params
                    } else {
                        ToastUtil.show(R.string.camera_error)
                    }
                }
    }

    fun onPause() {
        // When idle the recorder is just paused; during recording or the prepare countdown the
        // screen is first reset and the recorder is told a recording was interrupted.
        if (!recorderManager.isRecording && !isCountdown){
            recorderManager.onPause(false)
        }else{
            actionExitInRecording()
            recorderManager.onPause(true)
        }
    }

    fun onDestroy() {
        // The recorded file is deleted on an IO thread when the screen is destroyed.
        Observable.create<Any> {
            recorderManager.deleteOutputFile()
        }
        .subscribeOn(Schedulers.io())
        .subscribe()
    }

    fun onBackPress() {
        // The module is looked up by name; if it is missing or of another type, nothing happens.
        val module = BaseTeacherApp.getInstance().moduleManager.getModule("IInterviewModule")
        (module as? IInterviewModule)?.stopInterview(activity, canChangeInterview)
    }

    fun restartPlayer() {
        val url = currentUrl
        if (url != null) {
            // While a question video was playing it is started again; otherwise the player is only
            // prepared with the same URL.
            if (isPlaying) {
                activity.startPlayer(url)
            } else {
                activity.preparePlayer(url)
            }
        }
    }

}
