package com.evlario.foundation.core.http.jsbridge

import com.google.gson.annotations.SerializedName

/**
 * 打开OpenPay参数
 */
class OpenPayInfo {

    /**
     * 支付价格
     */
    @SerializedName("amount")
    var amount: String? = null

    /**
     * 单号
     */
    @SerializedName("contractSn")
    var contractSn: String? = null

    /**
     * 分期单号
     */
    @SerializedName("orderNumber")
    var orderNumber: String? = null

    /**
     * 账单 sn
     */
    @SerializedName("paymentDetailSn")
    var paymentDetailSn: String? = null

    /**
     * 多次分期 sn
     */
    @SerializedName("productSn")
    var productSn: String? = null
}
