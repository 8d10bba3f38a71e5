/*
 * Lets the user pick reasons for declining an offer and sends the refusal. Tapping a reason's icon
 * or label toggles the icon's selected state, and "other" also shows a text field through the
 * otherVisible binding variable. On reject, obtainReason joins the selected labels and the typed
 * text with commas. Only a non-empty result goes to rejectOffer, which sends a refuse request for
 * the local user and, on success, opens the thank-you screen and finishes the host activity. The
 * choices are read straight from the views' isSelected flags at submit time.
 */
package com.meldelin.iteacher.interview

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.evlario.old.Api
import com.evlario.old.ApiCallback
import com.evlario.old.BaseTeacherApp
import com.evlario.old.TeacherBaseActivity
import com.evlario.old.ToastUtil
import com.evlario.old.enums.ContractOperation
import com.evlario.old.model.RefuseOrAcceptBody
import com.evlario.old.store.getLocalUser
import com.evlario.module.IInterviewModule
import com.tutorabc.iTeach.R
import com.meldelin.iteacher.base.BaseFragment
import com.meldelin.iteacher.databinding.FragRejectOfferBinding

class RejectOfferFragment : BaseFragment(), View.OnClickListener {
    /**
     * Assigned in onCreateView. The "other" click branch writes otherVisible through it.
     */
    lateinit var binding: FragRejectOfferBinding

    override fun onClick(v: View?) {
        when (v?.id) {
            // Icon and label share one branch, so tapping either toggles the icon. The icon's
            // isSelected is the only state obtainReason reads later.
            R.id.ivOfferedAnother, R.id.tvOfferedAnother -> {
                requireView().findViewById<ImageView>(com.meldelin.iteacher.R.id.ivOfferedAnother).let {
                    it.isSelected = !it.isSelected
                }
            }
            R.id.ivNotInterested, R.id.tvNotInterested -> {
                requireView().findViewById<ImageView>(com.meldelin.iteacher.R.id.ivNotInterested).let {
                    it.isSelected = !it.isSelected
                }
            }
            R.id.ivNotMeetMyExpectation, R.id.tvNotMeetMyExpectation -> {
                requireView().findViewById<ImageView>(com.meldelin.iteacher.R.id.ivNotMeetMyExpectation).let {
                    it.isSelected = !it.isSelected
                }
            }
            R.id.ivCantCommit, R.id.tvCantCommit -> {
                requireView().findViewById<ImageView>(com.meldelin.iteacher.R.id.ivCantCommit).let {
                    it.isSelected = !it.isSelected
                }
            }
            R.id.ivNotPrepared, R.id.tvNotPrepared -> {
                requireView().findViewById<ImageView>(com.meldelin.iteacher.R.id.ivNotPrepared).let {
                    it.isSelected = !it.isSelected
                }
            }
            R.id.ivOther, com.meldelin.iteacher.R.id.tvOther -> {
                requireView().findViewById<ImageView>(com.meldelin.iteacher.R.id.ivOther).let {
                    it.isSelected = !it.isSelected
                    // Hiding etOther keeps whatever was typed. obtainReason ignores that text
                    // while ivOther is unselected, because it checks the icon first.
                    binding.otherVisible = if (it.isSelected) View.VISIBLE else View.GONE
                }
            }
            com.meldelin.iteacher.R.id.tvReject -> {
                // obtainReason has already shown a toast and returned null for invalid choices.
                // Only a non-empty string reaches rejectOffer.
                obtainReason()?.let {
                    if (!TextUtils.isEmpty(it)) {
                        rejectOffer(it)
                    }
                }
            }
            com.evlario.old.R.id.tvCancel -> {
                // Cancel sends no request and leaves through the host activity's back handling.
                activity?.onBackPressed()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragRejectOfferBinding.inflate(inflater,container,false)
        binding.clickListener = this
        // The text field starts hidden and appears only after the Other option is toggled on.
        binding.otherVisible = View.GONE
        return binding.root
    }

    override fun initViewId(): Int {
        return 0
    }

    /**
     * Does nothing, with no message, if the fragment has no activity, no local user is stored, or
     * the user has no id. The host activity is cast to TeacherBaseActivity for the API call, so
     * the fragment must be hosted by one.
     */
    private fun rejectOffer(reason: String) {
        val user = getLocalUser()
        activity?.let {
            if (null != user) {
                user.userId?.let { userId ->
                    val body = RefuseOrAcceptBody(reason, userId, ContractOperation.REFUSE.operation)
                    Api.getInstance().refuseOrAccept(it as TeacherBaseActivity, body, object : ApiCallback<Any>() {
                        override fun onResponse(activity: TeacherBaseActivity?, responseBody: Any) {
                            super.onResponse(activity, responseBody)
                            // Here `it` is the host activity from the outer let, and it1 is the
                            // module. The thank-you screen is started first, then the host is
                            // finished, so back does not return to this form.
                            BaseTeacherApp.getInstance().moduleManager.getModule("IInterviewModule")
                                ?.let { it1 -> (it1 as? IInterviewModule)?.startThankYou(it) }
                            it.finish()
                        }
                    })
                }
            }
        }
    }

    /**
     * Walks the options in a fixed order and appends each selected option's text plus a comma.
     * Example: "A" and "B" selected gives "A,B,", which returns "A,B". Nothing selected leaves ""
     * and shows the choose-reason toast. "Other" alone with an empty field gives ",". An empty
     * field after other choices ends in ",,". Both of these show the enter-reason toast.
     */
    private fun obtainReason(): String? {
        var reason = ""
        if (requireView().findViewById<ImageView>(com.meldelin.iteacher.R.id.ivOfferedAnother).isSelected) {
            reason += "${requireView().findViewById<TextView>(com.meldelin.iteacher.R.id.tvOfferedAnother).text},"
        }
        if (requireView().findViewById<ImageView>(com.meldelin.iteacher.R.id.ivNotInterested).isSelected) {
            reason += "${requireView().findViewById<TextView>(com.meldelin.iteacher.R.id.tvNotInterested).text},"
        }
        if (requireView().findViewById<ImageView>(com.meldelin.iteacher.R.id.ivNotMeetMyExpectation).isSelected) {
            reason += "${requireView().findViewById<TextView>(com.meldelin.iteacher.R.id.tvNotMeetMyExpectation).text},"
        }
        if (requireView().findViewById<ImageView>(com.meldelin.iteacher.R.id.ivCantCommit).isSelected) {
            reason += "${requireView().findViewById<TextView>(com.meldelin.iteacher.R.id.tvCantCommit).text},"
        }
        if (requireView().findViewById<ImageView>(com.meldelin.iteacher.R.id.ivNotPrepared).isSelected) {
            reason += "${requireView().findViewById<TextView>(com.meldelin.iteacher.R.id.tvNotPrepared).text},"
        }
        if (requireView().findViewById<ImageView>(com.meldelin.iteacher.R.id.ivOther).isSelected) {
            reason += "${requireView().findViewById<EditText>(com.meldelin.iteacher.R.id.etOther).text},"
        }
        return when {
            TextUtils.isEmpty(reason) -> {
                ToastUtil.show(com.meldelin.iteacher.R.string.please_choose_reason)
                null
            }
            // Other is appended last, so an empty Other field always shows up as a trailing ",,"
            // or as the bare ",".
            reason.endsWith(",,") || TextUtils.equals(reason, ",") -> {
                ToastUtil.show(com.meldelin.iteacher.R.string.please_enter_reason)
                null
            }
            else -> {
                // Drops the single trailing comma that each appended option leaves.
                reason.substring(0, reason.length - 1)
            }
        }

    }
}
