/*
 * Fetches one month's payroll through the shared Api client and publishes it as LiveData. result
 * is null before any load, holds the response body after a success and goes back to null on
 * failure. Observers therefore see null both before loading and after an error.
 */
package com.meldelin.iteacher.payroll

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evlario.old.Api
import com.evlario.old.ApiCallback
import com.evlario.old.TeacherBaseActivity
import com.evlario.old.model.PayrollBody
import com.evlario.old.model.PayrollResult
import com.meldelin.iteacher.R
import com.meldelin.iteacher.main.TeacherApp

class PayrollViewModel : ViewModel() {

    private val _result = MutableLiveData<PayrollResult?>()
    // The external immutable LiveData for the result of the payroll call
    val result: LiveData<PayrollResult?> = _result

    init {
        // Setting null explicitly gives observers a first value straight away; a MutableLiveData
        // with no value set would not call them at all.
        _result.value = null
    }

    // Request the payroll for the given month
    fun getPayroll(teacherActivity: TeacherBaseActivity, year: Int, month: Int, conSn: String?) {
        val payrollBody = PayrollBody(year, month, conSn)
        Api.getInstance()
            .getPayroll(teacherActivity, payrollBody, object : ApiCallback<PayrollResult>() {

                override fun onResponse(activity: TeacherBaseActivity?, responseBody: PayrollResult) {
                    super.onResponse(activity, responseBody)
                    _result.value = responseBody
                }

                override fun onFailure(activity: TeacherBaseActivity?, message: String ) {
                    // The server's failure message is replaced with a fixed localized payroll
                    // error before it goes to the base failure handling.
                    super.onFailure(activity, TeacherApp.getInstance().getString(R.string.load_payroll_error))
                    _result.value = null
                }

            })
    }
}
