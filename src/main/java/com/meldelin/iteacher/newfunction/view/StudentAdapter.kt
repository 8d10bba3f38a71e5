/*
 * Shows one student as a list whose rows are either a ClientBaseInfo header or tag entries,
 * choosing the layout and holder for each row from the item's class; setClient rebuilds all rows
 * from a ClientResult.
 */
package com.meldelin.iteacher.newfunction.view

import android.content.Context

import androidx.databinding.ViewDataBinding

import com.evlario.old.model.ClientBaseInfo
import com.evlario.old.model.ClientResult
import com.meldelin.iteacher.R
import com.meldelin.iteacher.base.BaseRecyclerAdapter
import com.meldelin.iteacher.base.BaseRecyclerHolder

class StudentAdapter(context: Context, dataList: List<Any>?) : BaseRecyclerAdapter<Any, ViewDataBinding>(context, dataList) {
    private var typeInfo = 0
    private val typeTag = 1
    /**
     * Any item that is not a ClientBaseInfo, such as a consultant comment, is treated as a tag
     * row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (getItemAt(position) is ClientBaseInfo) typeInfo else typeTag
    }

    override fun getLayoutId(viewType: Int): Int {
        return if (viewType == typeInfo) {
            R.layout.item_student_info
        } else {
            R.layout.item_student_tag
        }
    }

    /**
     * View types must map to holders the same way getLayoutId maps them to layouts, so each holder
     * gets the binding it expects.
     */
    override fun getHolder(binding: ViewDataBinding, viewType: Int): BaseRecyclerHolder<Any, ViewDataBinding> {
        return if (viewType == typeInfo) {
            StudentInfoHolder(binding)
        } else {
            StudentTagHolder(binding)
        }
    }

    /**
     * A null result gives an empty list; otherwise the base info comes first, followed by the
     * consultant comments in their given order.
     */
    fun setClient(clientInfo: ClientResult?) {
        val dataList: MutableList<Any> = ArrayList()
        val clientBaseInfo: ClientBaseInfo? = clientInfo?.clientBaseInfo
        val tags = clientInfo?.evaluationInfoDto?.consultantComments
        if (null != clientBaseInfo) dataList.add(clientBaseInfo)
        if (tags != null) {
            dataList.addAll(tags)
        }
        setData(dataList)
    }
}
