/*
 * Carries one nullable Long, secondsDiff, which has no default, so every constructor call must
 * pass it.
 */
package com.evlario.old.model

data class InterviewInfoResult(
    var secondsDiff:Long?
)
