/*
 * Query body with a nullable consn and a label defaulting to "all".
 */
package com.evlario.old.model

class QueryTrainingPkgBody {
    var consn: String? = null
    var label: String = "all"
}
