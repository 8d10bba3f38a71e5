/*
 * A pager adapter over a fixed list of fragments; each position indexes straight into the list.
 */
package com.evlario.old.view

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Pages a fixed list of fragments. With destroyItems false a page's fragment keeps its view when
 * it scrolls out of reach, so what was entered on it stays.
 */
class CommonFragmentPagerAdapter(
    fm: FragmentManager,
    private val fragments: List<Fragment>,
    private val destroyItems: Boolean
) : FragmentPagerAdapter(fm) {
    /**
     * The pager asks only for positions from 0 to getCount minus 1.
     */
    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    /**
     * When destroyItems is false the base call is skipped, so this adapter never removes the
     * page's fragment.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        if (destroyItems) {
            super.destroyItem(container, position, `object`)
        }
    }
}
