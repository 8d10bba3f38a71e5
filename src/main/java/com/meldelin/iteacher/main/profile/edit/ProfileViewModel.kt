/*
 * Loads the current user's profile for observers. getConProfileInfo raises showLoading, sends a
 * ProfileInfoBody carrying userEncrySn through Api, and lowers showLoading again on either
 * outcome.
 */
package com.meldelin.iteacher.main.profile.edit

import androidx.lifecycle.MutableLiveData
import com.evlario.old.Api
import com.evlario.old.model.ProfileInfoBody
import com.evlario.old.model.ProfileInfoResult
import com.evlario.old.store.userEncrySn
import com.meldelin.iteacher.main.BaseViewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProfileViewModel : BaseViewModel() {

    val profileInfoData = MutableLiveData<ProfileInfoResult>()

    fun getConProfileInfo() {

        showLoading.value = true

        var body = ProfileInfoBody()
        body.decodeConSn = userEncrySn

        val callBack = object : Callback<ProfileInfoResult> {
            override fun onResponse(call: Call<ProfileInfoResult>, response: Response<ProfileInfoResult>) {

                showLoading.value = false

                response.body()?.let {
                    // Only a non-null body is published. A null body or a failure leaves
                    // profileInfoData at its previous value, so observers see no update.
                    profileInfoData.value = it

                }
            }

            override fun onFailure(call: Call<ProfileInfoResult>, t: Throwable) {
                showLoading.value = false
            }

        }

        Api.getInstance().getConProfileInfo(body, callBack)
    }

}
