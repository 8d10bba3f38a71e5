/*
 * Runs the screen where a candidate chooses how to be interviewed. onCreate binds the layout with
 * this activity as click handler, paints a fixed progress header, then starts loadStatus. Only a
 * successful status response triggers loadPayment, so the two requests always run in that order.
 * The payment response is stored in payment and reveals the earnings row. onClick either opens a
 * dialog built from that stored payment or saves the chosen interview type on the server, and only
 * after that save succeeds does it hand off to the interview module.
 */
package com.meldelin.iteacher.interview

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingUtil
import com.evlario.comm.track.TrackUtil
import com.evlario.foundation.base.GAScreenView
import com.evlario.foundation.core.track.GATracker
import com.evlario.module.IInterviewModule
import com.evlario.old.Api
import com.evlario.old.ApiCallback
import com.evlario.old.BaseTeacherApp
import com.evlario.old.InterviewBaseActivity
import com.evlario.old.StringUtil
import com.evlario.old.TeacherBaseActivity
import com.evlario.old.enums.InterviewFlag
import com.evlario.old.enums.InterviewType
import com.evlario.old.model.PaymentBody
import com.evlario.old.model.PaymentResult
import com.evlario.old.model.UserStatusResult
import com.evlario.old.store.getLocalUser
import com.evlario.old.view.ArrowLinearLayout
import com.evlario.old.view.CommDialog
import com.meldelin.iteacher.R
import com.meldelin.iteacher.databinding.ActivityRockInterviewBinding

/**
 * Implements GAScreenView so the screen reports the name returned by getScreenName for analytics.
 */
class RockInterviewActivity : InterviewBaseActivity(), View.OnClickListener, GAScreenView {
    /**
     * Fixed value handed to startGuideAutoInterview when the automated path is chosen.
     */
    val trStatus = 1
    var location: String? = null

    /**
     * Stays null until loadPayment succeeds; while null, showPayment does nothing.
     */
    var payment: PaymentResult? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityRockInterviewBinding = DataBindingUtil.setContentView(this, R.layout.activity_rock_interview)
        // Routes clicks declared in the data-bound layout to onClick below.
        binding.clickListener = this

