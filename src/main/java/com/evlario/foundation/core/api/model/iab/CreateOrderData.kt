/*
 * Holds the result of creating an order, parsed by Gson from capitalized JSON keys, and implements
 * java.io.Serializable.
 */
package com.evlario.foundation.core.api.model.iab

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CreateOrderData : Serializable {

    @Transient
    var createOrderRequest: CreateOrderReq? = null

    @Transient
    var skuId: String? = null

    @SerializedName("OrderNumber")
    var orderNumber: String? = null

    @SerializedName("ContractSn")
    var contractSn: Int? = null

    @SerializedName("PaymentDetailSn")
    var paymentDetailSn: Int? = null

}
