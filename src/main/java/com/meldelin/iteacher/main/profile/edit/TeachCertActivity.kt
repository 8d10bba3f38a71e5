/*
 * Shows a form for adding or editing one teaching certificate, checks it on save and hands it to
 * TeachCertViewModel, which reports back through LiveData. onCreate reads a
 * ProfileInfoResult.TeachingCertificates from the "object" extra and fills the form through
 * initData. Only after that does it attach the shared text watcher, so the prefilled text does not
 * count as an edit. The pickers, the text watcher and a newly cropped image set hasEdit, which
 * onSaveClick uses to choose the status it sends. A status of 1 makes the form read only, and a
 * status of 2 shows the rejection reason instead of the example.
 */
package com.meldelin.iteacher.main.profile.edit

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText

import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.evlario.foundation.base.GAScreenView
import com.evlario.foundation.core.track.GATracker
import com.evlario.old.InputMethodUtil
import com.evlario.old.StringUtil
import com.evlario.old.ToastUtil
import com.evlario.old.model.ProfileInfoResult
import com.evlario.old.utils.TimeUtils
import com.evlario.old.view.CommDialog2
import com.evlario.old.view.SinglePickerView
import com.meldelin.iteacher.R
import com.meldelin.iteacher.base.obtainViewModel
import com.meldelin.iteacher.databinding.ActivityTeachingCertBinding
import com.meldelin.iteacher.main.profile.SelectImageActivity
import com.meldelin.iteacher.utils.DateUtil

import kotlinx.android.synthetic.main.activity_teaching_cert.*

import java.util.Date

class TeachCertActivity : SelectImageActivity(), GAScreenView {

