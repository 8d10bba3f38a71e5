/*
 * Runs a two-page profile form and submits it. Both pager fragments report through one
 * ProfileListener: step 1 copies its answers into profileBody.data and turns to page two, and step
 * 2 copies the rest, then opens a confirmation dialog, after a server check when a referral code
 * was entered. Confirming uploads profileBody, then fetches the user's status to pick the next
 * interview screen, and finishes the activity. profileBody and education are shared state and must
 * be filled by the two save callbacks before submitProfile reads them.
 */
package com.meldelin.iteacher.interview

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.evlario.comm.track.TrackUtil
import com.evlario.module.IInterviewModule
import com.evlario.old.Api
import com.evlario.old.ApiCallback
import com.evlario.old.BaseTeacherApp
import com.evlario.old.InterviewBaseActivity
import com.evlario.old.TeacherBaseActivity
import com.evlario.old.ToastUtil
import com.evlario.old.enums.Gender
import com.evlario.old.enums.StatusCode
import com.evlario.old.model.ContractInfoResult
import com.evlario.old.model.CreateProfileBody
import com.evlario.old.model.RegionInfoResult
import com.evlario.old.model.UserStatusResult
import com.evlario.old.store.getLocalUser
import com.evlario.old.view.CommDialog
import com.evlario.old.view.CommonFragmentPagerAdapter
import com.evlario.old.view.NoScrollViewPager
import com.meldelin.iteacher.R
import com.meldelin.iteacher.databinding.ActivityCreateProfileBinding

class CreateProfileActivity : InterviewBaseActivity() {

    /**
     * Assigned in onCreate by data binding; nothing below reads it, as views are looked up through
     * findViewById.
     */
    lateinit var binding: ActivityCreateProfileBinding
    /**
     * Accumulates the answers of both steps and is the payload sent by uploadProfile.
     */
    lateinit var profileBody: CreateProfileBody
    /**
     * Set only in onStep2Save; the confirmation dialog reads its text, so reading it before step 2
     * is saved throws UninitializedPropertyAccessException.
     */
    lateinit var education: ContractInfoResult.Item

    /**
     * Pager indices, matching the order of the fragment list passed to the adapter in
     * initProfilePager.
     */
    private val pageStep1 = 0
    private val pageStep2 = 1

    /**
     * Callbacks the two fragments use to hand validated answers back; nullable parameters are
     * optional answers that the body may store as null.
     */
    interface ProfileListener {
        fun onStep1Save(firstName: String,
                        lastName: String,
                        gender: Gender,
                        birthDay: String,
                        nationality: RegionInfoResult,
                        location: RegionInfoResult,
                        state: RegionInfoResult?,
                        countryCode: String?,
                        cellPhone: String?,
                        workPermit: String)

