/*
 * Result holding a list of PkgTrainData, with no separate count.
 */
package com.evlario.old.model

class QueryTrainingPkgResult : ConnResult() {
    var data: List<PkgTrainData>? = null
}
