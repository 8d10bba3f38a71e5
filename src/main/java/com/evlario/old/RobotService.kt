/*
 * A Retrofit interface for the answer-robot endpoints under answerRobot/v1. It loads knowledge
 * tags, fetches standard questions by keyword, requests a model result for input text and posts
 * log records. Every method returns an unexecuted Call whose body is parsed as a ConBaseResult
 * wrapper.
 */
package com.evlario.old

import com.evlario.old.model.ConBaseResult
import com.evlario.old.model.InputModelResult
import com.evlario.old.model.KeywordQuestionBody
import com.evlario.old.model.KeywordQuestionResult
import com.evlario.old.model.RecordLogBody
import com.evlario.old.model.RobotKeywordResult

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface RobotService {
    @GET("answerRobot/v1/GetKnowledgeTag")
    fun loadRobotKeywords(): Call<ConBaseResult<RobotKeywordResult>>

    @POST("answerRobot/v1/GetAllStandardQuestionsAndAnswers")
    fun loadQuestionByKeyword(@Body body: KeywordQuestionBody): Call<ConBaseResult<KeywordQuestionResult>>

    /**
     * Takes the same KeywordQuestionBody as loadQuestionByKeyword, but parses the reply as
     * InputModelResult.
     */
    @POST("answerRobot/v1/GetModelResult")
    fun loadModelByInput(@Body body: KeywordQuestionBody): Call<ConBaseResult<InputModelResult>>

    @POST("answerRobot/v1/recordLog")
    fun recordLog(@Body body: RecordLogBody): Call<ConBaseResult<Any>>
}
