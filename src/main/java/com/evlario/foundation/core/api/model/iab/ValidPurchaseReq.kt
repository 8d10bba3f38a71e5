/*
 * Gson-serialized request body holding a purchase's tokens, product and transaction identifiers
 * and package name under capitalized JSON keys.
 */
package com.evlario.foundation.core.api.model.iab

import com.google.gson.annotations.SerializedName
import com.evlario.foundation.core.api.model.common.BaseGreenDayReq

/**
 * All fields default to null and can be set after construction.
 */
class ValidPurchaseReq(
    @SerializedName("Token")
    var token: String? = null,
    @SerializedName("ReceiptToken")
    var receiptToken: String? = null,
    @SerializedName("ProductIdentifier")
    var productIdentifier: String? = null,
    @SerializedName("TransactionIdentifier")
    var transactionIdentifier: String? = null,
    @SerializedName("PackageName")
    var packageName: String? = null
) : BaseGreenDayReq()
