/*
 * Request pairing a training package id with a required consn string.
 */
package com.evlario.old.model

data class LoadTrainingContentBody(
    var trainPkgId: Long,
    var consn: String,
)
