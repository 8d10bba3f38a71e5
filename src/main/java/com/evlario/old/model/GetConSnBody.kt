/*
 * Request body carrying one required, read-only email string; it extends BaseReqBody.
 */
package com.evlario.old.model

data class GetConSnBody(val email: String): BaseReqBody()
