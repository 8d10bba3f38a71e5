/*
 * Shows a list in a dialog anchored to the bottom of the screen, where the user either taps one
 * item or ticks several and confirms. Builder.build creates the menu, hands it the adapter,
 * listener and options, and links the adapter back to the menu. The adapter then reads the menu's
 * selectedPositions and item gravity, and calls checkItem or dismiss on it. Ticked indices exist
 * only as a comma-terminated string such as "0,3,", which checkItem edits and the adapter parses.
 * With search on, each keystroke stores the query in the adapter and a Handler redraws the list
 * after a short pause.
 */
package com.evlario.old.view

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evlario.comm.R
import com.evlario.old.BaseTeacherApp
import com.evlario.old.InputMethodUtil
import com.evlario.old.ui.photo.picker.utils.PhotoUtils

/**
 * All non-private fields are filled by Builder.build before the menu is shown. A bare instance has
 * no adapter and closes itself in onViewCreated.
 */
open class BottomMenu<T> : DialogFragment() {
    var title: String? = null
    var onSelectListener: OnSelectListener<T>? = null
    lateinit var adapter: BizSelectBaseDataAdapter<T>
    /**
     * Both show overloads pass this to InputMethodUtil.hideInputMethod, so it must be set before
     * show is called.
     */
    lateinit var activity: Activity
    var needSearch = false
    private var searchHandler: Handler? = null
    /**
     * Message code for the pending list refresh. afterTextChanged removes it before queueing it
     * again, so at most one refresh waits at a time.
     */
    val searchMsg = 101

    // 默认
    var itemTextGravity = 0

