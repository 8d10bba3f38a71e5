/*
 * Builds one StudentDetailFragment page per ClientBaseInfo in list. Each page receives its own
 * client and the shared lessonItem as Serializable arguments.
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach RESUMED, while the others
 * stay at STARTED.
 */
package com.meldelin.iteacher.newfunction.view

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.evlario.old.model.ClientBaseInfo
import com.evlario.old.model.SessionLessonListResult

class DetailPagerAdapter(fm: FragmentManager, var list: List<ClientBaseInfo>, var lessonItem: SessionLessonListResult.LessonItem?) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {

        var frag = StudentDetailFragment()
        var bundle = Bundle()
        // list[position] throws for an index outside the list; getCount() keeps the pager's
        // positions within its bounds.
        bundle.putSerializable("keyClientBaseInfo", list[position])
        bundle.putSerializable("keyLessonItem", lessonItem)

        frag.arguments = bundle
        return frag
    }

    override fun getPageTitle(position: Int): CharSequence? {

        var name = list.get(position).simpleName?.trim()

        // A null name or a whitespace-only name trims to empty and falls back to the fixed
        // "Student" title.
        if (TextUtils.isEmpty(name)) {

            return "Student"
        }
        return name
    }

    override fun getCount(): Int {
        return list.size
    }

    /**
     * A plain View is removed directly from the container. Anything else, which here means the
     * fragments from getItem, goes to FragmentPagerAdapter, which detaches the fragment.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        if (`object` is View) {
            container.removeView(`object`)
        } else {
            super.destroyItem(container, position, `object`)
        }
    }
}
