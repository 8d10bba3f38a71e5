/*
 * Lets the user choose and crop two profile photos, a top one and a bottom one, and submit them
 * through UploadPhotoViewModel. onTopClick and onBottomClick set isClickTop and call showDialog,
 * and the cropped image URL comes back in onCropImgReturnUrl. A top image is first sent to
 * convertPhoto and is shown only if the server returns a non-empty URL, while a bottom image is
 * shown at once. showPhoto writes the URL into the matching LiveData and refreshes the submit
 * state. The loading indicator follows the view model's showLoading LiveData, and
 * showLoadingWhenResume delays it when a conversion starts while the activity is not resumed.
 */
package com.meldelin.iteacher.main.profile.edit

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.evlario.comm.track.TrackUtil
import com.evlario.foundation.base.GAScreenView
import com.evlario.foundation.core.track.GATracker
import com.evlario.old.model.UploadImageResult
import com.evlario.old.view.CommDialog2
import com.meldelin.iteacher.R
import com.meldelin.iteacher.base.obtainViewModel
import com.meldelin.iteacher.databinding.ActivityUploadPhotoBinding
import com.meldelin.iteacher.main.profile.SelectImageActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UploadPhotoActivity : SelectImageActivity(), GAScreenView {
    private var binding: ActivityUploadPhotoBinding? = null
    private var viewModel: UploadPhotoViewModel? = null
    /**
     * Set when a conversion starts while the activity is not resumed, so that onResume shows the
     * indicator; both convertPhoto callbacks clear it.
     */
    private var showLoadingWhenResume = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.upload_photo_title)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_upload_photo)
        binding?.setLifecycleOwner(this)
        viewModel = obtainViewModel(UploadPhotoViewModel())
        binding?.setViewModel(viewModel)

        // A null value counts as false and dismisses the indicator.
        viewModel?.showLoading?.observe(this, Observer<Boolean> { aBoolean: Boolean? ->
            if (aBoolean != null && aBoolean) {
                showLoading()
            } else {
                dimissLoading()
            }
        })
        viewModel?.getStatus()
        val linkStr = getString(R.string.img_head_link)
        val tipStr = getString(R.string.img_head_tip)
        val spannableString = SpannableString(tipStr + "  " + linkStr)
        val span = ForegroundColorSpan(resources.getColor(R.color.color_text_link))
        // The link starts after the tip and the two-space separator
        spannableString.setSpan(URLSpan(linkStr), tipStr.length + 2, tipStr.length + linkStr.length + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // This uses the same range as the URLSpan so that the link text is coloured; for example,
        // tip "ab" and link "cd" give "ab  cd", and both spans cover indexes 4 until 6.
        spannableString.setSpan(span, tipStr.length + 2, tipStr.length + linkStr.length + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val tipTv = findViewById<TextView>(R.id.txtTip)
        // Without LinkMovementMethod the URLSpan does not respond to taps.
        tipTv.movementMethod = LinkMovementMethod.getInstance()
        tipTv.text = spannableString
        val submitTv = findViewById<TextView>(R.id.tvSubmit)
        submitTv.setOnClickListener { view: View? ->
            GATracker.getInstance(this).logEvent("profile_photo_submit")
            viewModel?.sumbmitImg()
        }
    }

    override fun onResume() {
        super.onResume()
        if (showLoadingWhenResume) {
            showLoading()
        }
    }

    override fun getScreenName(): String {
        return "profile_photo"
    }

    fun onTopClick(v: View) {
        GATracker.getInstance(this).logEvent("profile_photo_adult")
        TrackUtil.event("Function_Click", "{\"detailId\":\"510\",\"Function_Name\":\"Tutor Photo\"}")
        val value = viewModel?.statusData?.value
        // The top photo can be changed only when statusData is not 1, and a null status also
        // allows it.
        if (value == null || value != 1) {
            viewModel?.isClickTop = true
            showDialog()
        }
    }

    fun onBottomClick(v: View) {
        GATracker.getInstance(this).logEvent("profile_photo_junior")
        TrackUtil.event("Function_Click", "{\"detailId\":\"511\",\"Function_Name\":\"Jr Photo\"}")
        viewModel?.isClickTop = false
        showDialog()
    }

    private fun showPhoto(url: String?) {
        if (viewModel?.isClickTop == true) {
            // Reuses the current PhotoUrl if there is one, stores a null url as an empty string
            // and clears isOrigin, then reassigns the value so observers are notified.
            val topUrl = viewModel?.topUrl?.value ?: PhotoUrl()
            topUrl.url = url ?: ""
            topUrl.isOrigin = false
            viewModel?.topUrl?.value = topUrl
        } else {
            val bottomUrl = viewModel?.bottomUrl?.value ?: PhotoUrl()
            bottomUrl.url = url ?: ""
            bottomUrl.isOrigin = false
            viewModel?.bottomUrl?.value = bottomUrl
        }
        // Runs after either branch, so the submit state follows the new URL.
        viewModel?.updateShowSubmit()
    }

    override fun onCropImgReturnUrl(imgUrl: String?) {
        // The top photo is converted on the server before it is shown
        if (viewModel?.isClickTop == true) {
            // Shows the indicator at once only while resumed, and otherwise leaves it for
            // onResume.
            if (isResume()) {
                showLoading()
            } else {
                showLoadingWhenResume = true
            }
            viewModel?.convertPhoto(imgUrl, object : Callback<UploadImageResult> {
                override fun onResponse(call: Call<UploadImageResult>, response: Response<UploadImageResult>) {
                    showLoadingWhenResume = false
                    dimissLoading()
                    // With a null body, only the indicator is dismissed and no photo or failure
                    // dialog appears.
                    if (response.body() != null) {
                        if (response.body()!!.success) {
                            val data = response.body()!!.data
                            // A successful response with empty data is treated as a conversion
                            // failure.
                            if (TextUtils.isEmpty(data)) {
                                showConvertFail(imgUrl)
                            } else {
                                showPhoto(data)
                            }
                        } else {
                            showConvertFail(imgUrl)
                        }
                    }
                }

                override fun onFailure(call: Call<UploadImageResult>, t: Throwable) {
                    showLoadingWhenResume = false
                    dimissLoading()
                    showConvertFail(imgUrl)
                }
            })
        } else {
            showPhoto(imgUrl)
        }
    }

    fun showConvertFail(imgUrl: String?) {
        // The positive button re-runs onCropImgReturnUrl with the same cropped URL; it converts
        // again only if isClickTop is still true, and otherwise shows the image directly.
        CommDialog2.Builder(this).setMessage(R.string.convert_fail).setPositiveListener { v: View? -> onCropImgReturnUrl(imgUrl) }.build().show()
    }
}
