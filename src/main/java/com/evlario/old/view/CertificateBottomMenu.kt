/*
 * Backs a bottom selection menu of ContractInfoResult.Item rows. The chosen rows are kept in
 * selectedPositions as a string of indices, each followed by a comma, such as "0,3,". The Builder
 * copies the title, listener, adapter, gravity and any preset selection into a new menu, points
 * the adapter back at it, and records where the item whose value equals noneValue sits. checkItem
 * then edits that string on each tap and refreshes the adapter, so the noneValue item is never
 * selected together with other items.
 */
package com.evlario.old.view

import android.app.Activity
import android.view.Gravity
import com.evlario.old.BaseTeacherApp
import com.evlario.old.model.ContractInfoResult

class CertificateBottomMenu : BottomMenu<ContractInfoResult.Item>() {
    /**
     * Item value that marks the exclusive entry; checkItem and build compare each item's value
     * with it.
     */
    val noneValue = "0"
    /**
     * Index of that entry, or null when no item has noneValue; build sets it, and so does every
     * tap on that entry.
     */
    var nonePosition : Int? = null
    override fun checkItem(position: Int) {
        // Selecting the "none" item toggles it and clears every other selection
        if (adapter.data!![position].value == noneValue
            && isSelected(position)
        ) {
            nonePosition = position
            selectedPositions = ""
            adapter.notifyDataSetChanged()
            return
        }

        if (adapter.data!![position].value == noneValue
            && !isSelected(position)
        ) {
            nonePosition = position
            selectedPositions = "$position,"
            adapter.notifyDataSetChanged()
            return
        }

        // Selecting any other item drops a selected "none" item
        nonePosition?.let {
            if (isSelected(it)) {
                selectedPositions = ""
            }
        }

        // Matching compares whole entries, so "1" and "11" are told apart.
        if (isSelected(position)) {
            // Rebuilds the string without this index. For example, tapping 5 on "2,5," splits it
            // into ["2","5",""], keeps ["2"] and gives "2,".
            selectedPositions = selectedPositions.split(",")
                .filter { it.isNotEmpty() && it != position.toString() }
                .joinToString("") { "$it," }
        } else {
            // Appends the index with its own trailing comma, so "2," plus a tap on 7 gives "2,7,".
            selectedPositions = "$selectedPositions$position,"
        }
        adapter.notifyDataSetChanged()
    }

    private fun isSelected(position: Int): Boolean =
        selectedPositions.split(",").contains(position.toString())

    class Builder(var activity: Activity){
        private var title: String? = null
        private var selectListener: OnSelectListener<ContractInfoResult.Item>? = null
        // lateinit, so build throws if setItemAdapter was never called.
        private lateinit var itemAdapter : BizSelectBaseDataAdapter<ContractInfoResult.Item>
        private var itemList : List<ContractInfoResult.Item>? = null
        // 0 means no gravity was chosen, and build then picks one from multiSelect.
        private var itemTextGravity = 0
        private var multiSelect = false
        private var selectedPositions : String? = null

        fun setSelectClickListener(listener : OnSelectListener<ContractInfoResult.Item>?) : Builder {
            selectListener = listener
            return this
        }

        fun setItemAdapter(adapter: BizSelectBaseDataAdapter<ContractInfoResult.Item>) : Builder {
            itemAdapter = adapter
            return this
        }

        fun setItemList(list : List<ContractInfoResult.Item>?) : Builder {
            itemList = list
            return this
        }

        fun setItemTextGravity(gravity: Int) : Builder {
            itemTextGravity = gravity
            return this
        }

        fun setMultiSelect(multiSelect: Boolean) : Builder {
            this.multiSelect = multiSelect
            return this
        }

        fun setTitle(title: String) : Builder {
            this.title = title
            return this
        }

        fun setTitle(title: Int) : Builder {
            this.title = BaseTeacherApp.getInstance().getString(title)
            return this
        }

        fun setSelectedPositions(selectedPositions: String?) : Builder {
            this.selectedPositions = selectedPositions
            return this
        }

        fun build() : CertificateBottomMenu {
            val subject = CertificateBottomMenu()
            subject.activity = activity
            subject.title = title
            subject.onSelectListener = selectListener
            subject.adapter = itemAdapter
            // The default is left-aligned text for multi-select lists and centred text otherwise.
            // It is written back to this builder, so later builds reuse it.
            if (itemTextGravity == 0) {
                itemTextGravity = if (multiSelect) Gravity.CENTER_VERTICAL or Gravity.LEFT
                else Gravity.CENTER
            }
            subject.itemTextGravity = itemTextGravity

            // A null preset leaves the menu's own selectedPositions value untouched.
            selectedPositions?.let {
                subject.selectedPositions = it
            }

            subject.adapter.data = itemList
            subject.adapter.dialogFragment = subject
            subject.adapter.multiSelect = multiSelect

            // Scans every item, so if several share noneValue the last index wins: values
            // ["1","0","2","0"] give nonePosition 3.
            itemList?.let {
                for (i in it.indices) {
                    if (it[i].value == subject.noneValue) {
                        subject.nonePosition = i
                    }
                }
            }
            return subject
        }
    }
}
