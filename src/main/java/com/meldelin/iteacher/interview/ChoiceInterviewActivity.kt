/*
 * Runs a timed multiple-choice interview. On each resume it fetches the user's choice questions
 * and shows one at a time, with its text and options, in a list. It moves on when Next is clicked
 * or the per-question countdown ends, storing the adapter's answer on each question. After the
 * last question the whole list is sent as the answer record; on success the next guided interview
 * step starts and the screen closes. Pausing stops the timer, resets to the first question and
 * releases the screen wake lock.
 */
package com.meldelin.iteacher.interview

import android.os.Bundle
import android.os.PowerManager
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evlario.module.IAccountModule
import com.evlario.module.IInterviewModule
import com.evlario.old.Api
import com.evlario.old.ApiCallback
import com.evlario.old.BaseTeacherApp
import com.evlario.old.InterviewBaseActivity
import com.evlario.old.TeacherBaseActivity
import com.evlario.old.enums.QuestionType
import com.evlario.old.model.QuestionBody
import com.evlario.old.model.QuestionResult
import com.evlario.old.model.SaveAnswerBody
import com.evlario.old.store.getLocalUser
import com.meldelin.iteacher.R
import com.meldelin.iteacher.databinding.ActivityChoiceInterviewBinding
import com.meldelin.iteacher.interview.adapter.ChoiceItemAdapter
import com.meldelin.iteacher.main.TeacherApp
import com.meldelin.iteacher.utils.ProgressUtil

class ChoiceInterviewActivity : InterviewBaseActivity(), View.OnClickListener {

