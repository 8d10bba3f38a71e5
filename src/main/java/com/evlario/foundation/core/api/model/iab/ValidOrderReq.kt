/*
 * Request body for validating an order. It combines order data (order number, amount, contract and
 * payment detail serials) with receipt, product, transaction and package identifiers. Every
 * property defaults to null, so callers pass only the named arguments they need.
 */
package com.evlario.foundation.core.api.model.iab

import com.google.gson.annotations.SerializedName

/**
 * All constructor parameters have defaults, so Kotlin also generates a no-argument constructor on
 * the JVM.
 */
data class ValidOrderReq(
    @SerializedName("OrderNo")
    val orderNo: String? = null,

    @SerializedName("Amount")
    val amount: Int? = null,

    @SerializedName("ContractSn")
    val contractSn: Int? = null,

    @SerializedName("ClientSn")
    val clientSn: String? = null,

    @SerializedName("ProductSn")
    val productSn: Int? = null,

    @SerializedName("ProductName")
    val productName: String? = null,

    @SerializedName("PaymentDetailSn")
    val paymentDetailSn: Int? = null,

    @SerializedName("WebSite")
    val webSite: String? = null,

    @SerializedName("ReceiptToken")
    val receiptToken: String? = null,

    @SerializedName("ProductIdentifier")
    val productIdentifier: String? = null,

    @SerializedName("TransactionIdentifier")
    val transactionIdentifier: String? = null,

    @SerializedName("PackageName")
    val packageName: String? = null
)
