/*
 * Serves a fixed list of fragments to a ViewPager, taking each tab title from the same index in
 * titles.
 */
package com.meldelin.iteacher.main.schedule.materialWord.materialWord

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class MaterialWordAdapter(
    fm: FragmentManager,
    context: Context,
    fragmentList: List<Fragment>,
    titles: List<String>
) : FragmentPagerAdapter(fm) {

    protected var titles: List<String>
    private val fragmentList: List<Fragment>

    init {
        this.fragmentList = fragmentList
        this.titles = titles
    }

    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        val fragment = fragmentList[position]
        return fragment
    }

    /**
     * titles must hold at least as many entries as fragmentList, since getCount is based on
     * fragments alone.
     */
    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]
    }

    /**
     * POSITION_NONE makes ViewPager treat every page as changed on notifyDataSetChanged, so pages
     * are rebuilt instead of kept.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}
