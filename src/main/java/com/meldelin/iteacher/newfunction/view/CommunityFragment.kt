/*
 * Shows the newest teacher announcement and opens the announcement list or the teacher community
 * web page. The fragment and its host activity share one MainViewModel. The fragment observes two
 * LiveData values from it: announcementList fills the announcement card, and communityUrl opens a
 * web view. The community link works in two steps. A click calls loadCommunityUrl(), and the page
 * opens only when communityUrl later emits a non-empty value. Both clicks log a GA event and a
 * TrackUtil event built from the current user's status and areaId.
 */
package com.meldelin.iteacher.newfunction.view

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.evlario.comm.track.TrackUtil
import com.evlario.foundation.base.GAScreenView
import com.evlario.foundation.core.track.GATracker
import com.evlario.old.VALUE_COMMUNITY_ANNOUNCEMENT
import com.evlario.old.VALUE_COMMUNITY_TEACHER_COMMUNITY
import com.evlario.old.getSAEvent
import com.evlario.old.model.AnnouncementResult
import com.evlario.old.store.getUserObj
import com.meldelin.iteacher.R
import com.meldelin.iteacher.base.BaseFragment
import com.meldelin.iteacher.main.MainViewModel
import com.meldelin.iteacher.webpage.go2WebView

class CommunityFragment : BaseFragment(), GAScreenView {
    /**
     * Stays null until createView runs, so each access goes through ?. and does nothing before
     * then.
     */
    var viewModel: MainViewModel? = null

    override fun initViewId(): Int {
        return R.layout.frag_community
    }

    override fun createView(savedInstanceState: Bundle?) {
        super.createView(savedInstanceState)
        // The ViewModel is scoped to the activity, so this fragment gets the same instance as the
        // activity and any other fragment that asks for MainViewModel the same way.
        viewModel = ViewModelProviders.of(requireActivity()).get(MainViewModel::class.java)
        // The observer is bound to this fragment's view lifecycle, so it stops firing and is
        // removed once this fragment's view is gone.
        viewModel?.communityUrl?.observe(viewLifecycleOwner, object : Observer<String?> {
            override fun onChanged(url: String?) {
                // TextUtils.isEmpty is true for null as well as "", so url!! is reached only with
                // a non-null, non-empty string.
                if (!TextUtils.isEmpty(url)) {
                    go2WebView(requireActivity(), url!!, getString(R.string.teacher_community), false)
                }
            }
        })

        viewModel?.announcementList?.observe(viewLifecycleOwner, object : Observer<List<AnnouncementResult>> {
            override fun onChanged(list: List<AnnouncementResult>?) {
                // Both texts start as "", so a null list, an empty list or a null field all end up
                // in the placeholder branch below.
                var subject = ""
                var setTime = ""
                if (list != null && list.isNotEmpty()) {
                    // Only the first element is shown. For a list of three announcements,
                    // list[0]'s subject and sendTime fill the card and the rest are ignored.
                    subject = list[0].subject ?: ""
                    setTime = list[0].sendTime ?: ""
                }
                // The subject alone picks the branch. A missing subject shows the placeholder even
                // when a send time exists, and the time text is cleared so an earlier value does
                // not linger.
                if (TextUtils.isEmpty(subject)) {
                    requireView().findViewById<TextView>(R.id.tvAnnouncementTip).setText(R.string.no_recent_notification)
                    requireView().findViewById<TextView>(R.id.tvAnnouncementTime).setText("")
                } else {
                    requireView().findViewById<TextView>(R.id.tvAnnouncementTip).setText(subject)
                    requireView().findViewById<TextView>(R.id.tvAnnouncementTime).setText(setTime)

                }
            }

        })

        requireView().findViewById<ConstraintLayout>(R.id.clAnnouncement).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                GATracker.getInstance(requireContext()).logEvent("tutorchat_community_announcement")
                val intent = Intent(activity, AnnouncementActivity::class.java)
                startActivity(intent)

                //SA统计
                var action = VALUE_COMMUNITY_ANNOUNCEMENT
                // getUserObj() is called once per field. With no user object, type and teacherId
                // are both null when passed to getSAEvent. teacherId holds areaId as a string.
                var type = getUserObj()?.status
                var teacherId = getUserObj()?.areaId?.toString()
                TrackUtil.event("Community_Page_click_action", getSAEvent(action, type, teacherId))
            }
        })

        requireView().findViewById<ConstraintLayout>(R.id.clCommunity).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                GATracker.getInstance(requireContext()).logEvent("tutorchat_community_teacher")
                // This only requests the URL; the communityUrl observer above opens the page once
                // the value arrives.
                viewModel?.loadCommunityUrl()


                //SA统计
                var action = VALUE_COMMUNITY_TEACHER_COMMUNITY
                var type = getUserObj()?.status
                var teacherId = getUserObj()?.areaId?.toString()
                TrackUtil.event("Community_Page_click_action", getSAEvent(action, type, teacherId))
            }
        })

    }

    /**
     * The name this screen reports through GAScreenView.
     */
    override fun getScreenName(): String {
        return "tutor_chat"
    }
}
