/*
 * Pay range in one currency, plus minimum, maximum and bonus figures per 25 sessions; every amount
 * starts at 0.0.
 */
package com.evlario.old.model

/**
 *  新增支付信息结构：实时工资
 */

class PaymentResult {
    var currency: String? = null
    var minPay: Double? = 0.0
    var maxPay: Double? = 0.0
    var minPay25Session: Double? = 0.0
    var minPay25SessionRn: Double? = 0.0
    var maxPay25Session: Double? = 0.0
    var upToBonus25Session: Double? = 0.0
}