    /**
     * Text from the "content" extra. A type whose name occurs anywhere in it can't be picked
     * again, checked by substring in onSecletTypeClick.
     */
    private var hasMax: String? = null
    private var binding: ActivityTeachingCertBinding? = null
    /**
     * Becomes true once the user changes a text field, the type, the date or the image;
     * onSaveClick then sends status 0 instead of the loaded status.
     */
    private var hasEdit: Boolean = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.title_esl_teaching_cert)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_teaching_cert)
        viewModel =
            obtainViewModel(TeachCertViewModel())
        // The view model drives the loading indicator; any value other than true, null included,
        // hides it.
        viewModel?.showLoading?.observe(this, Observer {
            if (it == true) {
                showLoading()
            } else {
                dimissLoading()
            }
        })
        // After the view model signals completion, the caller receives RESULT_OK; false or null
        // values do nothing.
        viewModel?.isFinish?.observe(this, Observer {
            if (it == true) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        })
        // Editing starts enabled; initData turns it off for a certificate with status 1.
        binding?.editEnable = true
        val serializableExtra = intent?.getSerializableExtra("object")
        hasMax = intent?.getStringExtra("content")
        // Without a passed certificate the form stays empty, no delete action is shown and the
        // status checks below are skipped.
        if (serializableExtra != null) {
            val certificates = serializableExtra as? ProfileInfoResult.TeachingCertificates
            viewModel?.data?.value = certificates
            initData(viewModel?.data?.value!!)
            // A certificate whose id is "defaultid" or whose status is 1 gets no delete action.
            if (!TextUtils.equals(viewModel?.data?.value?.id, "defaultid")
                && viewModel?.data?.value?.certificateStatus != 1
            ) {
                setRightText(R.string.msg_operation_delete, View.OnClickListener {
                    // Ask for confirmation before deleting the certificate
                    CommDialog2.Builder(this)
                        .setPositiveStr(R.string.confirm_str)
                        .setNegativeStr(R.string.discard)
                        .setMessage(R.string.confirm_delete_teach_cert)
                        .setPositiveListener(View.OnClickListener {
                            // The id string is parsed to Long; a null certificate or id sends 0.
                            viewModel?.deleteCert(
                                this,
                                certificates?.id?.toLong() ?: 0L
                            )
                        })
                        .build()
                        .show()
                })
            }
            if (certificates?.certificateStatus == 2) {
                gExample.isVisible = false
                tvReason.isVisible = true
                val disapprovedReason = certificates.disapprovedReason
                // Each "##" in the reason becomes a period and a line break, so "Blurry##Wrong
                // name" is shown as "Blurry.\nWrong name" below the heading.
                tvReason.text = getString(R.string.disapproved_reason) + "\n\n" + disapprovedReason.replace("##", ".\n")
            } else {
                gExample.isVisible = true
                tvReason.isVisible = false
            }

            // Status 1 also blocks the image dialog through canEdit and hides the save button, on
            // top of the fields disabled in initData.
            if (certificates?.certificateStatus == 1) {
                canEdit = false
                tv_save.isVisible = false
            }
        }

        // While the field's text can scroll, the parent is told not to take the gesture, so a drag
        // scrolls the text rather than the page; the hold is lifted on ACTION_UP. Returning false
        // leaves normal touch handling to the EditText. The four listeners below repeat this for
        // the other fields.
        et_cert_number.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(
                v: View?,
                event: MotionEvent?
            ): Boolean {
                if (v?.id == com.tutorabc.iTeach.R.id.et_cert_number && canVerticalScroll(et_cert_number)) {
                    v.parent.requestDisallowInterceptTouchEvent(true)
                    if (event?.action == MotionEvent.ACTION_UP)
                        v.parent.requestDisallowInterceptTouchEvent(false)
                }
                return false
            }
        })

        et_issuing.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(
                v: View?,
                event: MotionEvent?
            ): Boolean {
                if (v?.id == com.tutorabc.iTeach.R.id.et_issuing && canVerticalScroll(et_issuing)) {
                    v.parent.requestDisallowInterceptTouchEvent(true)
                    if (event?.action == MotionEvent.ACTION_UP)
                        v.parent.requestDisallowInterceptTouchEvent(false)
                }
                return false
            }
        })

        et_full_name.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(
                v: View?,
                event: MotionEvent?
            ): Boolean {
                if (v?.id == com.tutorabc.iTeach.R.id.et_full_name && canVerticalScroll(et_full_name)) {
                    v.parent.requestDisallowInterceptTouchEvent(true)
                    if (event?.action == MotionEvent.ACTION_UP)
                        v.parent.requestDisallowInterceptTouchEvent(false)
                }
                return false
            }
        })

        et_hour_level_degree.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(
                v: View?,
                event: MotionEvent?
            ): Boolean {
                if (v?.id == com.tutorabc.iTeach.R.id.et_hour_level_degree && canVerticalScroll(et_hour_level_degree)) {
                    v.parent.requestDisallowInterceptTouchEvent(true)
                    if (event?.action == MotionEvent.ACTION_UP)
                        v.parent.requestDisallowInterceptTouchEvent(false)
                }
                return false
            }
        })

        et_email_address.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(
                v: View?,
                event: MotionEvent?
            ): Boolean {
                if (v?.id == com.tutorabc.iTeach.R.id.et_email_address && canVerticalScroll(et_email_address)) {
                    v.parent.requestDisallowInterceptTouchEvent(true)
                    if (event?.action == MotionEvent.ACTION_UP)
                        v.parent.requestDisallowInterceptTouchEvent(false)
                }
                return false
            }
        })

        // Attached only after initData, so the prefilled text leaves hasEdit false; any later
        // change in one of the five fields sets it.
        et_cert_number.addTextChangedListener(watcher)
        et_issuing.addTextChangedListener(watcher)
        et_full_name.addTextChangedListener(watcher)
        et_hour_level_degree.addTextChangedListener(watcher)
        et_email_address.addTextChangedListener(watcher)

    }

    /**
     * Options shown by the type picker, read by the picker's selected index.
     */
    private var arrayNames = arrayListOf("TESOL", "TEFL", "TESL", "Others")
    /**
     * Used in onSaveClick to decide whether the chosen type is kept or replaced by NAME_OTHER.
     */
    private var allNames = "TESOL,TEFL,TESL,Others"
    var imagePath: String? = null
    private var viewModel: TeachCertViewModel? = null
    /**
     * Gates only the image dialog; the pickers check binding.editEnable instead.
     */
    private var canEdit: Boolean = true

    /**
     * Runs before the text watcher is attached, so these setText calls do not mark the form as
     * edited. Type, image and date go through the binding variables rather than the views.
     */
    private fun initData(data: ProfileInfoResult.TeachingCertificates) {
        if (data.certificateStatus == 1)
            binding?.editEnable = false
        et_cert_number.setText(data.tcNum)
        et_issuing.setText(data.issuingAuthority)
        et_full_name.setText(data.fullName)
        et_hour_level_degree.setText(data.level)
        et_email_address.setText(data.email)
        binding?.imgUrl = data.tcUrl
        binding?.typeName = data.tcName
        binding?.issuTime = data.issueDate
    }

    fun onSecletTypeClick(v: View) {
        if (binding?.editEnable == false)
            return
        // The name is read from arrayNames at options2. With "content" equal to "TESOL,TEFL",
        // picking TEFL only shows a toast and leaves the type unchanged.
        SinglePickerView(this, arrayNames, OnOptionsSelectListener { options1, options2, options3, v ->
            // Types already listed in "content" can't be chosen again
            if (hasMax?.contains(arrayNames[options2]) == true) {
                ToastUtil.show(R.string.teach_cert_max)
                return@OnOptionsSelectListener
            }
            hasEdit = true
            binding?.typeName = arrayNames[options2]
        }).show()
    }

    fun onSelectTimeClick(v: View) {
        if (binding?.editEnable == false)
            return
        // The keyboard is hidden first so it does not cover the date picker.
        InputMethodUtil.hideInputMethod(this)
        DateUtil.showYMDPicker(this, object :
            OnTimeSelectListener {
            override fun onTimeSelect(
                date: Date?,
                v: View?
            ) {
                hasEdit = true
                // The chosen date is kept as text in TimeUtils.DATE_FORMAT_DATE and later copied
                // unchanged into issueDate.
                binding?.issuTime =
                    TimeUtils.formatTime(
                        date,
                        TimeUtils.DATE_FORMAT_DATE
                    )
            }

        })
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast: type, date, the five
     * text fields, email format, then an image, either already uploaded or newly cropped. Only
     * then is a new entity built from the form and passed to update.
     */
    fun onSaveClick(v: View) {
        if (TextUtils.isEmpty(binding?.typeName)) {
            ToastUtil.show("Please select the certificate type!")
            return
        }
        if (binding?.issuTime.isNullOrEmpty()) {
            ToastUtil.show("Please select the Date of Issue!")
            return
        }
        if (et_cert_number.text.isNullOrEmpty()) {
            ToastUtil.show("Please input the Certificate Number!")
            return
        }
        if (et_issuing.text.isNullOrEmpty()) {
            ToastUtil.show("Please input the Issuing Authority!")
            return
        }
        if (et_full_name.text.isNullOrEmpty()) {
            ToastUtil.show("Please input the Full Name on certificate!")
            return
        }
        if (et_hour_level_degree.text.isNullOrEmpty()) {
            ToastUtil.show("Please input the Hour/level/degree of the certificate!")
            return
        }
        if (et_email_address.text.isNullOrEmpty()) {
            ToastUtil.show("Please input the Registered email address with the organization!")
            return
        }

        val value = viewModel?.data?.value
        if (!StringUtil.isEmail(et_email_address.getText().toString())) {
            ToastUtil.show(R.string.tip_input_valid_email)
            return
        }
        // An existing tcUrl satisfies this check, so editing a saved certificate does not require
        // choosing the image again.
        if (TextUtils.isEmpty(value?.tcUrl) && TextUtils.isEmpty(imagePath)) {
            ToastUtil.show("Please select Image!")
            return
        }
        // A fresh entity is built instead of changing the loaded one; only its id and tcUrl are
        // carried over.
        val entity = ProfileInfoResult.TeachingCertificates()
        value?.id?.let { entity.id = it }
        value?.tcUrl?.let { entity.tcUrl = it }
        // Names found in allNames are kept, for example "TESL"; any other name is sent as
        // "Others".
        if (allNames.contains(binding?.typeName!!)) {
            entity.tcName = binding?.typeName!!
        } else {
            entity.tcName = NAME_OTHER
        }
        entity.tcNum = et_cert_number.getText().toString()
        entity.issuingAuthority = et_issuing.getText().toString()
        entity.fullName = et_full_name.getText().toString()
        entity.level = et_hour_level_degree.getText().toString()
        entity.email = et_email_address.getText().toString()
        entity.issueDate = binding?.issuTime!!
        var imgFlag = false
        // A newly cropped image counts as an edit and tells update to upload the file at
        // imagePath; otherwise an empty path is passed.
        if (!imagePath.isNullOrEmpty()) {
            imgFlag = true
            hasEdit = true
        }

        // A certificate loaded with status 2 and saved with no change keeps 2, while after any
        // edit it is sent with 0. A new certificate with no status also gets 0.
        if (hasEdit) {
            entity.certificateStatus = 0
        } else {
            if (value?.certificateStatus == null) {
                entity.certificateStatus = 0
            } else {
                entity.certificateStatus = value.certificateStatus
            }
        }
        GATracker.getInstance(this).logEvent("profile_certificate_save", hashMapOf("type" to entity.tcName))
        // The picked type is passed separately from entity.tcName, which may have been replaced by
        // "Others".
        viewModel?.update(entity, imgFlag, if (imgFlag) imagePath!! else "", binding?.typeName!!)
    }

    fun onAddImgClick(v: View) {
        if (canEdit)
            showDialog()
    }

    /**
     * Keeps the cropped file's path for upload on save and shows the image in the form at once.
     */
    override fun onCropImgReturnUrl(url: String?) {
        imagePath = url
        binding?.imgUrl = url
    }

    // Whether the text of the EditText is taller than its visible area
    private fun canVerticalScroll(editText: EditText): Boolean {
        val scrollY = editText.getScrollY()
        val scrollRange =
            editText.getLayout().getHeight() - (editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom())
        // scrollRange is the text layout height minus the view height without its top and bottom
        // compound padding. For a layout of 300, a view of 200 and paddings of 10 and 10, the
        // range is 300 − 180 = 120, so at scrollY 0 the check 0 < 119 returns true. When the text
        // fits, the range is zero or negative and the result is false.
        if (scrollRange == 0) return false
        return if (scrollY > 0 || scrollY < scrollRange - 1) true else false
    }

    /**
     * One watcher is shared by all five fields; only afterTextChanged acts, marking the form as
     * edited.
     */
    private val watcher = object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
        }

        override fun afterTextChanged(s: Editable?) {
            hasEdit = true
        }

    }

    /**
     * Name reported for this screen through GAScreenView.
     */
    override fun getScreenName(): String {
        return "profile_certificate"
    }

    /**
     * Sent as tcName when the picked type is not found in allNames.
     */
    private val NAME_OTHER = "Others"
}
