/*
 * Callbacks for choosing a question by text and id, or opening one by position.
 */
package com.meldelin.iteacher.robot

interface QuestionListener {
    fun onClickQuestion(question: String, questionId: String)
    fun onOpenQuestion(position: Int)
}
