/*
 * Provides a fixed two-tab pager, with regular sessions at position 0 and demo sessions at
 * position 1. Titles come from string resources through the application instance.
 */
package com.meldelin.iteacher.newfunction.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.meldelin.iteacher.R
import com.meldelin.iteacher.main.TeacherApp

class FeedbackPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        var frag: Fragment? = null
        // getCount() is 2, so the else branch is reached only for position 1, which gets
        // DemoSessionFragment.
        when (position) {
            0 -> frag = RegularSessionFragment()
            else -> frag = DemoSessionFragment()
        }

        return frag!!
    }

    override fun getPageTitle(position: Int): CharSequence {
        var title = ""
        when (position) {
            // The title is read through TeacherApp's instance because the adapter holds no Context
            // of its own.
            0 -> title = TeacherApp.getInstance().getString(R.string.regular_session)
            else -> title = TeacherApp.getInstance().getString(R.string.demo_session)
        }
        return title
    }

    override fun getCount(): Int {
        return 2
    }


}
