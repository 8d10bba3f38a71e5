/*
 * Builds one drop-down popup that lists either training categories or sort options, stores the
 * user's pick, and notifies the listener. initPop must run first: it creates the window, and its
 * view-creation callback captures the arrow layout and the row container that the show methods
 * fill. Each show method clears the container and inflates one row per option, tagged with its
 * list index, highlighting the current choice. It then points the arrow at the target view's
 * center and drops the popup below it. A row click reads the tag back as an index, saves the item
 * in currentCategory or currentSort, calls onSelectCategorySort and closes the popup.
 */
package com.meldelin.iteacher.main.train

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.evlario.comm.track.TrackUtil
import com.evlario.foundation.core.track.GATracker
import com.evlario.old.PixelUtil
import com.evlario.old.model.QueryCategoriesResult
import com.evlario.old.view.ArrowLinearLayout
import com.evlario.old.view.CustomPopWindow
import com.meldelin.iteacher.R

class TrainingPopUtil(
    private val context: Context,
    private val listener: PopListener
) {
    /**
     * Called after a row click, once the new choice has been stored, so the implementer can read
     * currentCategory or currentSort.
     */
    interface PopListener {
        fun onSelectCategorySort()
    }

    /**
     * Keys into each sortList entry: keyDisplay is what highlighting compares, keySelectDisplay is
     * the row text, and keyValue holds the sort value, null for the default entry.
     */
    val keyDisplay = "display"
    val keySelectDisplay = "selectDisplay"
    val keyValue = "value"
    private val defaultSort = context.getString(R.string.default_sort)
    private val mostRecent = context.getString(R.string.most_recent)
    private val mostPopular = context.getString(R.string.most_popular)
    /**
     * The order here fixes the row tags: 0 is default, 1 is "date" and 2 is "count". onSortClick
     * indexes this list by tag, so reordering it changes which entry a row selects.
     */
    private val sortList = listOf<Map<String, String?>>(
        mapOf(keyDisplay to defaultSort, keySelectDisplay to defaultSort, keyValue to null),
        mapOf(keyDisplay to mostRecent, keySelectDisplay to mostRecent, keyValue to "date"),
        mapOf(keyDisplay to mostPopular, keySelectDisplay to mostPopular, keyValue to "count")
    )

    var arrowLinearLayout: ArrowLinearLayout? = null
    var llCategory: LinearLayout? = null
    var popWindow: CustomPopWindow? = null
    var rightMargin = PixelUtil.dp2px(9f)
    var typesList: List<QueryCategoriesResult.Category>? = null
    /**
     * Null means no explicit choice, and initSort then highlights the default row.
     */
    var currentSort: Map<String, String?>? = null
    /**
     * Compared to list items by optionCode, so a freshly loaded list with the same codes keeps its
     * highlight.
     */
    var currentCategory: QueryCategoriesResult.Category? = null
    fun initPop() {
        popWindow = CustomPopWindow.PopupWindowBuilder(context)
            .setView(R.layout.pop_select_training_type)
            .setPopWindowListener(object : CustomPopWindow.CustomPopWindowListener {
                override fun onCreateView(view: View) {
                    // llCategory is looked up inside the arrow layout, so it stays null when
                    // popRoot is absent, and the row builders then add nothing.
                    arrowLinearLayout = view.findViewById<View>(R.id.popRoot) as ArrowLinearLayout?
                    llCategory = if (arrowLinearLayout != null) arrowLinearLayout!!.findViewById<View>(R.id.llCategory) as LinearLayout? else null
                }
            })
            .size(-1, -2)
            .setOutsideTouchable(true)
            .create()
    }

    // 选择类型
    fun showSelectType(targetView: View) {
        // Nothing is shown until typesList has been set, for example through initCategory. The
        // list is then rebuilt so the highlight matches currentCategory.
        typesList?.let {
            initCategory(it)
            val width = targetView.width
            val location = IntArray(2)
            targetView.getLocationOnScreen(location)
            // Point the arrow at the horizontal center of the target view
            arrowLinearLayout?.setCx(location[0] + width / 2)
            // Offsets the popup 4 pixels below the target, with no horizontal shift.
            popWindow?.showAsDropDown(targetView, 0, 4)
        }
    }

    // 切换 排序
    fun showSelectSort(targetView: View) {
        initSort()
        val width = targetView.width
        val location = IntArray(2)
        targetView.getLocationOnScreen(location)
        // Same arrow math as for categories: a target at screen x 100 with width 80 gives an arrow
        // center of 140.
        arrowLinearLayout?.setCx(location[0] + width / 2)
        popWindow?.showAsDropDown(targetView, 0, 4)
    }

    private var onCategoryClick = object : View.OnClickListener {
        override fun onClick(view: View?) {
            // The tag is the row's index in typesList, set when the rows were built.
            val index = view!!.getTag() as Int
            val category = typesList?.get(index)
            // Only optionCodes 1 to 4 send analytics events. Any other code is still stored as the
            // selection.
            when (category?.optionCode) {
                1 -> {
                    GATracker.getInstance(context).logEvent("training_onboarding")
                    TrackUtil.event(
                        "Function_Click",
                        "{\"detailId\":\"1201\",\"Function_Name\":\"Onboarding T\"}"
                    )
                }
                2 -> {
                    GATracker.getInstance(context).logEvent("training_junior")
                    TrackUtil.event(
                        "Function_Click",
                        "{\"detailId\":\"1202\",\"Function_Name\":\"Teaching Junior T\"}"
                    )
                }
                3 -> {
                    GATracker.getInstance(context).logEvent("training_adult")
                    TrackUtil.event(
                        "Function_Click",
                        "{\"detailId\":\"1203\",\"Function_Name\":\"Teaching Adult T\"}"
                    )
                }
                4 -> {
                    GATracker.getInstance(context).logEvent("training_specialized")
                    TrackUtil.event(
                        "Function_Click",
                        "{\"detailId\":\"1204\",\"Function_Name\":\"Specialized Training T\"}"
                    )
                }
            }
            // Stored before the listener runs, so the callback sees the new category.
            currentCategory = category

            listener.onSelectCategorySort()
            popWindow?.dissmiss()
        }
    }

    var onSortClick = object : View.OnClickListener {
        override fun onClick(view: View?) {
            val index = view!!.getTag() as Int
            // The tag comes from initSort's counter and matches this list's order.
            val sort = sortList.get(index)
            currentSort = sort
            listener.onSelectCategorySort()
            popWindow?.dissmiss()
        }
    }

    private fun initSort() {
        llCategory?.removeAllViews()
        var tagIndex = 0
        for (map in sortList) {
            val view = View.inflate(context, R.layout.item_academy_type, null)

            val textView = view.findViewById<TextView>(R.id.tvAcademy)
            textView.text = map[keySelectDisplay]
            // A row is highlighted if its display text equals the current sort's, or if it is the
            // default entry and no sort has been chosen yet.
            if (TextUtils.equals(
                    map[keyDisplay],
                    currentSort?.get(keyDisplay)
                ) || (TextUtils.equals(
                    map[keyDisplay],
                    defaultSort
                ) && currentSort == null)
            ) {
                textView.setTextColor(context.getResources().getColor(R.color.color_primary))
                textView.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.mipmap.icon_selected,
                    0
                )
            }
            // Tags run 0, 1, 2 in sortList order, which is the index onSortClick reads back.
            view.setTag(tagIndex++)
            view.setOnClickListener(onSortClick)
            view.setPadding(10, 10, 10, 10);
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            params.gravity = Gravity.CENTER_HORIZONTAL;
            llCategory?.addView(view, params);
        }
    }

    /**
     * Accepts Any: a value that is not a List leaves both the rows and typesList unchanged.
     */
    fun initCategory(list: Any) {
        if (list is List<*>) {
            llCategory?.removeAllViews()
            // Kept so later clicks and showSelectType resolve row tags against this same list.
            typesList = list as List<QueryCategoriesResult.Category>
            var tagIndex = 0
            for (category in typesList!!) {
                val view = View.inflate(context, R.layout.item_academy_type, null)
                val textView = view.findViewById<TextView>(R.id.tvAcademy)
                textView.text = category.optionName
                if (category.optionCode == currentCategory?.optionCode) {
                    textView.setTextColor(context.getResources().getColor(R.color.color_primary))
                    textView.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.mipmap.icon_selected,
                        0
                    )
                }
                // The tag equals the item's position in typesList, which onCategoryClick uses as
                // the index.
                view.setTag(tagIndex++)
                view.setOnClickListener(onCategoryClick)
                view.setPadding(10, 10, 10, 10);
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                params.gravity = Gravity.CENTER_HORIZONTAL;
                llCategory?.addView(view, params);
            }
        }
    }
}
