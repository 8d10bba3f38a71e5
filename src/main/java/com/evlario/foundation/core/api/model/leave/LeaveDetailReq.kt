/*
 * Immutable request naming a client, an optional contract and whether to include all changes.
 */
package com.evlario.foundation.core.api.model.leave

import com.google.gson.annotations.SerializedName

data class LeaveDetailReq(

	@SerializedName("clientIdentity")
	val clientIdentity: String?,
	@SerializedName("contractSn")
	val contractSn: Int? = null,
	@SerializedName("showAllChange")
	val showAllChange: Boolean = false
) {
	companion object {
		/**
		 * Builds a request with contractSn left null, for callers that query without a contract.
		 */
		fun create(
			clientIdentity: String?,
			showAllChange: Boolean
		): LeaveDetailReq {
			return LeaveDetailReq(clientIdentity = clientIdentity, showAllChange = showAllChange)
		}
	}
}
