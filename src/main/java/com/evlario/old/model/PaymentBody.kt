package com.evlario.old.model

/**
 *  新增支付信息结构：实时工资
 */

data class PaymentBody(var candidateId: String, var zoneId: String = "Asia/Shanghai")
