package com.evlario.old.model

/*
    工资明细
 */
data class PayrollBody(var year:Int? = 0,var month:Int? = 0,var encryptSn: String? = "")
