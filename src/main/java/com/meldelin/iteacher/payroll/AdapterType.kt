/*
 * Lists the three payroll tabs; PayrollActivity maps each one to an adapter and an indicator.
 */
package com.meldelin.iteacher.payroll

enum class AdapterType {
    Session,
    Extra,
    Penalty
}
