/*
 * Holds an optional list of consultant comments, which is null until set.
 */
package com.evlario.old.model

data class EvaluationInfoDto(
    var consultantComments: List<ConsultantComments>? = null
)
