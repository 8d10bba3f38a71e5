/*
 * Shows the tutor's profile as a column of rows in ll_container and opens an editor or picker when
 * a row is tapped. The observer set up in onCreate writes seventeen values onto the first
 * seventeen children, matched by position, and redraws each time the view model publishes profile
 * data. onResume starts two requests each time: the view model's profile request and a field query
 * that fills the name and the photo. setListener tags every row from index 8 onward with its own
 * index, and onClick dispatches on that tag only after profile data has arrived.
 */
package com.meldelin.iteacher.main.profile.edit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer

import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.evlario.comm.track.TrackUtil
import com.evlario.foundation.base.GAScreenView
import com.evlario.foundation.core.track.GATracker
import com.evlario.module.IMeModule
import com.evlario.old.Api
import com.evlario.old.BaseTeacherApp
import com.evlario.old.InterviewBaseActivity
import com.evlario.old.SingleItemArrowView
import com.evlario.old.enums.VideoClipType
import com.evlario.old.model.ConnResult
import com.evlario.old.model.ProfileInfoResult
import com.evlario.old.model.QueryFieldsBody
import com.evlario.old.model.QueryFieldsResult
import com.evlario.old.model.UploadImageResult
import com.evlario.old.store.userConsn
import com.evlario.old.ui.photo.crop.Crop
import com.evlario.old.utils.TutorLog
import com.evlario.old.utils.ui.AvatarPhotoHelper
import com.evlario.old.view.SinglePickerView
import com.meldelin.iteacher.R
import com.meldelin.iteacher.base.obtainViewModel
import com.meldelin.iteacher.service.ApiManager

