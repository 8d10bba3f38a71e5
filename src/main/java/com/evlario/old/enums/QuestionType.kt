/*
 * Numeric codes that tell video questions apart from choice questions.
 */
package com.evlario.old.enums

enum class QuestionType(val type: Int) {
    VIDEO(1),
    CHOICE(2)
}
