/*
 * Sends profile updates and image uploads to the server through the Api singleton, using
 * Retrofit's asynchronous Callback style. Each request wraps the caller's callback: the response
 * or failure is forwarded first. Then, if the parsed body reports success false with a message,
 * that message is shown as a toast, with one fixed server text swapped for an English one. Both
 * profile overloads stamp the body with userConsn, and both upload paths send it as the conSn form
 * field.
 */
package com.meldelin.iteacher.service

import com.evlario.old.Api
import com.evlario.old.ToastUtil
import com.evlario.old.model.ConnResult
import com.evlario.old.model.UpdateProfileInfoBody
import com.evlario.old.model.UploadImageResult
import com.evlario.old.model.UploadLoadidResult
import com.evlario.old.store.userConsn

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ApiManager {

    companion object {

        internal fun updateProfileRequest(
            body: UpdateProfileInfoBody,
            callBack: Callback<ConnResult>
        ) {
            // Any basicInfo the caller set is replaced, so the request always carries userConsn as
            // conSn.
            body.basicInfo = UpdateProfileInfoBody.BasicInfo().apply { conSn = userConsn }
            Api.getInstance().updateConProfileInfo(body, object : Callback<ConnResult> {
                override fun onResponse(call: Call<ConnResult>, response: Response<ConnResult>) {
                    // The caller hears the response before any toast, even when the HTTP body is
                    // null, in which case no toast follows.
                    callBack.onResponse(call, response)
                    response.body()?.let {
                        // A toast appears only when the body parsed, success is false and message
                        // is non-null.
                        if (!it.success) {
                            response.body()!!.message?.let { show ->
                                ToastUtil.show(if (show == "处理失败") "Processing failure" else show)
                            }
                        }
                    }

                }

                override fun onFailure(call: Call<ConnResult>, t: Throwable) {
                    // Network or conversion failures are forwarded unchanged and show no toast.
                    callBack.onFailure(call, t)
                }
            })

        }

        /**
         * Builds a body holding one field chosen by type, for example type 6 sets only
         * firstLanguage to content, then sends it the same way as the body overload.
         */
        internal fun updateProfileRequest(
            type: Int,
            content: String,
            callBack: Callback<ConnResult>
        ) {

            val basicBody = UpdateProfileInfoBody()

            // Only types 0, 1, 2, 6 and 8 set a field; any other value matches no branch, so the
            // request carries only basicInfo.
            when (type) {
                0 -> {
                    basicBody.locationCity = content
                }

                1 -> {
                    basicBody.homeAddr = content
                }

                2 -> {
                    basicBody.cellPhone = content
                }

                6 -> {
                    basicBody.firstLanguage = content
                }
                8 -> {
                    // Type 8 goes into a fresh nested SchoolInfo, so only schoolStartEndYear is
                    // sent inside it.
                    basicBody.schoolInfo = UpdateProfileInfoBody.SchoolInfo().apply {
                        schoolStartEndYear = content
                    }
                }
            }

            basicBody.basicInfo = UpdateProfileInfoBody.BasicInfo().apply { conSn = userConsn }

            Api.getInstance().updateConProfileInfo(basicBody, object : Callback<ConnResult> {
                override fun onResponse(call: Call<ConnResult>, response: Response<ConnResult>) {
                    callBack.onResponse(call, response)
                    response.body()?.let {
                        if (!it.success) {
                            response.body()!!.message?.let { show ->
                                ToastUtil.show(if (show == "处理失败") "Processing failure" else show)
                            }
                        }
                    }

                }

                override fun onFailure(call: Call<ConnResult>, t: Throwable) {
                    callBack.onFailure(call, t)
                }
            })


        }


        /**
         * Routes by the form of imageUrl. Text starting with "http", which also covers "https", is
         * sent as an address to upLoadIdPhoto and answered on urlCallBack. Anything else is read
         * as a local file path and answered on callBack. uploadType is used only on the file
         * branch.
         */
        internal fun uploadImageRequest(
            imageUrl: String,
            name: String,
            uploadType: String,
            callBack: Callback<UploadImageResult>,
            urlCallBack: Callback<UploadLoadidResult>
        ) {
            if (imageUrl.startsWith("http")){
                uploadImageUrl(imageUrl, name, urlCallBack)
            }else{
                uploadImageFile(imageUrl, name, uploadType, callBack)
            }
        }

        /**
         * 本地文件上传
         */
        internal fun uploadImageRequest(
            imageUrl: String,
            name: String,
            uploadType: String,
            callBack: Callback<UploadImageResult>,
        ) {
                // Always takes the file branch, even for a value starting with http, so callers
                // supply only the UploadImageResult callback.
                uploadImageFile(imageUrl, name, uploadType, callBack)
        }


        /**
         * 本地文件上传
         */
        private fun uploadImageFile(
            imagePath: String?, name: String,
            uploadType: String,
            callBack: Callback<UploadImageResult>
        ) {
            // A null path, or a missing file below, returns silently without calling callBack, so
            // the caller gets neither onResponse nor onFailure.
            imagePath ?: return
            val imageFile = File(imagePath)
            if (!imageFile.exists()) return
            // The whole file becomes the body of a part named file under the file's own name, sent
            // alongside three text parts built by toRequestBody.
            val requestBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), imageFile)
            val requestPart = MultipartBody.Part.createFormData("file", imageFile.name, requestBody)
            val requestBodyMap = hashMapOf(
                Pair("conSn", toRequestBody(userConsn)),
                Pair("name", toRequestBody(name)),
                Pair("uploadType", toRequestBody(uploadType)),
            )

            Api.getInstance().uploadImage(requestBodyMap, requestPart, object : Callback<UploadImageResult> {
                override fun onResponse(call: Call<UploadImageResult>, response: Response<UploadImageResult>) {
                    callBack.onResponse(call, response)
                    response.body()?.let {
                        if (!it.success) {
                            response.body()!!.message?.let { show ->
                                ToastUtil.show(if (show == "处理失败") "Processing failure" else show)
                            }
                        }
                    }

                }

                override fun onFailure(call: Call<UploadImageResult>, t: Throwable) {
                    callBack.onFailure(call, t)
                }
            })
        }


        /**
         * 网络地址上传
         */
        private fun uploadImageUrl(imagePath: String?, name: String, callBack: Callback<UploadLoadidResult>) {
            // Only the address text is sent as photoPath; no bytes are read here, and a null path
            // returns without calling callBack.
            imagePath ?: return

            val requestBodyMap = hashMapOf(
                Pair("conSn", toRequestBody(userConsn)),
                Pair("name", toRequestBody(name)),
                Pair("photoPath", toRequestBody(imagePath)),
            )
            Api.getInstance().upLoadIdPhoto(requestBodyMap, object : Callback<UploadLoadidResult> {
                override fun onResponse(call: Call<UploadLoadidResult>, response: Response<UploadLoadidResult>) {
                    callBack.onResponse(call, response)
                    response.body()?.let {
                        if (!it.success) {
                            response.body()!!.message?.let { show ->
                                ToastUtil.show(if (show == "处理失败") "Processing failure" else show)
                            }
                        }
                    }

                }

                override fun onFailure(call: Call<UploadLoadidResult>, t: Throwable) {
                    callBack.onFailure(call, t)
                }
            })
        }


    }


}
