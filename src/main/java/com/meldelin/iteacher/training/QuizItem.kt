/*
 * One quiz row; type 0, 1 or 2 picks option, title or tip layout.
 */
package com.meldelin.iteacher.training

data class QuizItem(
    var type: Int = -1,
    var name: String = "",
    var isSelect: Boolean = false,
    var index: Int
)
