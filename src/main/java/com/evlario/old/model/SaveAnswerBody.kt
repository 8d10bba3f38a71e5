/*
 * Mutable data class holding a user id, channel, type and answer record list; only the channel has
 * a default, "android".
 */
package com.evlario.old.model

data class SaveAnswerBody(var userId: String?,
                          var interviewChannel: String = "android",
                          var type: Int,
                          var answerRecordList: List<QuestionResult>)   //对应答案列表
