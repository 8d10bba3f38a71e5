/*
 * Loads the current user's absence list on uiScope using the encoded userConsn and publishes it
 * through absenceData. A result without data, or any exception, leaves the previous value in
 * place. Exceptions are only printed.
 */
package com.meldelin.iteacher.main.profile.absence

import androidx.lifecycle.MutableLiveData
import com.evlario.old.EncryptionHelper
import com.evlario.old.Api
import com.evlario.old.model.AbsenceListResult
import com.evlario.old.store.userConsn
import com.meldelin.iteacher.main.BaseViewModel
import kotlinx.coroutines.launch

class AbsenceViewModel : BaseViewModel() {
    val absenceData = MutableLiveData<AbsenceListResult?>()

    fun absenceList() {
        uiScope.launch {
            try {
                val result = Api.getInstance().consultantestService
                    .absenceList(EncryptionHelper.Encode(userConsn))
                result?.data?.let {
                    absenceData.value = it
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
