/*
 * Lets a profile-edit screen load, check and submit two profile photos: an adult photo held in
 * topUrl and a JR photo held in bottomUrl. getStatus fills both holders and statusData from a
 * field query for userConsn, then calls updateShowSubmit to decide whether both photos are
 * present. sumbmitImg uploads only the photos that still need it. When both need it, the JR upload
 * starts only after a successful adult upload, so showLoading stays on across both requests.
 * convertPhoto is separate: it compresses a local image, posts it for conversion and hands the
 * result to the caller's callback.
 */
package com.meldelin.iteacher.main.profile.edit

import androidx.lifecycle.MutableLiveData
import com.evlario.comm.track.TrackUtil
import com.evlario.old.Api
import com.evlario.old.LogUtil
import com.evlario.old.ToastUtil
import com.evlario.old.model.QueryFieldsBody
import com.evlario.old.model.QueryFieldsResult
import com.evlario.old.model.UploadImageResult
import com.evlario.old.model.UploadLoadidResult
import com.evlario.old.store.userConsn
import com.evlario.old.store.userResp
import com.meldelin.iteacher.R
import com.meldelin.iteacher.main.BaseViewModel
import com.meldelin.iteacher.service.ApiManager
import com.meldelin.iteacher.service.toRequestBody
import com.meldelin.iteacher.utils.BitmapUtil
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class UploadPhotoViewModel : BaseViewModel() {
    /**
     * getStatus sets isOrigin true for server-loaded values. sumbmitImg skips any photo whose
     * holder is null, whose isOrigin is true, or whose url is "FLITER_TAG".
     */
    val topUrl = MutableLiveData<PhotoUrl>()
    val bottomUrl = MutableLiveData<PhotoUrl>()
    val data = MutableLiveData<UploadPhotoModel>()
    /**
     * Holds adultPhotoImgStatus as queried. getStatus stores -1 when the server returns no status.
     */
    val statusData = MutableLiveData<Int>()
    var isClickTop : Boolean? = false

    fun updateShowSubmit() {
        // A null holder counts as empty. For example, top "a.jpg" and bottom "" give false, so
        // submit is enabled only when both urls are non-empty.
        val submitData = UploadPhotoModel(!(topUrl.value?.url.isNullOrEmpty() || bottomUrl.value?.url.isNullOrEmpty()))
        data.value = submitData
    }

    fun getStatus() {
        var fileds = QueryFieldsBody()
        // userConsn is converted with toInt, so a non-numeric value throws NumberFormatException
        // before any request is sent.
        val conSns = arrayOf(userConsn.toInt())
        fileds.conSns = conSns
        fileds.fields = arrayOf("adultPhotoImgUrl","jrPhotoImgUrl","adultPhotoImgStatus")
        Api.getInstance().queryByFields(fileds,object : Callback<QueryFieldsResult> {
            override fun onResponse(call: Call<QueryFieldsResult>, response: Response<QueryFieldsResult>) {
                val data = response.body()?.data
                // A null body or an empty list leaves every LiveData unchanged. Only the first
                // record is read.
                if (data.isNullOrEmpty()) return
                topUrl.value = PhotoUrl(
                    if (data[0].adultPhotoImgUrl.isNullOrEmpty()) "" else data[0].adultPhotoImgUrl!!,
                    true
                )
                bottomUrl.value = PhotoUrl(
                    if (data[0].jrPhotoImgUrl.isNullOrEmpty()) "" else data[0].jrPhotoImgUrl!!,
                    true
                )
                statusData.value = if(data[0].adultPhotoImgStatus!=null) data[0].adultPhotoImgStatus!! else -1
                // Runs after both urls are set, so the submit flag matches the loaded pair.
                updateShowSubmit()
            }

            override fun onFailure(call: Call<QueryFieldsResult>, t: Throwable) {

            }
        })
    }

    fun updateStatus()
    {
        var fileds = QueryFieldsBody()
        val conSns = arrayOf(userConsn.toInt())
        fileds.conSns = conSns
        // Only the status field is requested, so photos that were picked but not submitted stay in
        // place.
        fileds.fields = arrayOf("adultPhotoImgStatus")
        Api.getInstance().queryByFields(fileds,object : Callback<QueryFieldsResult> {
            override fun onResponse(call: Call<QueryFieldsResult>, response: Response<QueryFieldsResult>) {
                val data = response.body()?.data
                if (data.isNullOrEmpty()) return
                statusData.value = data[0].adultPhotoImgStatus
            }

            override fun onFailure(call: Call<QueryFieldsResult>, t: Throwable) {

            }
        })
    }

    fun sumbmitImg() {
        // Null holders become "", which pairs with the isOrigin ?: true defaults below to mark
        // them as not needing upload.
        val adultUrl = topUrl.value?.url ?: ""
        val jrUrl = bottomUrl.value?.url ?:""
        // true when the photo needs no upload: missing, unchanged, or already uploaded
        var adultHttp = if((topUrl.value?.isOrigin ?: true) || adultUrl == "FLITER_TAG") true else false
        var jrHttp = if((bottomUrl.value?.isOrigin ?: true) || jrUrl == "FLITER_TAG") true else false
        LogUtil.i("sumbmitImg == "+adultHttp+" , "+jrHttp+" , "+adultUrl+" , "+jrUrl)
        // With nothing to send, the toast appears and the method returns before loading is shown.
        if(adultHttp&&jrHttp){
            ToastUtil.show(R.string.img_no_select)
            return
        }
        showLoading.value = true
        if (!adultHttp) {
            // The remark depends on the prefix: a url starting with "http" gets the uppercase
            // remark, and anything else, such as a local path, gets the mixed-case one.
            val remark = if (adultUrl.startsWith("http")) {
                "ADULT PROFILE PHOTO"
            } else {
                "Adult Profile Photo"
            }
            // The adult photo is sent with type "4" and the JR photo with type "5" in uploadJrImg.
            // Two callbacks are passed, one per result type, and both treat success the same way.
            ApiManager.uploadImageRequest(adultUrl,remark,"4",object  : Callback<UploadImageResult>{
                override fun onResponse(call: Call<UploadImageResult>, response: Response<UploadImageResult>) {
                    if (response.body() != null && response.body()?.success!!) {
                        // Setting url to "FLITER_TAG" makes a later sumbmitImg treat this photo as
                        // done. Reassigning value on the next line notifies observers, because
                        // mutating the field alone does not.
                        topUrl.value?.url = "FLITER_TAG"
                        topUrl.value = topUrl.value
                        if (userResp!=null) {
                            // Copies the returned path into the shared userResp record.
                            userResp!!.photoPath = response.body()?.data
                        }
                        // Re-queries the status after the adult photo changes. This runs alongside
                        // any JR upload started below.
                        updateStatus()
                        // The JR photo is uploaded only after the adult upload succeeds, so the
                        // loading indicator stays on until the second request finishes; if the
                        // adult upload comes back unsuccessful, the JR upload is skipped and the
                        // loading is hidden.
                        if (!jrHttp) {
                            uploadJrImg(jrUrl)
                        }
                        else
                        {
                            // The analytics event and success toast fire once, when the last
                            // pending upload finishes.
                            TrackUtil.event("Function_Click", "{\"detailId\":\"512\",\"Function_Name\":\"Profile Photo submit\"}")
                            ToastUtil.show(R.string.upload_ok)
                            showLoading.value = false
                        }
                    }
                    else
                    {
                        showLoading.value = false
                    }
                }

                override fun onFailure(call: Call<UploadImageResult>, t: Throwable) {
                    showLoading.value = false
                }
            },
                object :Callback<UploadLoadidResult>{
                    override fun onResponse(call: Call<UploadLoadidResult>, response: Response<UploadLoadidResult>) {
                        if (response.body() != null && response.body()?.success!!) {
                            topUrl.value?.url = "FLITER_TAG"
                            topUrl.value = topUrl.value
                            if (userResp!=null) {
                                // Same as the other callback, except the path comes from
                                // data.path.
                                userResp!!.photoPath = response.body()?.data?.path
                            }
                            updateStatus()
                            if (!jrHttp) {
                                uploadJrImg(jrUrl)
                            }
                            else
                            {
                                TrackUtil.event("Function_Click", "{\"detailId\":\"512\",\"Function_Name\":\"Profile Photo submit\"}")
                                ToastUtil.show(R.string.upload_ok)
                                showLoading.value = false
                            }
                        }
                        else
                        {
                            showLoading.value = false
                        }
                    }
                    override fun onFailure(call: Call<UploadLoadidResult>, t: Throwable) {
                        showLoading.value = false
                    }
                })
        }
        else if (!jrHttp) {
            // Loading was already turned on above, and uploadJrImg turns it off when its response
            // arrives.
            uploadJrImg(jrUrl)
        }
    }

    fun uploadJrImg(jrUrl : String) {
        ApiManager.uploadImageRequest(jrUrl,"JR Profile Photo","5",object  : Callback<UploadImageResult>{
            override fun onResponse(call: Call<UploadImageResult>, response: Response<UploadImageResult>) {
                // Loading is cleared before success is checked, so it ends either way. An
                // unsuccessful body shows no toast and keeps the url, so the next submit retries
                // the upload.
                showLoading.value = false
                if (response.body() != null && response.body()?.success!!) {
                    TrackUtil.event("Function_Click", "{\"detailId\":\"512\",\"Function_Name\":\"Profile Photo submit\"}")
                    ToastUtil.show(R.string.upload_ok)
                    bottomUrl.value?.url = "FLITER_TAG"
                    bottomUrl.value = bottomUrl.value
                }
            }
            override fun onFailure(call: Call<UploadImageResult>, t: Throwable) {
                showLoading.value = false
            }
        },
        object :Callback<UploadLoadidResult>{
            override fun onResponse(call: Call<UploadLoadidResult>, response: Response<UploadLoadidResult>) {
                showLoading.value = false
                if (response.body() != null && response.body()?.success!!) {
                    TrackUtil.event("Function_Click", "{\"detailId\":\"512\",\"Function_Name\":\"Profile Photo submit\"}")
                    ToastUtil.show(R.string.upload_ok)
                    bottomUrl.value?.url = "FLITER_TAG"
                    bottomUrl.value = bottomUrl.value
                }
            }
            override fun onFailure(call: Call<UploadLoadidResult>, t: Throwable) {
                showLoading.value = false
            }
        })
    }

    /**
     * A null path or a missing file returns without calling callBack, so the caller receives
     * neither onResponse nor onFailure.
     */
    fun convertPhoto(imageUrl: String?, callBack: Callback<UploadImageResult>) {
        if (imageUrl == null) {
            return
        }
        val originFile = File(imageUrl)
        if (!originFile.exists()) {
            return
        }
        // Compression runs on the calling thread, before the Observable. Only building the
        // multipart part is moved to the io scheduler.
        val compressFile = BitmapUtil.compressImage(originFile)
        Observable.create<MultipartBody.Part> { subscriber ->
            val mediaType = "multipart/form-data".toMediaTypeOrNull()
            val requestFile = compressFile.asRequestBody(mediaType)
            subscriber.onNext(MultipartBody.Part.createFormData("file", compressFile.name, requestFile))
            subscriber.onCompleted()
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe { part ->
            val map: MutableMap<String, RequestBody> = HashMap()
            val consn = userConsn
            // conSn is sent as a multipart text field alongside the file part.
            map["conSn"] = toRequestBody(consn)
            Api.getInstance().convertIdPhoto(map, part, object  : Callback<UploadImageResult>{
                override fun onResponse(call: Call<UploadImageResult>, response: Response<UploadImageResult>) {
                    // callBack receives every response first, including unsuccessful ones. The
                    // toast below is only an addition for failed results.
                    callBack.onResponse(call,response)
                    val body = response.body()
                    if (body != null && !body.success) {
                        body.message?.let { it ->
                            val msg = if (it == "处理失败") "Processing failure" else it
                            ToastUtil.show(msg)
                        }
                    }
                }

                override fun onFailure(call: Call<UploadImageResult>, t: Throwable) {
                    callBack.onFailure(call,t)
                }
            })
        }
    }
}
