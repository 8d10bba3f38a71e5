/*
 * Pairs ClientBaseInfo with EvaluationInfoDto; unlike ClientBaseInfo, this class is not
 * Serializable.
 */
package com.evlario.old.model

data class ClientResult(
    var clientBaseInfo: ClientBaseInfo? = null,
    var evaluationInfoDto: EvaluationInfoDto? = null
)
