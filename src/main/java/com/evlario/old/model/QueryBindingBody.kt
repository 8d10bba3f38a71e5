/*
 * Request body pairing part3IdKey with part3Type, on top of BaseReqBody.
 */
package com.evlario.old.model

/**
 * As a data class, equals and hashCode use only part3IdKey and part3Type.
 */
data class QueryBindingBody(
    val part3IdKey: String,
    val part3Type: Int
) : BaseReqBody()