    lateinit var binding: com.meldelin.iteacher.databinding.ActivityChoiceInterviewBinding
    /**
     * Assigned only from a non-empty response in loadChoiceQuestion; every later method reads it.
     */
    private lateinit var questions: List<QuestionResult>
    /**
     * Index into questions; it reaches questions.size after the last answer, which nextQuestion
     * treats as finished.
     */
    private var currentIndex = 0
    private lateinit var adapter: ChoiceItemAdapter
    private var mWakeLock: PowerManager.WakeLock? = null
    // Set while the answers are being sent, so a repeated Next or countdown does not send them
    // again; a failed save clears it so that Next can send them again.
    private var answerSaving = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_choice_interview)
        binding.setClickListener(this)

        findViewById<RecyclerView>(R.id.rvChoice).layoutManager =
            LinearLayoutManager(this)

        // The adapter gets the binding and supplies answerText, the answer that nextQuestion
        // records.
        adapter = ChoiceItemAdapter(binding)
        findViewById<RecyclerView>(R.id.rvChoice).adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so after onPause has reset the index the set starts again from a
        // fresh fetch.
        loadChoiceQuestion()
        registerWakeLock()
    }

    private fun loadChoiceQuestion() {
        val account =
            TeacherApp.getInstance().moduleManager.getModule("IAccountModule") as? IAccountModule
        // Without the account module or a local user id no request is made and the screen stays
        // empty.
        account?.getLocalUser()?.userId?.let { userId ->
            val body = QuestionBody(
                userId,
                QuestionType.CHOICE.type
            )

            Api.getInstance().loadChoiceQuestion(
                null,
                body, object : ApiCallback<List<QuestionResult>>() {
                    override fun onResponse(
                        activity: TeacherBaseActivity?,
                        responseBody: List<QuestionResult>
                    ) {
                        super.onResponse(activity, responseBody)
                        // An empty list leaves questions unassigned and nothing is shown.
                        if (responseBody.isNotEmpty()) {
                            questions = responseBody
                            showCurrentQuestion()
                        }
                    }
                })
        }
    }

    ///question order: 1/4
    fun showCurrentQuestion() {
        this.findViewById<TextView>(R.id.tvQuestionIndex).text =
            "${questions[currentIndex].questionOrder}/${questions.size}"
        // Row 0 is the question text and the options follow, e.g. options [A, B, C] give [text, A,
        // B, C].
        val dataSet = ArrayList<String>()
        val option = questions[currentIndex].questionOption
        dataSet.addAll(option as Collection<String>)
        dataSet.add(0, questions[currentIndex].questionText ?: "")

        adapter.setData(dataSet)
        findViewById<RecyclerView>(R.id.rvChoice).adapter = adapter

        // Restarts the timer for each question with its responseTime, or 0 when missing; when it
        // ends, it advances as if Next were clicked.
        ProgressUtil.startCountdown(
            findViewById(R.id.timer),
            questions[currentIndex].responseTime ?: 0,
            object : ProgressUtil.CountdownListener {
                override fun onCountdownEnd() {
                    nextQuestion()
                }
            })
        // Next starts enabled only if the adapter already holds a non-empty answer.
        binding.nextEnable = !TextUtils.isEmpty(adapter.answerText)
    }

    private fun nextQuestion() {
        // A click or countdown after the end only retries the save.
        if (currentIndex >= questions.size) {
            ProgressUtil.stopCountdown(findViewById(R.id.timer))
            saveAnswer()
            return
        }
        // A missing answer is stored as an empty string; e.g. with 4 questions, answering the 4th
        // moves the index from 3 to 4, equal to the size, so the else branch saves.
        questions[currentIndex].answerText =
            adapter.answerText ?: ""
        currentIndex++

        if (currentIndex < questions.size) {
            showCurrentQuestion()
        } else {
            //stop timer, save result and go to next interview.
            ProgressUtil.stopCountdown(findViewById(R.id.timer))
            saveAnswer()
        }
    }

    override fun onClick(v: View?) {
        nextQuestion()
    }

    private fun saveAnswer() {
        if (answerSaving) return
        answerSaving = true
        // The question list itself, with each answerText filled in, is sent as the answer records.
        val body = SaveAnswerBody(
            userId = getLocalUser()?.userId,
            type = QuestionType.CHOICE.type,
            answerRecordList = questions
        )

        Api.getInstance().saveAnswer(
            this,
            body,
            object : ApiCallback<Any>() {
                override fun onResponse(
                    activity: TeacherBaseActivity?,
                    responseBody: Any
                ) {
                    super.onResponse(activity, responseBody)
                    (BaseTeacherApp.getInstance().moduleManager
                        .getModule("IInterviewModule") as? IInterviewModule)?.startGuideAutoInterview(
                        this@ChoiceInterviewActivity,
                        3
                    )
                    finish()
                }

                override fun onFailure(activity: TeacherBaseActivity?, failedMessage: String) {
                    super.onFailure(activity, failedMessage)
                    answerSaving = false
                }
            })
    }

    /**
     * Back is handed to the interview module's stopInterview with false; super is not called.
     */
    override fun onBackPressed() {
        (BaseTeacherApp.getInstance().moduleManager
            .getModule("IInterviewModule") as? IInterviewModule)?.stopInterview(this, false)
    }

    override fun onPause() {
        releaseWakeLock()
        resetQuestion()
        super.onPause()
    }

    private fun resetQuestion() {
        ProgressUtil.stopCountdown(findViewById(R.id.timer))
        currentIndex = 0
        // Cleared so that the run started by the next resume can save.
        answerSaving = false
    }

    private fun registerWakeLock() {
        val powerManager = getSystemService(POWER_SERVICE) as PowerManager

        // Keeps the screen bright while held; ON_AFTER_RELEASE lets it stay on briefly after
        // release.
        mWakeLock = powerManager.newWakeLock(
            PowerManager.SCREEN_BRIGHT_WAKE_LOCK or PowerManager.ON_AFTER_RELEASE,
            getString(R.string.app_name)
        )

        // Acquired with no timeout, so it is held until onPause releases it.
        mWakeLock?.acquire()
    }

    private fun releaseWakeLock() {
        mWakeLock?.release()
        // Cleared so the next resume creates a new lock instead of reusing a released one.
        mWakeLock = null
    }
}