    // multi select
    var selectedPositions = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate because a DialogFragment's style must be set before its dialog is
        // created.
        setStyle(STYLE_NO_TITLE, R.style.BottomMenu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_bottom_menu, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A menu that the system restores (after a rotation or a process restart) was not made by
        // build, so it has no adapter or listener: it is closed instead of shown empty.
        if (!this::adapter.isInitialized) {
            dismissAllowingStateLoss()
            return
        }
        // Runs before the adapter is attached, so the enlarged layout is in place when the first
        // rows are bound.
        if (needSearch) {
            initSearch()
        }
        val llmManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.rcvContent).layoutManager = llmManager
        requireView().findViewById<RecyclerView>(R.id.rcvContent).adapter = adapter
        // A null listener does not clear one that was already set on the adapter directly.
        if (onSelectListener != null) {
            adapter.onItemClickListener = onSelectListener
        }
        if (TextUtils.isEmpty(title)) {
            requireView().findViewById<TextView>(R.id.tvTitle).visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.tvTitle).text = title
            requireView().findViewById<TextView>(R.id.tvTitle).visibility = View.VISIBLE
        }
        // Only multi-select uses this button to report. It passes the parsed items and the raw
        // index string. In single-select mode, tapping a row already reports, so the button just
        // closes the menu.
        requireView().findViewById<TextView>(R.id.btnOK).setOnClickListener {
            if (adapter.multiSelect && onSelectListener != null) {
                onSelectListener!!.onSelectItems(adapter.selectedList, selectedPositions)
            }
            dismiss()
        }
    }

    /**
     * Switches the list and its panel to full height, pins the panel to the top and reveals the
     * search box. The Handler is built on the thread running onViewCreated, so the refresh runs on
     * the UI thread.
     */
    private fun initSearch() {
        val lpRcv = requireView().findViewById<RecyclerView>(R.id.rcvContent).layoutParams
        lpRcv.height = ViewGroup.LayoutParams.MATCH_PARENT
        requireView().findViewById<RecyclerView>(R.id.rcvContent).layoutParams = lpRcv
        val lpBoard = requireView().findViewById<LinearLayout>(R.id.llMenu).layoutParams
                as FrameLayout.LayoutParams
        lpBoard.height = ViewGroup.LayoutParams.MATCH_PARENT
        lpBoard.gravity = Gravity.TOP
        requireView().findViewById<LinearLayout>(R.id.llMenu).layoutParams = lpBoard
        requireView().findViewById<FrameLayout>(R.id.flSearch).visibility = View.VISIBLE
        searchHandler = object : Handler() {
            override fun handleMessage(msg: Message) {
                adapter.notifyDataSetChanged()
            }
        }
        requireView().findViewById<EditText>(R.id.etSearch).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The query takes effect at once for any row bound from now on. Rows already on
                // screen only change when the delayed refresh redraws the whole list.
                adapter.searchText = s?.toString()
                if (searchHandler != null) {
                    searchHandler!!.removeMessages(searchMsg)
                }
                // Debounce example: typing "a" then "b" 200 ms apart cancels the first refresh, so
                // one notifyDataSetChanged runs 500 ms after "b".
                searchHandler?.sendEmptyMessageDelayed(searchMsg, 500)
            }
        })
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        if (needSearch) {
            dialog?.window?.attributes?.height = ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            // Multiplying before dividing keeps the integer maths exact enough. A reported height
            // of 2000 gives 2000 * 3 / 5 = 1200 px. Dividing first would give 3 / 5 = 0.
            dialog?.window?.attributes?.height =
                    PhotoUtils.getHeightInPx(context) * 3 / 5
        }
        // Written back, as the window is already shown.
        dialog?.window?.let { it.attributes = it.attributes }
        // Colour 0 has zero alpha, so the window draws nothing behind the layout's own panel.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0x0000))
    }

    override fun show(manager: FragmentManager, tag: String?) {
        InputMethodUtil.hideInputMethod(activity)
        super.show(manager, tag)
    }

    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        InputMethodUtil.hideInputMethod(activity)
        return super.show(transaction, tag)
    }

    /**
     * Toggles one index in the selection string and rebinds that row to swap its tick icon.
     * Example: "1,11," toggling 1 becomes ",1,11," then ",11," then "11,". Toggling 4 appends to
     * give "1,11,4,". The string keeps click order, not list order.
     */
    protected open fun checkItem(index: Int) {
        // leading comma so that e.g. "1," does not match inside "11,"
        if (",$selectedPositions".contains(",$index,")) {
            selectedPositions = ",$selectedPositions".replace(",$index,", ",").substring(1)
        } else {
            selectedPositions += "$index,"
        }
        adapter.notifyItemChanged(index)
    }

    /**
     * In single-select mode the list holds just the tapped item, and selectedPositions is passed
     * through unchanged.
     */
    interface OnSelectListener<T> {
        fun onSelectItems(data: List<T>?, selectedPositions: String?)
    }

    /**
     * Subclasses only supply getItemText. The menu sets dialogFragment in build, and it must be
     * set before any row is created, because onCreateViewHolder reads it.
     */
    abstract class BizSelectBaseDataAdapter<T> : RecyclerView.Adapter<BizSelectBaseDataAdapter<T>.BizSelectBaseDataItemViewHolder>() {
        var multiSelect = false
        var data: List<T>? = null
        var onItemClickListener: OnSelectListener<T>? = null
        lateinit var dialogFragment: BottomMenu<T>
        var searchText: String? = null
        abstract fun getItemText(item: T): String?
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BizSelectBaseDataItemViewHolder {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_bottom_menu_item, parent, false)
            val vh = BizSelectBaseDataItemViewHolder(view)
            // Gravity is copied once, when each holder is created. Changing itemTextGravity later
            // only affects holders created after the change.
            vh.holderTextView!!.gravity = dialogFragment.itemTextGravity
            return vh
        }

        override fun getItemCount(): Int {
            return if (data != null) data!!.size else 0
        }

        override fun onBindViewHolder(viewHolder: BizSelectBaseDataItemViewHolder, i: Int) {
            if (data != null && data!![i] != null) {
                viewHolder.initData(data!![i], i)
            }
            // The listener captures i, the position at bind time, and is replaced every time the
            // row is rebound.
            viewHolder.itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    if (multiSelect) {
                        if (data != null && data!![i] != null) {
                            dialogFragment.checkItem(i)
                        }
                    } else {
                        if (data != null) {
                            val item: T? = data!![i]
                            if (item != null && onItemClickListener != null) {
                                onItemClickListener!!.onSelectItems(listOf(item), dialogFragment.selectedPositions)
                            }
                        }
                        // The menu closes even when the item is null or no listener is set.
                        dialogFragment.dismiss()
                    }
                }
            })
        }

        /**
         * Turns the selection string back into items, skipping the empty piece left by the
         * trailing comma. Example: "3,0," splits into "3", "0" and "", which yields data[3] then
         * data[0]. Returns null in single-select mode.
         */
        val selectedList: List<T>?
            get() {
                if (multiSelect) {
                    val selectedData: MutableList<T> = ArrayList()
                    if (data != null) {
                        val arr = dialogFragment.selectedPositions.split(",")
                        for (i in arr.indices) {
                            if (!TextUtils.isEmpty(arr[i])) {
                                selectedData.add(data!![arr[i].toInt()])
                            }
                        }
                    }
                    return selectedData
                } else {
                    return null
                }
            }

        inner class BizSelectBaseDataItemViewHolder(itemView: View) : RecyclerView.ViewHolder(
                itemView) {
            var holderTextView: TextView? = null
            /**
             * Holders are recycled, so the tick icon and visibility are set again on every bind
             * rather than relying on earlier state.
             */
            fun initData(item: T, position: Int) {
                if (item != null) {
                    if (multiSelect) {
                        if (",${dialogFragment.selectedPositions}".contains(",$position,")) {
                            holderTextView?.setCompoundDrawablesWithIntrinsicBounds(
                                    0, 0, R.mipmap.btn_multi_select, 0)
                        } else {
                            holderTextView?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.btn_multi_select_default, 0)
                        }
                    }
                    val text = getItemText(item)
                    // Matching ignores case. While a query is set, an item whose text is null is
                    // hidden.
                    if (!TextUtils.isEmpty(searchText)) {
                        if (text == null) {
                            setVisibility(false)
                            return
                        } else if (!text.contains(searchText ?: "", true)) {
                            setVisibility(false)
                            return
                        }
                    }
                    holderTextView?.text = text
                    setVisibility(true)
                }
            }

            /**
             * View.GONE alone would still leave the row's slot in the list, so it is also shrunk
             * to zero size. A visible bind restores the size, because the holder may have been
             * hidden earlier.
             */
            fun setVisibility(isVisible: Boolean) {
                val param = itemView.layoutParams as RecyclerView.LayoutParams
                if (isVisible) {
                    param.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    param.width = ViewGroup.LayoutParams.MATCH_PARENT
                    itemView.visibility = View.VISIBLE
                } else {
                    itemView.visibility = View.GONE
                    param.height = 0
                    param.width = 0
                }
                itemView.layoutParams = param
            }

            /**
             * Property initializers and init blocks run in declaration order, so this lookup
             * replaces the null set above.
             */
            init {
                holderTextView = itemView.findViewById<View>(R.id.tvContent) as TextView?
            }
        }
    }

    class Builder<T>(var activity: Activity) {
        private var title: String? = null
        /**
         * Must be set before build is called. Otherwise reading this lateinit property throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var itemAdapter: BizSelectBaseDataAdapter<T>
        private var needSearch = false
        private var multiSelect = false
        private var itemTextGravity = 0
        private var itemList: List<T>? = null
        private var selectListener: OnSelectListener<T>? = null
        private var selectedPositions: String? = null
        fun setSelectClickListener(selectListener: OnSelectListener<T>?): Builder<T> {
            this.selectListener = selectListener
            return this
        }

        fun setItemAdapter(itemAdapter: BizSelectBaseDataAdapter<T>): Builder<T> {
            this.itemAdapter = itemAdapter
            return this
        }

        fun setItemList(itemList: List<T>?): Builder<T> {
            this.itemList = itemList
            return this
        }

        fun setItemTextGravity(itemTextGravity: Int): Builder<T> {
            this.itemTextGravity = itemTextGravity
            return this
        }

        fun setMultiSelect(multiSelect: Boolean): Builder<T> {
            this.multiSelect = multiSelect
            return this
        }

        fun setNeedSearch(needSearch: Boolean): Builder<T> {
            this.needSearch = needSearch
            return this
        }

        fun setTitle(title: String): Builder<T> {
            this.title = title
            return this
        }

        fun setTitle(title: Int): Builder<T> {
            // Resolves the resource through the application instance rather than the activity
            // passed to the Builder.
            this.title = BaseTeacherApp.getInstance().getString(title)
            return this
        }

        fun setSelectedPositions(positions: String?): Builder<T> {
            selectedPositions = positions
            return this
        }

        fun build(): BottomMenu<T> {
            val menu: BottomMenu<T> = BottomMenu<T>()
            menu.activity = activity
            menu.title = title
            menu.onSelectListener = selectListener
            menu.adapter = itemAdapter
            menu.needSearch = needSearch
            // 0 means no gravity was chosen. Multi-select or search lists get left-aligned text; a
            // plain list is centred. The result is saved on the Builder, so a second build reuses
            // it.
            if (itemTextGravity == 0) {
                itemTextGravity = if (multiSelect || needSearch) {
                    Gravity.CENTER_VERTICAL or
                            Gravity.LEFT
                } else {
                    Gravity.CENTER
                }
            }
            menu.itemTextGravity = itemTextGravity
            // A null value leaves the menu's empty-string default, meaning nothing is ticked. A
            // given string should follow the "i,j," form that checkItem writes.
            if (selectedPositions != null) {
                menu.selectedPositions = selectedPositions!!
            }
            menu.adapter.data = itemList
            // Back-link the adapter needs for checkItem, dismiss, gravity and the selection
            // string.
            menu.adapter.dialogFragment = menu
            menu.adapter.multiSelect = multiSelect
            return menu
        }

    }
}
