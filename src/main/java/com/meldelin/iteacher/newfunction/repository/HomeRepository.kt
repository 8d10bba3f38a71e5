/*
 * Requests BI info for the stored userEncrySn and posts the response to biInfoResult. Errors are
 * only printed, so observers keep the last value.
 */
package com.meldelin.iteacher.newfunction.repository

import androidx.lifecycle.MutableLiveData

import com.evlario.base.BaseRepository
import com.evlario.old.Api
import com.evlario.old.model.BiInfoBody
import com.evlario.old.model.BiInfoResult
import com.evlario.old.store.userEncrySn

import javax.inject.Inject

import kotlinx.coroutines.launch

class HomeRepository @Inject constructor(): BaseRepository(){

    var biInfoResult = MutableLiveData<BiInfoResult>()

    fun getBiInfo(){
        // The body is built before launch, so it uses userEncrySn as it is at call time.
        val biInfoBody = BiInfoBody().apply {
            conSnEncode = userEncrySn
        }
        uiScope.launch {
            try {
                biInfoResult.value = Api.getInstance().apiService.getBiInfo(biInfoBody)
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

}
