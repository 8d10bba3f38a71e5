/*
 * Each constant keeps the integer question type it matches, 1 or 2.
 */
package com.evlario.old.enums

/**
 * Video question types that come with a tip: act out the answer (MOCK) or read it aloud (ACCENT).
 * Other question types get the general tip.
 */
enum class VideoQuestionType(val type: Int) {
    MOCK(1),
    ACCENT(2)
}
