/*
 * Drives the certificate editor through BaseViewModel's showLoading and isFinish. update may
 * upload a new picture before save sends the certificate inside a profile update, and deleteCert
 * removes one certificate by id. A failed upload or save only turns loading off and leaves
 * isFinish unset.
 */
package com.meldelin.iteacher.main.profile.edit

import androidx.lifecycle.MutableLiveData
import com.evlario.old.Api
import com.evlario.old.ApiCallback
import com.evlario.old.TeacherBaseActivity
import com.evlario.old.model.DeleteCertBody
import com.evlario.old.model.ProfileInfoResult
import com.evlario.old.model.UpdateProfileInfoBody
import com.evlario.old.model.UploadImageResult
import com.evlario.old.store.userConsn
import com.evlario.old.store.userEncrySn
import com.meldelin.iteacher.main.BaseViewModel
import com.meldelin.iteacher.service.ApiManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Saves or deletes one teaching certificate; isFinish turns true once the server has taken it.
 */
class TeachCertViewModel : BaseViewModel() {

    /**
     * The certificate being edited; null for a new one.
     */
    val data = MutableLiveData<ProfileInfoResult.TeachingCertificates?>()

    fun deleteCert(activity: TeacherBaseActivity, id: Long) {
        // The id goes in a one-element list alongside userEncrySn. Failures are left to
        // ApiCallback and never set isFinish.
        Api.getInstance().deleteCertificate(activity, DeleteCertBody(listOf(id), userEncrySn), object : ApiCallback<Any>() {
            override fun onResponse(currentActivity: TeacherBaseActivity?, responseBody: Any) {
                super.onResponse(currentActivity, responseBody)
                isFinish.value = true
            }
        })
    }

    /**
     * With uploadImage the picture at imagePath is uploaded first (named by typeName) and its
     * address becomes the certificate's tcUrl; then the certificate is saved.
     */
    fun update(entity: ProfileInfoResult.TeachingCertificates, uploadImage: Boolean, imagePath: String, typeName: String) {
        showLoading.value = true
        // Without a new picture, the certificate keeps its current tcUrl and is saved at once.
        if (!uploadImage) {
            save(entity)
            return
        }
        // uploadType 2: the teaching certificate, between the graduation certificate (1) and the ID (3)
        ApiManager.uploadImageRequest(imagePath, typeName, "2", object : Callback<UploadImageResult> {
            override fun onResponse(call: Call<UploadImageResult>, response: Response<UploadImageResult>) {
                // The address is used only when the body exists and reports success. A missing,
                // unsuccessful or empty result ends loading without saving anything.
                val url = response.body()?.takeIf { it.success }?.data
                if (url.isNullOrEmpty()) {
                    showLoading.value = false
                } else {
                    entity.tcUrl = url
                    save(entity)
                }
            }

            override fun onFailure(call: Call<UploadImageResult>, t: Throwable) {
                showLoading.value = false
            }
        })
    }

    private fun save(entity: ProfileInfoResult.TeachingCertificates) {
        val body = UpdateProfileInfoBody().apply {
            // The update carries only userConsn in basicInfo and this certificate as a one-element
            // list.
            basicInfo = UpdateProfileInfoBody.BasicInfo().apply { conSn = userConsn }
            teachingCertificates = arrayListOf(entity)
        }
        // onResponse stops loading and then sets isFinish; onFailure stops loading before the
        // default failure handling runs.
        Api.getInstance().updateConProfileInfo2(null, body, object : ApiCallback<Any>() {
            override fun onResponse(currentActivity: TeacherBaseActivity?, responseBody: Any) {
                showLoading.value = false
                isFinish.value = true
            }

            override fun onFailure(currentActivity: TeacherBaseActivity?, failedMessage: String) {
                showLoading.value = false
                super.onFailure(currentActivity, failedMessage)
            }
        })
    }
}
