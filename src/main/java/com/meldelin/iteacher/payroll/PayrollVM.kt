/*
 * Thin view model that hands payroll requests to a PayrollRepository and lets a lifecycle owner
 * observe that repository's result. loadPayrollData only starts a request, and observers
 * registered through observePayrollData see whatever the repository publishes.
 */
package com.meldelin.iteacher.payroll

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.evlario.base.BaseViewModel
import com.evlario.old.model.PayrollBody
import javax.inject.Singleton

class PayrollVM @Singleton constructor(
    val repository: PayrollRepository
): BaseViewModel(repository) {
    // Observe the payroll result
    fun observePayrollData(owner: LifecycleOwner, observer: Observer<Any>) {
        repository.result.observe(owner, observer)
    }

    // Request the payroll for the given month
    fun loadPayrollData(year: Int, month: Int, conSn: String?) {
        // Year, month and the optional conSn go into one request body.
        val payrollBody = PayrollBody(year, month, conSn)
        repository.getPayroll(payrollBody)
    }
}
