/*
 * Runs a chat with a help robot through the shared Api client. Keywords are loaded once into
 * keywords. Each user action (picking a keyword, picking a question or typing free text) first
 * adds the user's own message, then sends a request. The response adds either a robot reply or a
 * fixed fallback text. Every message goes through sendMessage, which inserts at index 0 of one
 * shared list, so the list runs newest first. openQuestion finds entries by that same index.
 */
package com.meldelin.iteacher.robot

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evlario.old.Api
import com.evlario.old.ApiCallback
import com.evlario.old.TeacherBaseActivity
import com.evlario.old.model.InputModelResult
import com.evlario.old.model.KeywordQuestionBody
import com.evlario.old.model.KeywordQuestionResult
import com.evlario.old.model.RobotKeywordResult
import com.evlario.old.store.userConsn
import com.meldelin.iteacher.R
import com.meldelin.iteacher.main.TeacherApp
import com.meldelin.iteacher.robot.model.MessageType
import com.meldelin.iteacher.robot.model.RobotMessage

class RobotViewModel : ViewModel() {

    /**
     * Starts as an empty list and is replaced by the server's tag list, which may be null.
     */
    private val _keywords = MutableLiveData<List<String>?>()
    val keywords: LiveData<List<String>?> = _keywords

    /**
     * The list object is created once in init and changed in place.
     */
    private val _messages = MutableLiveData<ArrayList<RobotMessage>>()
    val messages: LiveData<ArrayList<RobotMessage>> = _messages

    init {
        _keywords.value = emptyList()
        _messages.value = ArrayList()
    }

    fun loadKeyWords() {
        Api.getInstance()
            .loadRobotKeywords(object : ApiCallback<RobotKeywordResult>() {
                override fun onResponse(
                    activity: TeacherBaseActivity?,
                    responseBody: RobotKeywordResult
                ) {
                    super.onResponse(activity, responseBody)
                    // Tags are published even when null or empty. The greeting is added only when
                    // at least one tag exists.
                    _keywords.value = responseBody.knowledge_tag
                    if (!responseBody.knowledge_tag.isNullOrEmpty()) {
                        val message = RobotMessage(
                            MessageType.ROBOT_TXT,
                            TeacherApp.getInstance().getString(R.string.can_i_help_you)
                        )
                        sendMessage(message)
                    }
                }

                // A failure is ignored, so keywords keeps its previous value.
                override fun onFailure(activity: TeacherBaseActivity?, message: String) {
                }

            })
    }

    fun loadQuestionByKeyword(keyword: String) {
        // The user's keyword is shown before the request is sent, so it stays in the chat even if
        // the call fails.
        var msg = RobotMessage(MessageType.ME, keyword)
        sendMessage(msg)
        var body = KeywordQuestionBody(userConsn, keyword)
        Api.getInstance()
            .loadQuestionByKeywords(body, object : ApiCallback<KeywordQuestionResult>() {
                override fun onResponse(
                    activity: TeacherBaseActivity?,
                    responseBody: KeywordQuestionResult
                ) {
                    // A non-empty question list becomes one keyword-question message tagged with
                    // the keyword. An empty or null list, or a failed call, gives the fallback
                    // reply instead.
                    if (!responseBody.all_standard_questions_and_answers.isNullOrEmpty()) {
                        var resMsg = RobotMessage(MessageType.ROBOT_KEY_QUESTION, responseBody.all_standard_questions_and_answers!!, keyword)
                        sendMessage(resMsg)
                    } else {
                        sendHardMsg()
                    }

                }

                override fun onFailure(activity: TeacherBaseActivity?, message: String) {
                    sendHardMsg()
                }

            })
    }

    /**
     * Sends both the question text and its id, whereas loadModelByInput sends only the typed text.
     * Both use the same endpoint and handle the reply the same way.
     */
    fun loadAnswerByQuestion(question: String, questionId: String) {
        var msg = RobotMessage(MessageType.ME, question)
        sendMessage(msg)
        var body = KeywordQuestionBody(userConsn, question, questionId)
        Api.getInstance()
            .loadModelByInput(body, object : ApiCallback<InputModelResult>() {
                override fun onResponse(
                    activity: TeacherBaseActivity?,
                    responseBody: InputModelResult
                ) {
                    // The fallback is used only when both the model result and the standard answer
                    // are empty. Either one alone is enough to show the whole response as a
                    // standard-answer message.
                    if (responseBody.model_result.isNullOrEmpty()
                        && TextUtils.isEmpty(responseBody.standardAnswer)) {
                        sendHardMsg()
                    } else {
                        var resMsg = RobotMessage(MessageType.ROBOT_STANDARD_ANSWER, responseBody, question)
                        sendMessage(resMsg)
                    }
                }

                override fun onFailure(activity: TeacherBaseActivity?, message: String) {
                    sendHardMsg()
                }

            })
    }

    fun loadModelByInput(input: String) {
        var msg = RobotMessage(MessageType.ME, input)
        sendMessage(msg)
        var body = KeywordQuestionBody(userConsn, input)
        Api.getInstance()
            .loadModelByInput(body, object : ApiCallback<InputModelResult>() {
                override fun onResponse(
                    activity: TeacherBaseActivity?,
                    responseBody: InputModelResult
                ) {
                    if (responseBody.model_result.isNullOrEmpty()
                        && TextUtils.isEmpty(responseBody.standardAnswer)) {
                        sendHardMsg()
                    } else {
                        // The original typed input is passed along with the response, as the
                        // question is in loadAnswerByQuestion.
                        var resMsg = RobotMessage(MessageType.ROBOT_STANDARD_ANSWER, responseBody, input)
                        sendMessage(resMsg)
                    }
                }

                override fun onFailure(activity: TeacherBaseActivity?, message: String) {
                    sendHardMsg()
                }

            })
    }

    /**
     * Shared fallback reply for empty results and failed calls.
     */
    private fun sendHardMsg() {
        var resMsg = RobotMessage(
            MessageType.ROBOT_TXT,
            TeacherApp.getInstance().getString(R.string.your_problem_is_hard)
        )
        sendMessage(resMsg)
    }

    /**
     * Inserting at 0 keeps index 0 as the newest message. For example, after the greeting and then
     * a user keyword, the list is [keyword, greeting]. Assigning the same list back to value is
     * what notifies observers, because changing its contents alone does not. LiveData requires
     * this assignment on the main thread.
     */
    private fun sendMessage(message: RobotMessage) {
        var list = _messages.value
        list?.add(0, message)
        _messages.value = list
    }

    /**
     * position counts from the newest message at index 0 and must be inside the list, since get is
     * used without a bounds check. The flag is set on the stored message and the list is
     * republished so the row can redraw as open.
     */
    fun openQuestion(position: Int) {
        var list = _messages.value
        list?.get(position)?.open = true
        _messages.value = list
    }
}