        fun onStep2Save(education: ContractInfoResult.Item,
                        certificateName: String,
                        certificateCode: String,
                        experience: ContractInfoResult.Item,
                        hearUs: String,
                        referralCode: String,
                        position: String,
                        industry: String,
                        speakChinese: String)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_profile)
        // The listener writes through profileBody.data?.apply, so without this Body instance every
        // answer would be silently dropped.
        profileBody = CreateProfileBody().apply {
            data = CreateProfileBody.Body()
        }
        // The info icon in the toolbar opens the notice dialog.
        setRightIcon(R.mipmap.btn_info, object : View.OnClickListener {
            override fun onClick(view: View) {
                showNotice()
            }
        })
        initProgress()
        initProfilePager()
        toolbar?.setBackgroundResource(R.color.color_primary_background)
    }

    /**
     * Marks the progress header at its first stage: the create-profile label takes the primary
     * color, and the later labels are greyed, with tvStep2 and tvStep3 disabled.
     */
    private fun initProgress() {
        findViewById<TextView>(R.id.desc_create_profile).setTextColor(resources.getColor(R.color.color_primary))
        findViewById<TextView>(R.id.desc_rock_interview).setTextColor(resources.getColor(R.color.color_text_black_fourth))
        findViewById<TextView>(R.id.desc_start_teaching).setTextColor(resources.getColor(R.color.color_text_black_fourth))
        findViewById<TextView>(R.id.tvStep2).isEnabled = false
        findViewById<TextView>(R.id.tvStep3).isEnabled = false
    }

    private fun initProfilePager() {
        // A single listener object serves both fragments, so both steps write into the same
        // profileBody.
        val listener: ProfileListener = object : ProfileListener {
            override fun onStep1Save(firstName: String,
                                     lastName: String,
                                     gender: Gender,
                                     birthDay: String,
                                     nationality: RegionInfoResult,
                                     location: RegionInfoResult,
                                     state: RegionInfoResult?,
                                     countryCode: String?,
                                     cellPhone: String?,
                                     workPermit: String) {
                profileBody.data?.apply {
                    this.firstName = firstName
                    this.lastName = lastName
                    // Gender is stored as its value, and regions as separate name and code fields.
                    this.gender = gender.value
                    this.birthday = birthDay
                    this.nationality = nationality.name
                    this.nationalityCode = nationality.code
                    this.location = location.name
                    this.locationCode = location.code
                    this.phoneCountryCode = countryCode
                    this.userPhone = cellPhone
                    // A null state leaves both states and stateCode null.
                    this.states = state?.name
                    this.stateCode = state?.code
                    this.workPermit = workPermit
                }
                // Only after step 1 is stored does the form move to the second page; the pager
                // itself is NoScrollViewPager.
                findViewById<NoScrollViewPager>(R.id.vpContainer).currentItem = pageStep2
            }

            override fun onStep2Save(education: ContractInfoResult.Item,
                                     certificateName: String,
                                     certificateCode: String,
                                     experience: ContractInfoResult.Item,
                                     hearUs: String,
                                     referralCode: String,
                                     position: String,
                                     industry: String,
                                     speakChinese: String) {
                profileBody.data?.apply {
                    // Kept on the activity because the body stores only education.value, while the
                    // confirmation dialog shows education.text.
                    this@CreateProfileActivity.education = education
                    this.highestEducation = education.value
                    this.hasCertificate = certificateCode
                    this.certificateName = certificateName
                    this.yearsExperience = experience.value
                    this.knowChannel = hearUs
                    this.mgmCode = referralCode
                    this.position = position
                    this.industry = industry
                    this.speakChinese = speakChinese
                    // If there is no local user, neither the check nor the dialog runs, and the
                    // save gives no feedback.
                    val currentUser = getLocalUser()
                    currentUser?.let {
                        this.userId = it.userId
                        // For example, an empty code goes straight to confirmation, while "ABC" is
                        // first validated by checkReferrerCode.
                        if (TextUtils.isEmpty(referralCode)) {
                            submitProfile()
                        } else {
                            checkReferrerCode(referralCode)
                        }
                    }
                }
            }
        }
        val step1 = CreateProfile1Fragment()
        step1.setProfileListener(listener)
        val step2 = CreateProfile2Fragment()
        step2.profileListener = listener
        // The pre-filled code comes from the launching intent and is null when the extra is
        // absent.
        step2.referralCode = intent.getStringExtra("referral_code")
        // The list order defines the page indices, with step1 at pageStep1 and step2 at pageStep2.
        findViewById<NoScrollViewPager>(R.id.vpContainer).adapter = CommonFragmentPagerAdapter(supportFragmentManager, listOf(step1, step2), false)
    }

    private fun showNotice() {
        CommDialog.Builder(this)
                .setBodyView(R.layout.view_create_profile_notice)
                .setPositiveButton(R.string.change_ok, null)
                .setIcon(R.mipmap.icon_notice)
                .build().show()
    }

    /**
     * On the second page, back returns to step 1 and keeps the entered data; on step 1 the
     * activity closes as usual.
     */
    override fun onBackPressed() {
        if (findViewById<NoScrollViewPager>(R.id.vpContainer).currentItem == pageStep2) {
            findViewById<NoScrollViewPager>(R.id.vpContainer).currentItem = pageStep1
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Nothing is uploaded until the user presses the positive button of this dialog.
     */
    private fun submitProfile() {
        CommDialog.Builder(this)
                .setIcon(R.mipmap.icon_confirm)
                .setBodyView(R.layout.view_tip_create_profile)
                .setPositiveButton(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        uploadProfile()
                    }
                }).setCommDialogListener(object : CommDialog.CommDialogListener {
                    // Fills the summary views from the already populated body when the dialog
                    // builds its content.
                    override fun onCreateBodyView(contentView: View?, dialog: CommDialog) {
                        profileBody.data?.apply {
                            contentView?.run {
                                val tvName = this.findViewById<TextView>(R.id.tvName)
                                val tvBirth = this.findViewById<TextView>(R.id.tvBirth)
                                val tvNationality = this.findViewById<TextView>(com.tutorabc.iTeach.R.id.tvNationality)
                                val tvLocation = this.findViewById<TextView>(com.tutorabc.iTeach.R.id.tvLocation)
                                val tvEducation = this.findViewById<TextView>(com.tutorabc.iTeach.R.id.tvEducation)
                                // Shows first and last name joined by one space.
                                tvName.text = "${this@apply.firstName} ${this@apply.lastName}"
                                tvBirth.text = this@apply.birthday
                                tvNationality.text = this@apply.nationality
                                tvLocation.text = this@apply.location
                                // Depends on education having been assigned in onStep2Save, which
                                // is the only path that reaches submitProfile.
                                tvEducation.text = this@CreateProfileActivity.education.text
                            }
                        }
                    }
                }).setNegativeButton().build().show()
    }

    /**
     * Server validation of an entered code: true leads to the confirmation dialog, and false shows
     * an error toast and submits nothing, so the user can correct the code and save step 2 again.
     */
    private fun checkReferrerCode(referrerCode: String?) {
        Api.getInstance()
                .checkReferrerCode(this, referrerCode, object : ApiCallback<Boolean>() {
                    override fun onResponse(activity: TeacherBaseActivity?, responseBody: Boolean) {
                        super.onResponse(activity, responseBody)
                        if (responseBody) {
                            submitProfile()
                        } else {
                            ToastUtil.show(R.string.referral_code_error)
                        }
                    }
                })
    }

    private fun uploadProfile() {
        // Records the apply-done click before the request is sent, whether or not the upload then
        // succeeds.
        TrackUtil.event("Function_Click", "{\"detailId\":\"901\",\"Function_Name\":\"Apply_Done\"}")
        Api.getInstance().uploadProfile(this, profileBody, object : ApiCallback<Any>() {
            override fun onResponse(activity: TeacherBaseActivity?, responseBody: Any) {
                super.onResponse(activity, responseBody)
                // Only a successful response triggers the status lookup; other outcomes are left
                // to the ApiCallback base class.
                loadStatus()
            }
        })
    }

    /**
     * Routes the user according to the status the server reports after the upload.
     */
    private fun loadStatus() {
        Api.getInstance().getUserStatus(this, object : ApiCallback<UserStatusResult>() {
            override fun onResponse(activity: TeacherBaseActivity?, userStatus: UserStatusResult) {
                super.onResponse(activity, userStatus)
                // The module is looked up by name, and if the result is not an IInterviewModule it
                // stays null and no screen is started.
                val managerModule = BaseTeacherApp.getInstance().moduleManager.getModule("IInterviewModule")
                var interviewModule: IInterviewModule? = null
                if (managerModule is IInterviewModule) {
                    interviewModule = managerModule
                }
                val status = userStatus.statusCode
                val pending: Int = StatusCode.SCHEDULING.code
                // A status equal to SCHEDULING.code opens the interview result screen with that
                // code. PREPARING.code opens the interview chooser. A null or any other status
                // starts nothing.
                if (status != null && status == pending) {
                    if (interviewModule != null) {
                        interviewModule.startInterviewResult(this@CreateProfileActivity, StatusCode.SCHEDULING.code, null, null, null)
                    }
                } else {
                    val preparing: Int = StatusCode.PREPARING.code
                    if (status != null && status == preparing && interviewModule != null) {
                        interviewModule.startChooseInterview(this@CreateProfileActivity)
                    }
                }
                // Runs after any received status, so back navigation does not return to the
                // submitted form.
                finish()
            }
        })
    }
}
