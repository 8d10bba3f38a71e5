/*
 * Binds one announcement to a list row: the subject is the title, the send time is the body, and
 * the title colour depends on whether the announcement is read.
 */
package com.meldelin.iteacher.newfunction.view.holder

import com.evlario.old.model.AnnouncementResult
import com.meldelin.iteacher.R
import com.meldelin.iteacher.base.BaseRecyclerHolder
import com.meldelin.iteacher.databinding.ItemAnnouncementBinding
import com.meldelin.iteacher.main.TeacherApp

class AnnouncementHolder(binding: ItemAnnouncementBinding) : BaseRecyclerHolder<AnnouncementResult, ItemAnnouncementBinding>(binding) {

    override fun setData(data: AnnouncementResult?, position: Int, totalCount: Int) {
        binding.tvName.text = data?.subject
        binding.tvContent.text = data?.sendTime
        // Only an explicit true counts as read; a null data or null idRead falls through to the
        // normal black colour.
        if (data?.idRead == true) {
            binding.tvName.setTextColor(TeacherApp.getInstance().resources.getColor(R.color.color_text_black_third))
        } else {
            binding.tvName.setTextColor(TeacherApp.getInstance().resources.getColor(R.color.color_text_black))
        }
    }
}
