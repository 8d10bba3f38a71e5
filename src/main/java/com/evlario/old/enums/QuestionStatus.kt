/*
 * Question progress codes, spaced in steps of five from 0 to 15.
 */
package com.evlario.old.enums

enum class QuestionStatus(val status: Int) {
    NOT_DO(0),
    VIDEO_QUESTION(5),
    CHOICE_QUESTION(10),
    DONE(15),
}
