package com.meldelin.iteacher.training

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evlario.old.Api
import com.evlario.old.ApiCallback
import com.evlario.old.StringUtil
import com.evlario.old.TeacherBaseActivity
import com.evlario.old.model.AccessRecordCountBody
import com.evlario.old.model.AccessRecordCountResult
import com.evlario.old.model.ChangePraiseBody
import com.evlario.old.model.ChangePraiseResult
import com.evlario.old.model.ConTrainingContent
import com.evlario.old.model.ConTrainingTest
import com.evlario.old.model.ConnResult
import com.evlario.old.model.LoadTrainingContentBody
import com.evlario.old.model.PkgTrainData
import com.evlario.old.model.SaveAttendInfoBody
import com.evlario.old.model.TrainingAnswer
import com.evlario.old.model.UploadTrainingTestBody
import com.evlario.old.model.ViewQuizResult
import com.evlario.old.model.ViewQuizResultBody
import com.evlario.old.store.userEncrySn
import com.meldelin.iteacher.R
import com.meldelin.iteacher.main.BaseViewModel
import com.meldelin.iteacher.utils.dowload.DownloadListener
import com.meldelin.iteacher.utils.dowload.DownloadManager
import com.meldelin.iteacher.utils.dowload.DownloadTask
import com.meldelin.iteacher.utils.dowload.Env
import com.meldelin.iteacher.utils.dowload.Mp3DownLoader
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TrainingViewModel : BaseViewModel() {

    /**
     * Must be assigned before uploadTrainingTestAnswer or loadQuizResult run, because both
     * force-unwrap its pkgId.
     */
    var pkgTrainData: PkgTrainData? = null

    // Set when the loaded content has no unfinished item; all items are then kept in the todo list
    var allComplete = false

    /**
     * Compared with ConTrainingContent.finishFlag: loadTrainingContent treats any value other than
     * FLAG_FINISH as unfinished, but popContentDown updates percent only for exactly
     * FLAG_UNFINISH.
     */
    val FLAG_UNFINISH: Int = 0
    val FLAG_FINISH: Int = 1

    /**
     * Sent as the test type of an upload: quiz answers use 0 and video answers use 5.
     */
    val testTypeQuiz = 0
    val testTypeVideo = 5

    /**
     * Created on the first downFile call and reused after that.
     */
    private var downloadMgr: DownloadManager? = null

    private val quizResultStr1 = "You just finished all quizzes for this topic...\nResults: "
    private val quizResultStr2 = " questions answered incorrectly."

    /**
     * Each list starts empty, so observers and popContent see a non-null list before the first
     * load.
     */
    private val _todoContents = MutableLiveData<ArrayList<ConTrainingContent>>().apply { value = ArrayList() }
    private val _finishedContents = MutableLiveData<ArrayList<ConTrainingContent>>().apply { value = ArrayList() }
    private val _currentTest = MutableLiveData<ArrayList<ConTrainingTest>>().apply { value = ArrayList() }

    val todoContents: LiveData<ArrayList<ConTrainingContent>> = _todoContents
    val finishedContents: LiveData<ArrayList<ConTrainingContent>> = _finishedContents
    val currentTest: LiveData<ArrayList<ConTrainingTest>> = _currentTest

    /**
     * Set to 2 by onQuizComplete when mock answers are still owed, and to 3 after completeCommit
     * saves attendance.
     */
    val intrClickStatus = MutableLiveData<Int>()
    val pptPath = MutableLiveData<String>()
    /**
     * Share of contents already passed, as rounded by StringUtil.getDouble2.
     */
    var percent = MutableLiveData<Double>()

    var quizTime = MutableLiveData<Long>()
    var quizIndex = MutableLiveData<SpannableStringBuilder>()

    var praise = MutableLiveData<Boolean>()
    val praiseCount = MutableLiveData<Int>()
    val accessCount = MutableLiveData<Int>()

    fun loadTrainingContent(teacherBaseActivity: TeacherBaseActivity, pkgID: Long) {
        val param = LoadTrainingContentBody(pkgID, userEncrySn)
        Api.getInstance().loadTrainingContent(teacherBaseActivity, param, object : ApiCallback<List<ConTrainingContent>>() {
            override fun onResponse(activity: TeacherBaseActivity?, responseBody: List<ConTrainingContent>) {
                super.onResponse(activity, responseBody)
                var finishList = ArrayList<ConTrainingContent>()
                var unfinish = ArrayList<ConTrainingContent>()

                // Server order is kept within each list.
                responseBody.forEach {
                    if (it.finishFlag == FLAG_FINISH) {
                        finishList.add(it)
                    } else {
                        unfinish.add(it)
                    }
                }

                if (unfinish.size == 0) {
                    allComplete = true
                    unfinish.addAll(finishList)
                    finishList.clear()
                }

                _todoContents.value = unfinish
                _finishedContents.value = finishList
            }

            override fun onFailure(activity: TeacherBaseActivity?, message: String) {
                super.onFailure(activity, message)
                // On failure both lists are emptied, so popContent then returns null.
                _finishedContents.value = ArrayList()
                _todoContents.value = ArrayList()
            }
        })
    }

    fun popContent() = if ((_todoContents.value?.size ?: 0) > 0) _todoContents.value!![0] else null

    fun popContentDown() {
        if ((_todoContents.value?.size ?: 0) > 0) {
            val content: ConTrainingContent = _todoContents.value!![0]
            _todoContents.value!!.removeAt(0)

                var finishList = _finishedContents.value ?: ArrayList()
                finishList.add(content)
                _finishedContents.value = finishList

                var total = finishList.size + (_todoContents.value?.size ?: 0)
                var finish = finishList.size
                if (content.finishFlag == FLAG_UNFINISH) percent.value = StringUtil.getDouble2(finish.toDouble() / total).toDouble()
        }
    }

    fun loadTrainingTest(teacherBaseActivity: TeacherBaseActivity, quizType: Int, contentID: Long) {
        Api.getInstance().loadTrainingTest(teacherBaseActivity, quizType, contentID, object : ApiCallback<List<ConTrainingTest>>() {
            override fun onResponse(activity: TeacherBaseActivity?, responseBody: List<ConTrainingTest>) {
                super.onResponse(activity, responseBody)
                var testArray = ArrayList<ConTrainingTest>()
                testArray.addAll(responseBody)
                _currentTest.value = testArray
            }

            override fun onFailure(activity: TeacherBaseActivity?, message: String) {
                super.onFailure(activity, message)
                _currentTest.value = ArrayList()
            }
        })
    }

    // Fills the result rows into list and returns the number of wrong answers
    fun fillQuizResult(context: Context, result: List<ViewQuizResult.QuizRecord>, list: ArrayList<QuizAnswerResult>): Int {
        // One wrong answer is counted for an unanswered question and one for a chosen option that
        // is not the reference answer.
        var i_wrong = 0
        // The caller's list is reused, so rows from an earlier call are dropped first.
        list.clear()

        for ((i, record) in result.withIndex()) {
            val questionTitle = record.title ?: ""
            list.add(QuizAnswerResult("Quiz ${i + 1}: $questionTitle", true, -1, 0))
            val answer = record.answer ?: 0
            val referenceAnswer = record.referenceAnswer

            // A null answer is treated as 0, meaning nothing was chosen; a second header row with
            // index 0 is added for it.
            if (answer == 0) {
                i_wrong ++
                list.add(QuizAnswerResult(record.title ?: "", true, 0, 0))
            }

            // Choice rows use 1-based indexes: the reference option gets the select icon whether
            // or not it was picked, a picked non-reference option gets the error icon and counts
            // as wrong, and the others get 0. With reference 2 and answer 3, option 2 is marked
            // selected and option 3 wrong.
            record.choice?.forEachIndexed{ index, s ->
                var resId: Int = 0
                if ((referenceAnswer != null && index + 1== referenceAnswer) && answer == referenceAnswer) {
                    resId = R.mipmap.icon_quiz_select
                } else if ((referenceAnswer == null || index + 1 != referenceAnswer) && answer == index + 1) {
                    resId = R.mipmap.icon_quiz_answer_error
                    i_wrong++
                } else if (referenceAnswer != null && index + 1 == referenceAnswer) {
                    resId = R.mipmap.icon_quiz_select
                }

                list.add(QuizAnswerResult(s, false, index + 1, resId))
            }
        }

        // For example "1 of 4", colored with color_primary between the two tip strings.
        val spoint = "$i_wrong of ${result.size}"
        val title = "${popContent()?.title}\n$quizResultStr1"
        val text = StringUtil.registerSpannableString(context, title, spoint, quizResultStr2,
                R.color.color_quiz_result_tip, R.color.color_primary, R.color.color_quiz_result_tip, 1f, 1f, 1f,
                null, null, null, null, null, null)
        // The summary row is inserted only after all rows are built, so it always sits at index 0.
        list.add(0, QuizAnswerResult("", true, -1, 0, text))
        return i_wrong
    }

    fun uploadTrainingTestAnswer(teacherBaseActivity: TeacherBaseActivity, isQuiz: Boolean,
                                 answerList: List<TrainingAnswer>,
                                 listener: OnTestSubmitListener? = null) {
        val testType: Int = if (isQuiz) testTypeQuiz else testTypeVideo
        val content = popContent()
        // With no current content nothing is sent and the listener is never called.
        if (content != null) {
            // Throws a NullPointerException if pkgTrainData or its pkgId is null.
            val param = UploadTrainingTestBody(userEncrySn, content?.id!!,
                    pkgTrainData?.pkgId!!, testType, answerList)
            Api.getInstance().uploadTrainingTestAnswer(teacherBaseActivity, param, object : ApiCallback<Any>() {
                override fun onResponse(activity: TeacherBaseActivity?, responseBody: Any) {
                    super.onResponse(activity, responseBody)
                    listener?.onTestSubmitSuccess()
                }

                override fun onFailure(activity: TeacherBaseActivity?, message: String) {
                    super.onFailure(activity, message)
                    listener?.onTestSubmitFail()
                }
            })
        }
    }

    fun onQuizComplete() {
        val content = popContent()
        if (content != null) {
            // A null mockNum or mockAnswerNum counts as 0; with mockNum 3 and mockAnswerNum 1 the
            // status becomes 2, while content without mock questions goes straight to
            // completeCommit.
            if ((content.mockNum ?: 0)> 0 && (content.mockAnswerNum ?: 0) < (content.mockNum ?: 0)) {
                intrClickStatus.value = 2
            } else {
                 completeCommit()
            }
        }
    }

    /**
     * The caller's callback receives the result directly; contentId is null when there is no
     * current content.
     */
    fun loadQuizResult(teacherBaseActivity: TeacherBaseActivity, callback : ApiCallback<ViewQuizResult>) {
        val param = ViewQuizResultBody().also {
            it.consn = userEncrySn
            it.trainPkgId = pkgTrainData?.pkgId!!
            it.contentId = popContent()?.id
        }
        Api.getInstance().viewQuizResult(teacherBaseActivity, param, callback)
    }

    fun completeCommit() {
        val body = SaveAttendInfoBody().also {
            it.consn = userEncrySn
            it.pkgId = pkgTrainData?.pkgId
            it.contentId = popContent()?.id
        }

        // Cleared again in both callbacks.
        showLoading.value = true
        Api.getInstance().saveAttendInfo(body, object : Callback<ConnResult> {
            override fun onFailure(call: Call<ConnResult>, t: Throwable) {
                showLoading.value = false
            }


            override fun onResponse(call: Call<ConnResult>, response: Response<ConnResult>) {
                showLoading.value = false
                // Status 3 is set only for a present body whose success is true; other outcomes
                // leave intrClickStatus unchanged.
                response.body()?.let {
                    if (it.success) {
                        intrClickStatus.value = 3
                    }
                }
            }

        })
    }

    fun downFile(url: String) {
        if (downloadMgr == null) {
            downloadMgr = Mp3DownLoader.createDownloadManager(Env.getDownExternalDir())
        }
        // A file already stored locally is published at once, without a download or loading state.
        val path: String? = Mp3DownLoader.getFileFromLoacal(url, downloadMgr!!)
        if (!TextUtils.isEmpty(path)) {
            pptPath.value = path
            return
        }
        showLoading.value = true
        val task = DownloadTask()
        task.setUrl(url)
        task.setName(Mp3DownLoader.getFileName(url))
        downloadMgr?.addDownloadTask(task, object : DownloadListener {
            override fun onDownloadStart(task: DownloadTask?) {
            }

            override fun onDownloadUpdated(task: DownloadTask?, finishedSize: Long, trafficSpeed: Long) {}
            override fun onDownloadPaused(task: DownloadTask?) {}
            override fun onDownloadResumed(task: DownloadTask?) {}
            override fun onDownloadRetry(task: DownloadTask?) {}

            override fun onDownloadCanceled(task: DownloadTask?) {
            }

            // The saved path goes to pptPath, the same field the local-copy branch sets.
            override fun onDownloadSuccessed(task: DownloadTask?) {
                showLoading.value = false
                pptPath.value = task?.getDownloadSavePath()
            }

            override fun onDownloadFailed(task: DownloadTask?) {
                showLoading.value = false
            }
        })
    }


    /**
     * type is sent as changeType, and praise state is taken from the server reply, not changed
     * locally.
     */
    fun changePraise(type: String) {
        val param = ChangePraiseBody().also {
            it.conSn = userEncrySn
            it.contentId = popContent()?.id
            it.changeType = type
        }

        Api.getInstance().changePraise(param, object : Callback<ChangePraiseResult> {
            override fun onFailure(call: Call<ChangePraiseResult>, t: Throwable) {
                
            }

            override fun onResponse(call: Call<ChangePraiseResult>, response: Response<ChangePraiseResult>) {
                val res = response.body()
                res?.let {
                    // Both values are updated only when data and its count are present; request
                    // failures are ignored.
                    if (it.data != null && it.data?.count != null) {
                        praiseCount.value = it.data?.count
                        praise.value = it.data?.praise
                    }
                }
            }
        })
    }

    fun getAccessRecordCount() {
        val param = AccessRecordCountBody().also {
            it.conSn = userEncrySn
            it.contentId = popContent()?.id
        }

        Api.getInstance().getAccessRecordCount(param, object : Callback<AccessRecordCountResult> {
            override fun onFailure(call: Call<AccessRecordCountResult>, t: Throwable) {
               
            }

            override fun onResponse(call: Call<AccessRecordCountResult>, response: Response<AccessRecordCountResult>) {
                val res = response.body()
                res?.let {
                    // The server value is converted with toInt before posting.
                    it.data?.let { data ->
                        accessCount.value = data.toInt()
                    }
                }
            }

        })
    }

    fun addAccessRecord() {
        val param = AccessRecordCountBody().also {
            it.conSn = userEncrySn
            it.contentId = popContent()?.id
        }

        // No callback is passed, so the result is not observed here.
        Api.getInstance().addAccessRecord(param)
    }

    fun refreshPercent() {
        if (allComplete) {
            percent.value = 1.0
        } else {
            val finishTotal = _finishedContents.value?.size?.toDouble() ?: 0.toDouble()
            val allTotal = _todoContents.value?.size?.toDouble() ?: 0.toDouble()
            percent.value = StringUtil.getDouble2(finishTotal / (allTotal + finishTotal)).toDouble()
        }
    }

}