import kotlinx.android.synthetic.main.activity_profile.*

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProfileActivity : InterviewBaseActivity(), View.OnClickListener, GAScreenView {

    /**
     * Shown as the right-hand text for the ID, school and certificate rows in all cases, and for
     * the two intro rows only when a matching attachment exists.
     */
    private val statusUploaded = "uploaded"
    private var mAvatarPhotoHelper: AvatarPhotoHelper? = null

    /**
     * Rows before this index (basic info) get no click listener and are display only.
     */
    private val START_POSITION = 8
    /**
     * Each constant equals a child's index in ll_container and the tag setListener gives it, so
     * reordering the layout means changing these values.
     */
    private val CITY = 8
    private val HOME_ADDRESS = 9
    private val FIRST_LANGUAGE = 10
    private val CELL_PHONE = 11
    private val ID = 12
    private val SCHOOL_INFO = 13
    private val TEACH_CERT = 14
    private val BRIEF_INFO = 15
    private val BRIEF_INFO_JR = 16

    /**
     * Options for the first-language picker; the chosen string is sent to the server unchanged.
     */
    val ITEMS_LANGUAGE = arrayListOf(
        "Arabic",
        "American",
        "British",
        "French",
        "German",
        "Italian",
        "Japanese",
        "Korean",
        "Mandarin",
        "Portuguese",
        "Russian",
        "Spanish",
        "Tagalog",
        "Other"
    )

    var viewModel: ProfileViewModel? = null
    private var profileInfo: ProfileInfoResult? = null
    /**
     * Holds the data part of profileInfo, which onClick uses to prefill the editors.
     */
    private var profileInfoResult: ProfileInfoResult.Data? = null
    /**
     * Filled from the attachments in the observer and passed to startBrief in onClick.
     */
    private var brief: ProfileInfoResult.Attachment? = null
    private var briefJR: ProfileInfoResult.Attachment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        title = getString(R.string.title_profile)
        setContentView(R.layout.activity_profile)

        viewModel = obtainViewModel(ProfileViewModel())
        viewModel?.showLoading?.observe(this, Observer {
            when (it) {
                true -> showLoading()
                else -> dimissLoading()
            }
        })

        // Runs on each new profile result; a null result or null data still replaces profileInfo,
        // so onClick then ignores taps.
        viewModel?.profileInfoData?.observe(this, Observer {
            profileInfo = it
            if (it != null && it.data != null) {
                profileInfoResult = it.data

                val basicInfo = it.data!!.basicInfo ?: ProfileInfoResult.BasicInfo()
                // Keeps the part after ")": "(86)12345" splits into two pieces and gives "12345",
                // while a value with no ")" or with more than one gives null.
                val phoneNumber = it.data!!.cellPhone?.split(")")?.takeIf { it.size == 2 }?.let {
                    it[1]
                }

                it.data!!.attachments?.let {
                    // If several attachments share a type, the last one in the list is kept.
                    for (toEdit in it) {
                        if (toEdit.type == VideoClipType.TUTOR.type) { //TUTOR
                            brief = toEdit
                        } else if (toEdit.type == VideoClipType.JR.type) { //JR
                            briefJR = toEdit
                        }
                    }
                }

                val playIntroduction = if (brief == null) "" else statusUploaded
                val playIntroductionJR = if (briefJR == null) "" else statusUploaded
                // The order must match the child order in ll_container: indexes 0–7 are basic
                // info, 8 is the city row and 16 is the JR intro row.
                val stringArray = arrayOf(
                    basicInfo.fname,
                    basicInfo.lname,
                    basicInfo.dateOfBirth,
                    basicInfo.gender,
                    basicInfo.nationality,
                    basicInfo.email,
                    basicInfo.location,
                    basicInfo.livingAddr,
                    it.data!!.locationCity,
                    it.data!!.homeAddr,
                    it.data!!.firstLanguage,
                    phoneNumber,
                    statusUploaded,
                    statusUploaded,
                    statusUploaded,
                    playIntroduction,
                    playIntroductionJR
                )

                // Children that are not SingleItemArrowView are skipped by the safe cast, and so
                // are missing children, because getChildAt returns null for them.
                for (i in 0 until 17) {
                    val singleItemArrowView = ll_container.getChildAt(i) as? SingleItemArrowView
                    singleItemArrowView?.setTextRight(stringArray[i])
                }
            }
        })

        setListener()
    }

    /**
     * Asks for the photo URL and the first and last name of the current user; only the first
     * record is used, and a failed request is ignored.
     */
    fun getUserInfo() {
        val params = QueryFieldsBody().apply {
            this.conSns = arrayOf(userConsn.toInt())
            this.fields = arrayOf("adultPhotoImgUrl", "basicFname", "basicLname")
        }
        Api.getInstance().queryByFields(params, object : Callback<QueryFieldsResult> {
            override fun onResponse(
                call: Call<QueryFieldsResult>,
                response: Response<QueryFieldsResult>
            ) {
                val list = response.body()?.data
                if (null == list || list.isEmpty()) {
                    return
                }
                // Kotlin string concatenation turns a null name part into the text "null".
                txtName?.text = list[0].basicFname + " " + list[0].basicLname
                list[0].adultPhotoImgUrl?.let {
                    setPhoto(it)
                }
            }

            override fun onFailure(call: Call<QueryFieldsResult>, t: Throwable) {

            }
        })
    }

    /**
     * Shows head_bg while the image loads and when it fails, then crops the image to a circle.
     */
    fun setPhoto(url: String) {
        sdvHeader?.let {
            TutorLog.bugCheck("setPhoto url: $url")
            Glide.with(this)
                .load(url)
                .placeholder(R.mipmap.head_bg)
                .error(R.mipmap.head_bg)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .circleCrop()
                .into(it)
        }
    }

    override fun setTitle(): Int? {
        return R.string.title_profile
    }

    /**
     * Refreshing here, not only in onCreate, lets changes made in the editor screens show up when
     * the user returns to this one.
     */
    override fun onResume() {
        super.onResume()

        viewModel?.getConProfileInfo()
        getUserInfo()
    }

    override fun setListener() {
        // Tags are boxed Ints, and onClick compares them against the row constants.
        for (index in START_POSITION until ll_container.childCount) {
            ll_container.getChildAt(index).setOnClickListener(this)
            // the tag tells onClick which row was tapped
            ll_container.getChildAt(index).run {
                tag = index
            }
        }

        // Logs the tap to both trackers before opening the photo upload screen.
        clProfilePhoto.setOnClickListener {
            GATracker.getInstance(this).logEvent("profile_photo")
            TrackUtil.event("Function_Click","{\"detailId\":\"509\",\"Function_Name\":\"Profile photo\"}")
            startUploadPhotoActivity(this)
        }

        clProfilePhoto.setOnClickListener {
            GATracker.getInstance(this).logEvent("profile_photo")
            TrackUtil.event("Function_Click","{\"detailId\":\"509\",\"Function_Name\":\"Profile photo\"}")
            startUploadPhotoActivity(this)
        }
    }

    /**
     * Taps are ignored until the first profile result has arrived, because profileInfo is still
     * null before then.
     */
    override fun onClick(v: View?) {
        val module = BaseTeacherApp.getInstance().moduleManager.getModule("IMeModule")
        val iMeModule = module as? IMeModule
        if (profileInfo != null) {

            when (v!!.tag) {
                CITY -> {
                    startProfileEditActivity(this, 0, profileInfoResult?.locationCity)
                }
                HOME_ADDRESS -> {
                    startProfileEditActivity(this, 1, profileInfoResult?.homeAddr)
                }
                FIRST_LANGUAGE -> {
                    // The chosen language is saved straight from the picker without opening a
                    // separate editor screen.
                    SinglePickerView(this, ITEMS_LANGUAGE,
                                     object : OnOptionsSelectListener {
                                         override fun onOptionsSelect(
                                             options1: Int,
                                             option2: Int,
                                             options3: Int,
                                             v: View?
                                         ) {

                                             showLoading()
                                             // On success the profile is reloaded so the observer
                                             // redraws the language row; on failure, or when
                                             // success is false or missing, only the loading
                                             // indicator is hidden.
                                             ApiManager.updateProfileRequest(
                                                 6, ITEMS_LANGUAGE[option2],
                                                 object : Callback<ConnResult> {
                                                     override fun onFailure(
                                                         call: Call<ConnResult>,
                                                         t: Throwable
                                                     ) {
                                                         dimissLoading()
                                                     }

                                                     override fun onResponse(
                                                         call: Call<ConnResult>,
                                                         response: Response<ConnResult>
                                                     ) {
                                                         dimissLoading()
                                                         response.body()?.success?.let {
                                                             if (it) {
                                                                 viewModel?.getConProfileInfo()
                                                             }
                                                         }
                                                     }
                                                 })
                                         }
                                     }).show()
                }
                CELL_PHONE -> {
                    startProfileEditActivity(this, 2, profileInfoResult?.cellPhone)
                }
                ID -> {
                    // Passes the first identity record, or null when the list is null or empty.
                    val identifyInfos = profileInfoResult?.identifyInfos?.takeIf {
                        it.isNotEmpty()
                    }?.get(0)
                    startEditProfileIdActivity(this, identifyInfos)
                }
                SCHOOL_INFO -> {
                    startSchoolInfoActivity(this, profileInfoResult?.schoolInfo)
                }
                TEACH_CERT -> {

                    // profileInfo cannot be null here because of the check at the top of onClick.
                    goTeacherCertList(this, profileInfo!!)
                }
                BRIEF_INFO -> {
                    // brief may be null when no tutor intro has been uploaded; the home address
                    // falls back to an empty string.
                    iMeModule?.startBrief(
                        this,
                        brief, VideoClipType.TUTOR.type, profileInfoResult?.homeAddr ?: ""
                    )
                }
                BRIEF_INFO_JR -> {
                    iMeModule?.startBrief(
                        this,
                        briefJR, VideoClipType.JR.type, profileInfoResult?.homeAddr ?: ""
                    )
                }
            }
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // The helper sees every result, including cancelled ones, before the RESULT_OK check
        // below.
        mAvatarPhotoHelper?.onActivityResult(requestCode, resultCode, data)

        if (resultCode != Activity.RESULT_OK) return

        // Only a successful crop that returns a "path" extra starts an upload.
        if (requestCode == Crop.REQUEST_CROP) {
            data?.getStringExtra("path")?.let {
                uploadImageRequest(it)
            }
        }

    }

    /**
     * Sends the image together with the education level: -1 becomes "", 3 becomes "3", and null
     * becomes "null" through toString. The third argument is always "1".
     */
    private fun uploadImageRequest(imageUrl: String) {
        val highestLevelEdu = profileInfoResult?.schoolInfo?.highestLevelEdu
        ApiManager.uploadImageRequest(
            imageUrl,
            (if (highestLevelEdu.toString() == "-1") "" else highestLevelEdu).toString(),
            1.toString(), object : Callback<UploadImageResult> {
                override fun onFailure(
                    call: Call<UploadImageResult>,
                    t: Throwable
                ) {
                    dimissLoading()
                }

                override fun onResponse(
                    call: Call<UploadImageResult>,
                    response: Response<UploadImageResult>
                ) {
                    // The response body is not checked, and the new photo appears only after the
                    // next getUserInfo in onResume.
                    dimissLoading()
                }
            })
    }

    /**
     * Screen name reported to GA.
     */
    override fun getScreenName(): String? {
        return "profile";
    }
}
