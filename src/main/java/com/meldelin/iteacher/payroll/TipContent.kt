/*
 * Row data read by PayrollTipHolder: type, amount text, contract code.
 */
package com.meldelin.iteacher.payroll

data class TipContent(var type: AdapterType?, var amount: String?, var contractType: Int?)
