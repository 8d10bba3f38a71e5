/*
 * Shows the teacher's "me" page: each time it resumes, it wires the page's rows to their screens
 * and fetches the user's name and photo from the server. createView gets the activity-scoped
 * MainViewModel and watches mePoint to show or hide the settings dot. onResume calls bindEvents,
 * which sets click handlers and shows or hides the payroll and session-cancel rows from stored
 * flags. It then calls getUserInfo, which fills in the name and avatar asynchronously and keeps
 * the photo address in photoUrl. Each row click logs analytics events before opening its screen,
 * and logout asks for confirmation first.
 */
package com.meldelin.iteacher.main.profile

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.evlario.comm.track.TrackUtil
import com.evlario.foundation.base.GAScreenView
import com.evlario.foundation.core.track.GATracker
import com.evlario.module.IMeModule
import com.evlario.old.Api
import com.evlario.old.BaseTeacherApp
import com.evlario.old.VALUE_TO_FEEDBACK_REPORT
import com.evlario.old.VALUE_TO_SETTING
import com.evlario.old.getSAEvent
import com.evlario.old.model.QueryFieldsBody
import com.evlario.old.model.QueryFieldsResult
import com.evlario.old.store.isCancellationRequests
import com.evlario.old.store.isUsePayroll
import com.evlario.old.store.logout
import com.evlario.old.store.userConsn
import com.evlario.old.store.userEncrySn
import com.evlario.old.store.getUserObj
import com.evlario.old.view.CommDialog2
import com.meldelin.iteacher.R
import com.meldelin.iteacher.base.BaseFragment
import com.meldelin.iteacher.main.MainViewModel
import com.meldelin.iteacher.main.profile.absence.AbsenceActivity
import com.meldelin.iteacher.main.profile.edit.startProfileActivity
import com.meldelin.iteacher.main.profile.sessionCancel.SessionCancelActivity
import com.meldelin.iteacher.newfunction.view.FeedbackReportActivity
import com.meldelin.iteacher.webpage.go2WebView
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProfileFragment : BaseFragment(), GAScreenView {

    /**
     * Last avatar address from getUserInfo; it stays null until the first response with data, so a
     * tap on the avatar or profile text before then passes null to startProfileActivity.
     */
    private var photoUrl: String? = null
    var viewModel: MainViewModel? = null
    /**
     * Screen name reported through GAScreenView for screen tracking.
     */
    override fun getScreenName() = "me"

    override fun initViewId() = R.layout.frag_profile

    override fun createView(savedInstanceState: Bundle?) {
        super.createView(savedInstanceState)
        // Scoped to the host activity, so this fragment shares one MainViewModel instance with
        // other fragments of that activity.
        viewModel = ViewModelProviders.of(requireActivity()).get(MainViewModel::class.java)
        viewModel?.mePoint?.observe(this){
            // A true value hides the settings dot and false shows it; the observer is tied to this
            // fragment's lifecycle.
            if (it){
                view!!.findViewById<View>(R.id.vSettingPoint).visibility = View.GONE
            }else{
                view!!.findViewById<View>(R.id.vSettingPoint).visibility = View.VISIBLE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Both run on every resume, so the flag-driven rows and the user info refresh after coming
        // back from another screen; setOnClickListener replaces the earlier listener, so rebinding
        // does not stack handlers.
        bindEvents()
        getUserInfo()
    }

    fun getUserInfo() {
        var body = QueryFieldsBody()
        // Asks for the current user's record only, with just the three fields that onResponse
        // reads.
        body.conSns = arrayOf(userConsn.toInt())
        body.fields = arrayOf("adultPhotoImgUrl", "basicFname", "basicLname")

        Api.getInstance().queryByFields(body, object : Callback<QueryFieldsResult> {
            override fun onResponse(call: Call<QueryFieldsResult>, response: Response<QueryFieldsResult>) {
                val data = response.body()?.data
                // A missing or empty list leaves the previous name and photo as they are; only the
                // first record is used.
                if (data == null || data.isEmpty()) return
                // The view may already be gone when the response arrives
                view?.findViewById<TextView>(R.id.txtName)?.apply {
                    // For example, "Ann" and "Lee" display as "Ann Lee".
                    text = data[0].basicFname + " " + data[0].basicLname
                }
                view?.findViewById<ImageView>(R.id.sdvHeader)?.apply {
                    // Saved before the load starts, so later avatar and profile clicks pass this
                    // address to the profile screen.
                    photoUrl = data[0].adultPhotoImgUrl
                    // The same head image shows while loading and on error; DiskCacheStrategy.ALL
                    // caches both the source image and the circle-cropped result on disk.
                    Glide.with(context).load(data[0].adultPhotoImgUrl)
                        .placeholder(R.mipmap.head_bg)
                        .error(R.mipmap.head_bg)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .circleCrop()
                        .into(this)
                }
            }

            override fun onFailure(call: Call<QueryFieldsResult>, t: Throwable) {

            }
        })
    }

    private fun bindEvents() {
        view!!.findViewById<RelativeLayout>(R.id.layoutSettings).setOnClickListener {
            GATracker.getInstance(requireContext()).logEvent("me_setting")
            TrackUtil.event(
                "Me_page_click_action", getSAEvent(
                    VALUE_TO_SETTING,
                    getUserObj()?.status,
                    getUserObj()?.areaId?.toString()
                )
            )
            // Settings is opened through a module looked up by name; if the lookup does not return
            // an IMeModule, the click only logs its events.
            val temLiveModule =
                BaseTeacherApp.getInstance().moduleManager.getModule("IMeModule")
            if (temLiveModule is IMeModule) {
                temLiveModule.startSettings(requireContext())
            }
        }

        // The avatar and the profile text open the same screen and send the same tracking event;
        // only the text also logs a GA event.
        view!!.findViewById<ImageView>(R.id.sdvHeader).setOnClickListener {
            TrackUtil.event(
                "Function_Click",
                "{\"detailId\":\"502\",\"Function_Name\":\"Profile\"}"
            )
            startProfileActivity(requireContext(), photoUrl)
        }

        view!!.findViewById<TextView>(R.id.tvProfile).setOnClickListener {
            GATracker.getInstance(requireContext()).logEvent("me_profile")
            TrackUtil.event(
                "Function_Click",
                "{\"detailId\":\"502\",\"Function_Name\":\"Profile\"}"
            )
            startProfileActivity(requireContext(), photoUrl)
        }

        // The payroll group's visibility follows a stored flag that is read again on each resume;
        // its click listener is set only when the group is shown.
        if (isUsePayroll()) {
            view!!.findViewById<Group>(R.id.gPayroll)
                .visibility = View.VISIBLE
            view!!.findViewById<View>(R.id.layoutPayroll)
                .setOnClickListener {
                    // Nothing happens if the fragment is no longer attached; the activity is the
                    // context passed to startPayroll along with userEncrySn.
                    activity?.let {
                        GATracker.getInstance(requireContext()).logEvent("me_payroll")
                        TrackUtil.event(
                            "Function_Click",
                            "{\"detailId\":\"508\",\"Function_Name\":\"Payroll\"}"
                        )
                        val temLiveModule =
                            BaseTeacherApp.getInstance().moduleManager.getModule(
                                "IMeModule"
                            )
                        if (temLiveModule is IMeModule) {
                            temLiveModule.startPayroll(it, userEncrySn)
                        }
                    }
                }
        } else {
            view!!.findViewById<Group>(R.id.gPayroll)
                .visibility = View.GONE
        }

        // The session-cancel row is shown and given a listener only when the cancellation flag is
        // on; otherwise it is hidden.
        if (isCancellationRequests()) {
            view!!.findViewById<RelativeLayout>(R.id.layoutSessionCancel)
                .visibility = View.VISIBLE
            view!!.findViewById<RelativeLayout>(R.id.layoutSessionCancel)
                .setOnClickListener {
                    GATracker.getInstance(requireContext()).logEvent("me_cancellation")
                    TrackUtil.event(
                        "Function_Click",
                        "{\"detailId\":\"503\",\"Function_Name\":\"SessionCancellation\"}"
                    )
                    startActivity(Intent(activity, SessionCancelActivity::class.java))
                }
        } else {
            view!!.findViewById<RelativeLayout>(R.id.layoutSessionCancel)
                .visibility = View.GONE
        }

        view!!.findViewById<RelativeLayout>(R.id.layoutFeedback).setOnClickListener {
            GATracker.getInstance(requireContext()).logEvent("me_feedback")
            TrackUtil.event(
                "Me_page_click_action", getSAEvent(
                    VALUE_TO_FEEDBACK_REPORT,
                    getUserObj()?.status,
                    getUserObj()?.areaId?.toString()
                )
            )
            startActivity(Intent(activity, FeedbackReportActivity::class.java))
        }

        view!!.findViewById<RelativeLayout>(R.id.layoutAbsnece).setOnClickListener {
            GATracker.getInstance(requireContext()).logEvent("me_absence")
            TrackUtil.event(
                "Function_Click",
                "{\"detailId\":\"513\",\"Function_Name\":\"Absence\"}"
            )
            startActivity(Intent(activity, AbsenceActivity::class.java))
        }

        view!!.findViewById<View>(R.id.layoutRecommend).setOnClickListener {
            GATracker.getInstance(requireContext()).logEvent("me_referral")
            TrackUtil.event(
                "Function_Click",
                "{\"detailId\":\"504\",\"Function_Name\":\"Recommend Friends\"}"
            )
            // Opens the referral page built by getUrl in the in-app web view.
            go2WebView(requireContext(), getUrl())
        }

        view!!.findViewById<TextView>(R.id.layoutLogout).setOnClickListener {
            CommDialog2.Builder(requireContext())
                .setTitle(R.string.warm_tip)
                .setMessage(R.string.tip_logout)
                .setPositiveListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // The click may come after the fragment is detached; tracking and logout
                        // run only while a context exists.
                        context?.let {
                            GATracker.getInstance(requireContext()).logEvent("me_logout")
                            TrackUtil.event(
                                "Function_Click",
                                "{\"detailId\":\"507\",\"Function_Name\":\"Log Out\"}"
                            )
                            logout(it)
                        }
                    }
                }
                )
                .build()
                .show()
        }
    }

    fun getUrl(): String {
        // The interpolated expression appends the isapp flag right after the user's consn, so a
        // consn of 123 ends the address with sn=123&isapp=1.
        return "https://h5.example/h5/applyCon/index.html#/?sn=${userConsn + "&isapp=1"}"
    }
}
