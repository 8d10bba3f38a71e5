/*
 * Hosts a two-tab pager inside its own child fragment manager. Tab 0 shows the
 * ConversationFragment passed in through newMsgInstance, and tab 1 shows a CommunityFragment
 * created in initViewId. createView sets up the adapter and links the TabLayout to the pager, so
 * tab labels come from getPageTitle. It also sends a tracking event whenever tab 1 is selected and
 * routes the back icon to MainActivity.chatBack. refreshNotify lets outside code switch tabs after
 * a short delay.
 */
package com.meldelin.iteacher.main.message

import android.os.Bundle
import android.os.Handler
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.evlario.comm.track.TrackUtil
import com.evlario.old.getSAEvent
import com.evlario.old.VALUE_COMMUNITY_PAGE
import com.evlario.old.store.getUserObj
import com.meldelin.iteacher.R
import com.meldelin.iteacher.base.BaseFragment
import com.meldelin.iteacher.main.MainActivity
import com.meldelin.iteacher.newfunction.view.CommunityFragment

class MessagesFragment : BaseFragment() {

    /**
     * Must be set before the pager first asks for page 0, because MsgAdapter dereferences it with
     * !!; newMsgInstance sets it right after construction.
     */
    var conversationFragment: ConversationFragment? = null
    var notifyFragment: CommunityFragment? = null

    /**
     * Matches the index at which MsgAdapter returns notifyFragment, so selecting the second tab is
     * what triggers tracking.
     */
    private val PAGE_NOTIFICATION = 1
    private var PAGE_TUTORCHAT = 0

    override fun initViewId(): Int {
        // A new CommunityFragment is made on each call, before the pager is built, so it is ready
        // when MsgAdapter asks for page 1.
        notifyFragment = CommunityFragment()
        return R.layout.frag_messeage
    }

    override fun createView(savedInstanceState: Bundle?) {
        val viewPager = view!!.findViewById(R.id.viewPager) as ViewPager
        val fragmentManager = childFragmentManager
        viewPager.adapter = MsgAdapter(fragmentManager)

        view!!.findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Only page 1 is tracked; user status and area id are sent as null when getUserObj
            // returns null.
            override fun onPageSelected(position: Int) {
                if (position == PAGE_NOTIFICATION) {
                    TrackUtil.event(
                        "page_name",
                        getSAEvent(
                            VALUE_COMMUNITY_PAGE,
                            getUserObj()?.status,
                            getUserObj()?.areaId?.toString()
                        )
                    )
                }
            }
        })

        view!!.findViewById<TabLayout>(R.id.tablayout)
            .setupWithViewPager(view!!.findViewById<ViewPager>(R.id.viewPager))
        // Casts the host to MainActivity, so this fragment can only be placed in that activity.
        view!!.findViewById<ImageView>(R.id.toolBarBack).setOnClickListener {
            activity?.let {
                (activity as MainActivity).chatBack()
            }
        }
    }

    /**
     * A FragmentPagerAdapter calls getItem only for a page not yet added to the child fragment
     * manager, so returning the same stored instances is enough.
     */
    inner class MsgAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

        override fun getItem(position: Int): Fragment {
            return if (position == 0) {
                conversationFragment!!
            } else {
                notifyFragment!!
            }
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return if (position == 0) {
                getString(R.string.txt_message)
            } else {
                getString(R.string.community)
            }
        }

        override fun getCount(): Int {
            return 2
        }

    }

    fun refreshNotify(index: Int) {
        // Handler() binds to the calling thread's looper, so this must be called on a thread that
        // has one; after 300 ms the pager moves to index, or nothing happens if the view is gone
        // by then.
        Handler().postDelayed(object : Runnable {
            override fun run() {
                view?.findViewById<ViewPager>(R.id.viewPager)?.setCurrentItem(index)
            }
        }, 300)
    }

}

fun newMsgInstance(fragment: ConversationFragment): MessagesFragment {
    val frag = MessagesFragment()
    frag.conversationFragment = fragment
    return frag
}
