/*
 * Gson request body for creating an order, written with PascalCase JSON keys. All fields except
 * productSn are nullable, and the factory below fills in the fields callers do not supply.
 */
package com.evlario.foundation.core.api.model.iab

import com.google.gson.annotations.SerializedName

/**
 * Create Order request
 * @param clientSn -> ClientSn
 * @param productSn -> ProductSn
 * @param brand -> Brand
 * @param totalAmount -> TotalAmount(String)
 */
data class CreateOrderReq(
    @SerializedName("ClientSn")
    val clientSn: String?,

    @SerializedName("ProductSn")
    val productSn: Int,

    @SerializedName("IsAgree")
    val isAgree: String?,

    @SerializedName("ServiceDate")
    val serviceDate: String?,

    @SerializedName("Note")
    val note: String?,

    @SerializedName("Brand")
    val brand: String?,

    @SerializedName("TotalAmount")
    val totalAmount: String?
) {

    companion object {
        /**
         * Callers set only four of the seven fields. IsAgree is always sent as "1". ServiceDate
         * and Note are null, and Gson's default settings leave null fields out of the JSON.
         */
        @JvmStatic
        fun create(clientSn: String?, productSn: Int, brand: String?, totalAmount: String?): CreateOrderReq {
            return CreateOrderReq(
                clientSn = clientSn,
                productSn = productSn,
                isAgree = "1",
                serviceDate = null,
                note = null,
                brand = brand,
                totalAmount = totalAmount
            )
        }
    }

}