        setTopProgress()
        // loadStatus chains loadPayment on success, so payment data is requested only after the
        // option rows are set.
        loadStatus()
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Both the recruiter row and the PC interview text save the same SPEAK_RECRUITER type.
            R.id.alRecruiter, R.id.tvPCInterview -> saveInterviewType(InterviewType.SPEAK_RECRUITER.type)
            R.id.tvAutoInterview -> saveInterviewType(InterviewType.AUTO.type)
            R.id.alEarn -> showPayment()
        }
    }

    /**
     * Sets a fixed progress state: step 1 shows its image instead of its number, step 3 is
     * disabled and the first two descriptions take the primary color.
     */
    private fun setTopProgress() {
        findViewById<TextView>(R.id.tvStep1).visibility = View.GONE
        findViewById<ImageView>(R.id.ivStep1).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvStep3).isEnabled = false
        findViewById<TextView>(R.id.vStep1Progress).isEnabled = true
        findViewById<TextView>(R.id.desc_create_profile).setTextColor(resources.getColor(R.color.color_primary))
        findViewById<TextView>(R.id.desc_rock_interview).setTextColor(resources.getColor(R.color.color_primary))
    }

    private fun showPayment() {
        payment?.let {
            GATracker.getInstance(this).logEvent("rock_interview_payment")
            TrackUtil.event("Function_Click", "{\"detailId\":\"1001\",\"Function_Name\":\"Payment_view\"}")
            // Without both 25-minute session rates, pay is shown as an hourly rate only
            var isTeacher25 = false
            // A null rate does not equal 0.0, so only an explicit zero selects the hourly layout.
            // For example, minPay25Session = 0.0 gives hourly mode, while a null rate keeps
            // session mode and later prints as 0.0 through the ?: defaults.
            if (it.maxPay25Session == 0.0 || it.minPay25Session == 0.0) {
                isTeacher25 = true
            }
            // The OK button has no listener. The body comes from view_payment_dialog and is filled
            // in onCreateBodyView once the view exists.
            CommDialog.Builder(this)
                    .setPositiveButton(R.string.change_ok, null)
                    .setBodyView(R.layout.view_payment_dialog)
                    .setCommDialogListener(object : CommDialog.CommDialogListener {
                        override fun onCreateBodyView(contentView: View?, dialog: CommDialog) {
                            val tvTip: TextView? = contentView?.findViewById(R.id.tip)
                            val tvHour: TextView? = contentView?.findViewById(R.id.tv45)
                            val tvHourAmount: TextView? = contentView?.findViewById(R.id.tv45Amount)
                            // A missing minPay or maxPay falls back to 0.0 before formatting.
                            val minPay45 = (StringUtil.getDouble2(it.minPay ?: 0.0))
                            val maxPay45 = (StringUtil.getDouble2(it.maxPay ?: 0.0))

                            if (isTeacher25) {
                                tvTip?.setText(R.string.tip_payment_hour)
                                // Builds the text as currency, a space, min~max, a slash and the
                                // per-hour word. The session branch below differs only in its unit
                                // and labels.
                                tvHourAmount?.setText(it.currency + " " + minPay45 + "~" + maxPay45 + "/" + getString(R.string.hour_lower))
                                tvHour?.setText(R.string.hourly_rate)
                            } else {
                                tvTip?.setText(R.string.tip_payment)
                                tvHourAmount?.setText(it.currency + " " + minPay45 + "~" + maxPay45 + "/" + getString(R.string.session_lower))
                                tvHour?.setText(R.string.session_45)
                            }

                            // The 25-minute group is hidden in hourly mode and shown with its own
                            // range and bonus otherwise.
                            val group25: Group? = contentView?.findViewById(R.id.g25)
                            if (isTeacher25) {
                                group25?.visibility = View.GONE
                            } else {
                                group25?.visibility = View.VISIBLE
                                val tv25: TextView? = contentView?.findViewById(R.id.tv25Amount)
                                val tv25Tips: TextView? = contentView?.findViewById(R.id.tv25AmountTip)

                                val minPay25 = (StringUtil.getDouble2(it.minPay25Session ?: 0.0))
                                val maxPay25 = (StringUtil.getDouble2(it.maxPay25Session ?: 0.0))
                                val upTo25 = (StringUtil.getDouble2(it.upToBonus25Session ?: 0.0))

                                tv25?.text = it.currency + " " + minPay25 + "~" + maxPay25 + "/" + getString(R.string.session_lower)
                                // Fills the up_to_amount template with the currency and the
                                // formatted 25-minute bonus.
                                tv25Tips?.text = getString(R.string.up_to_amount, it.currency, upTo25.toString())
                            }
                        }
                    }).build().show()
        }
    }

    private fun loadPayment() {
        val localUser = getLocalUser()
        // With no local user or userId, no request is sent, payment stays null and the earnings
        // row keeps its layout visibility.
        localUser?.userId?.let { userId ->
            val body = PaymentBody(userId)
            Api.getInstance().loadPayment(this, body, object : ApiCallback<PaymentResult>() {
                override fun onResponse(activity: TeacherBaseActivity?, responseBody: PaymentResult) {
                    super.onResponse(activity, responseBody)
                    // Stored before the visibility check, so the dialog can open even when the row
                    // stays hidden.
                    this@RockInterviewActivity.payment = responseBody

                    responseBody.minPay?.let {
                        // Only a positive minPay shows the earnings row; null or zero leaves it as
                        // it was.
                        if (it > 0) {
                            this@RockInterviewActivity.findViewById<ArrowLinearLayout>(R.id.alEarn).visibility = View.VISIBLE
                        }

                    }

                }

                // Failures are ignored, so payment stays null and tapping the earnings row does
                // nothing.
                override fun onFailure(activity: TeacherBaseActivity?, message: String) {
                }
            })
        }
    }

    /**
     * Saves the choice first and navigates only from the success callback.
     */
    private fun saveInterviewType(type: Int) {
        Api.getInstance().saveInterviewType(this, type, object : ApiCallback<Any>() {
            override fun onResponse(activity: TeacherBaseActivity?, responseBody: Any) {
                super.onResponse(activity, responseBody)

                // The module is looked up by name; if it is absent or of another type, as? yields
                // null and the navigation calls are skipped.
                val module = BaseTeacherApp.getInstance().moduleManager.getModule("IInterviewModule") as? IInterviewModule
                if (type == InterviewType.AUTO.type) {
                    GATracker.getInstance(this@RockInterviewActivity).logEvent("rock_interview_automated")
                    TrackUtil.event("Function_Click", "{\"detailId\":\"1002\",\"Function_Name\":\"Auto\"}")
                    module?.startGuideAutoInterview(this@RockInterviewActivity, trStatus)
                    // Only the automated path closes this screen; after the recruiter path it
                    // remains on the back stack.
                    this@RockInterviewActivity.finish()
                } else if (type == InterviewType.SPEAK_RECRUITER.type) {
                    GATracker.getInstance(this@RockInterviewActivity).logEvent("rock_interview_recruiter")
                    TrackUtil.event("Function_Click", "{\"detailId\":\"1003\",\"Function_Name\":\"Recruit\"}")
                    module?.startSpeakRecruiter(this@RockInterviewActivity, false)
                }
            }
        })
    }

    private fun loadStatus() {
        // Passes null rather than this as the activity and does not call super.onResponse, unlike
        // the other callbacks here.
        Api.getInstance().getUserStatus(null, object : ApiCallback<UserStatusResult>() {
            override fun onResponse(activity: TeacherBaseActivity?, userStatus: UserStatusResult) {


                this@RockInterviewActivity.location = userStatus.candidateInfo?.location

                // Each flag selects which option rows show. For example, OnlyAuto shows only
                // alAuto, while an unrecognised value hides all three rows.
                when (userStatus.interviewFlag) {
                    InterviewFlag.ALL.value -> {
                        this@RockInterviewActivity.findViewById<ArrowLinearLayout>(R.id.alAuto).visibility = View.VISIBLE
                        this@RockInterviewActivity.findViewById<ArrowLinearLayout>(R.id.alRecruiter).visibility = View.VISIBLE
                        this@RockInterviewActivity.findViewById<ArrowLinearLayout>(R.id.alOnlyPC).visibility = View.GONE
                    }
                    InterviewFlag.OnlyAuto.value -> {
                        this@RockInterviewActivity.findViewById<ArrowLinearLayout>(R.id.alAuto).visibility = View.VISIBLE
                        this@RockInterviewActivity.findViewById<ArrowLinearLayout>(R.id.alRecruiter).visibility = View.GONE
                        this@RockInterviewActivity.findViewById<ArrowLinearLayout>(R.id.alOnlyPC).visibility = View.GONE
                    }
                    InterviewFlag.OnlyPC.value -> {
                        this@RockInterviewActivity.findViewById<ArrowLinearLayout>(R.id.alAuto).visibility = View.GONE
                        this@RockInterviewActivity.findViewById<ArrowLinearLayout>(R.id.alRecruiter).visibility = View.GONE
                        this@RockInterviewActivity.findViewById<ArrowLinearLayout>(R.id.alOnlyPC).visibility = View.VISIBLE
                    }
                    else -> {
                        this@RockInterviewActivity.findViewById<ArrowLinearLayout>(R.id.alAuto).visibility = View.GONE
                        this@RockInterviewActivity.findViewById<ArrowLinearLayout>(R.id.alRecruiter).visibility = View.GONE
                        this@RockInterviewActivity.findViewById<ArrowLinearLayout>(R.id.alOnlyPC).visibility = View.GONE
                    }
                }
                // Runs only after a successful status response, whatever the flag.
                loadPayment()
            }

        })


    }

    override fun getScreenName(): String {
        return "rock_interview"
    }
}
