/*
 * Backs a ViewPager with data-bound pages: each page inflates layoutId, binds one list item to
 * variableId, then lets the subclass finish it in initItem. The binding itself is the page key, so
 * isViewFromObject and destroyItem use its root.
 */
package com.evlario.old.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.PagerAdapter

abstract class CommonViewPager<T>(
        var context: Context?,
        var list: List<T>?,
        var variableId: Int?,
        var layoutId: Int?) : PagerAdapter() {

    fun updateData(data: List<T>) {
        this.list = data
        this.notifyDataSetChanged()
    }

    abstract fun initItem(data: T, binding: ViewDataBinding)

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == (`object` as ViewDataBinding).root
    }

    override fun getCount(): Int {
        return list!!.size
    }

    override fun getItemPosition(`object`: Any): Int {
        // Reporting every page as gone makes the pager rebuild all pages after updateData, so
        // replaced items appear.
        return POSITION_NONE
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Because attachToParent is true, the page's root is added to the container here.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), layoutId!!, container, true)
        binding.setVariable(variableId!!, list!![position])
        initItem(list!![position], binding)
        return binding
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView((`object` as ViewDataBinding).root)
    }
}
