/*
 * Fetches payroll data from the payroll service and posts either the data or a text message into
 * one LiveData of type Any. Observers must therefore check whether each value is the payroll
 * result or a String.
 */
package com.meldelin.iteacher.payroll

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evlario.base.BaseRepository
import com.evlario.old.Api
import com.evlario.old.model.PayrollBody
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Loads one month's payroll from the payroll host; result holds the PayrollResult, or the
 * server's message when the month could not be loaded.
 */
class PayrollRepository @Inject constructor() : BaseRepository() {
    private val _result = MutableLiveData<Any>()

    val result: LiveData<Any>
        get() = _result

    fun getPayroll(body: PayrollBody) {
        uiScope.launch {
            loading.value = true
            try {
                val response = Api.getInstance().payrollService.getPayRollData(body)
                // When the response carries no data, its message is posted in the data's place.
                _result.value = response.data ?: response.message
            } catch (exception: Exception) {
                exception.printStackTrace()
                // A failed call posts the exception's message, or an empty string, so observers
                // still get a value; finally then clears the loading flag.
                _result.value = exception.message ?: ""
            } finally {
                loading.value = false
            }
        }
    }
}
