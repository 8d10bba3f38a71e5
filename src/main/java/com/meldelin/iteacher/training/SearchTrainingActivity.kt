/*
 * Runs a search screen for training content that has two views. When idle it shows a tag view with
 * the saved search history and a fixed list of hot tags. A search switches to a two-column result
 * grid, fed by the searchData LiveData of TrainingViewModel. Each search moves its term to the
 * front of the history and saves the list with updateTrainingHistoryTag. Each search also clears
 * the category and sort held by TrainingPopUtil and requests page 0 through searchPkgLib.
 * Scrolling to the end of the grid asks for the next page while fewer items are shown than
 * viewModel.count.
 */
package com.meldelin.iteacher.training

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evlario.old.InterviewBaseActivity
import com.evlario.old.store.trainingHistoryTag
import com.evlario.old.store.updateTrainingHistoryTag
import com.evlario.old.ui.common.edittext.ClearEditText
import com.evlario.old.view.CommDialog2
import com.evlario.old.view.XCFlowLayout
import com.meldelin.iteacher.R
import com.meldelin.iteacher.databinding.ActivitySearchTrainingBinding
import com.meldelin.iteacher.main.train.TrainingPopUtil
import com.meldelin.iteacher.main.train.TrainingViewModel
import java.util.Locale

class SearchTrainingActivity : InterviewBaseActivity() {
    private lateinit var viewModel: TrainingViewModel
    private lateinit var binding: ActivitySearchTrainingBinding
    /**
     * The adapter is created with the activity, and its data comes later through setData in the
     * searchData observer.
     */
    private val adapter = SearchTrainingAdapter(this, null)
    /**
     * Holds the in-memory history, newest first. It is loaded from trainingHistoryTag and written
     * back after every change.
     */
    private var historyTag: ArrayList<String>? = null
    /**
     * Makes onResume skip the first resume, so a new search only runs when the user comes back to
     * this screen.
     */
    var isFirstInit = true
    /**
     * The page index of the last request. Each new search or new filter sets it to 0, and each
     * load-more increments it.
     */
    var pageStart = 0
    /**
     * Assigned inside initViews. The LiveData observers only deliver once the activity is started,
     * so the searchCategory observer can use it safely.
     */
    lateinit var popUtil: TrainingPopUtil

    private val tagClick = object : View.OnClickListener{
        override fun onClick(v: View) {
            val tvTag = v as TextView
            val name = tvTag.text
            // The text is set before the search runs. This fires afterTextChanged, which shows the
            // tag view, and doSearch then switches to the result grid. In the reverse order the
            // tag view would cover the results.
            findViewById<ClearEditText>(R.id.etSearch).setText(name)
            // A history tag stores its list index here and a hot tag stores -1, as set in
            // initFlowLayout.
            val position = tvTag.tag as Int
            doSearch(name.toString(), position)
        }

    }

    private val hotTag = listOf(
        "Demo",
        "Group Session",
        "OUP",
        "Error Correction",
        "Reading",
        "notes",
        "TM+",
        "Vocabulary",
        "TPR",
        "Time Management",
        "Sample",
        "Clients",
        "Conversation"
    )


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_training)
        viewModel = ViewModelProviders.of(this).get(TrainingViewModel::class.java)

        // The history must be loaded before checkoutHistoryTag and the flow layouts read it.
        historyTag = trainingHistoryTag
        checkoutHistoryTag()

        binding.flHistory.initFlowLayout(historyTag, true)
        binding.flHot.initFlowLayout(hotTag, false)
        initViews()
        showTagUI()
        // Starts the category request. Its result arrives through the searchCategory observer that
        // initViews registers.
        viewModel.searchCategory()
    }

     /**
      * Shows the history group only when at least one saved term exists.
      */
     fun checkoutHistoryTag() {
        if (historyTag.isNullOrEmpty()) {
            findViewById<Group>(R.id.gHistory).visibility = View.GONE
        } else {
            findViewById<Group>(R.id.gHistory).visibility = View.VISIBLE
        }
    }

    private fun initViews() {
        findViewById<ClearEditText>(R.id.etSearch).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.searchText = s?.toString()
                // Any edit to the search text returns the screen to the tag view and rebuilds the
                // history tags.
                showTagUI()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        findViewById<TextView>(R.id.toolBarSearch).setOnClickListener {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                findViewById<ClearEditText>(
                    R.id.etSearch
                ).windowToken, 0
            )
            doSearch(findViewById<ClearEditText>(R.id.etSearch).text.toString(), -1)
        }
        findViewById<ImageView>(R.id.ivClearHistory).setOnClickListener {
            // The history is changed only after the user confirms the dialog.
            CommDialog2.Builder(this)
                    .setMessage(R.string.clear_search_history)
                    .setPositiveListener(View.OnClickListener {
                        // The list is cleared in place and saved. The history group is then
                        // hidden, so the old tag views that remain in the flow layout are not
                        // seen.
                        historyTag?.clear()
                        updateTrainingHistoryTag(historyTag)
                        checkoutHistoryTag()
                    }).build().show()
        }
        val mLayoutManager = GridLayoutManager(this, 2)
        mLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(i: Int): Int {
                // Every item takes one of the two spans, so results fill two equal columns.
                return 1
            }
        }
        findViewById<RecyclerView>(R.id.rvTraining).layoutManager = mLayoutManager
        findViewById<RecyclerView>(R.id.rvTraining).adapter = adapter

        findViewById<RecyclerView>(R.id.rvTraining).addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Blocks a second page request while startMore shows that one is already pending.
                if (viewModel.startMore){
                    return
                }
                val manager = recyclerView.layoutManager as GridLayoutManager
                val lastPosition = manager.findLastCompletelyVisibleItemPosition()
                // Loads more only once scrolling stops with the last item fully visible.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastPosition == manager.itemCount - 1){
                    // Example: with count 45 and 40 items shown, page 1 is requested after the
                    // first page (page 0). Once the adapter holds 45 items, no more requests are
                    // sent.
                    if (adapter.itemCount < viewModel.count){
                        viewModel.startMore = true
                        // Sends the current sort value, text and category, and increments
                        // pageStart before passing it.
                        viewModel.searchPkgLib(
                                popUtil.currentSort?.get(popUtil.keyValue),
                                findViewById<ClearEditText>(R.id.etSearch).text.toString(),
                                popUtil.currentCategory?.optionCode,
                                ++pageStart
                        )
                    }
                }
            }
        })
        viewModel.searchData.observe(this, Observer {
            if (it.isNullOrEmpty()) {
                findViewById<LinearLayout>(R.id.viewNoData).visibility =
                    View.VISIBLE
            } else {
                findViewById<LinearLayout>(R.id.viewNoData).visibility =
                    View.GONE
            }
            adapter.setData(it)
        })
        viewModel.searchCategory.observe(this, Observer {
            if(it.isNullOrEmpty()){
                findViewById<LinearLayout>(R.id.llTrainingCategory).visibility = View.GONE
            } else {
                findViewById<LinearLayout>(R.id.llTrainingCategory).visibility = View.VISIBLE
                // The popup and its category list are set up only when the server returns
                // categories. Otherwise the filter row is hidden.
                popUtil.initPop()
                popUtil.initCategory(it)
            }
        })

        popUtil = TrainingPopUtil(this@SearchTrainingActivity, object: TrainingPopUtil.PopListener{
            // A new category or sort choice starts again from page 0, with the current search
            // text.
            override fun onSelectCategorySort() {
                pageStart = 0
                viewModel.searchPkgLib(
                        popUtil.currentSort?.get(popUtil.keyValue),
                        findViewById<ClearEditText>(R.id.etSearch).text.toString(),
                        popUtil.currentCategory?.optionCode,
                        0
                )
                setCategorySortText()
            }
        })
        findViewById<TextView>(R.id.tvSelectType).setOnClickListener {
            popUtil.showSelectType(it)
        }
        findViewById<TextView>(R.id.tvSelectSort).setOnClickListener {
            popUtil.showSelectSort(it)
        }
    }

    private fun setCategorySortText() {
        // A null or blank category name shows "All", which is also the label after doSearch clears
        // the category.
        if (TextUtils.isEmpty(popUtil.currentCategory?.optionName)) {
            findViewById<TextView>(R.id.tvSelectType).text = "All"
        } else {
            findViewById<TextView>(R.id.tvSelectType).text =
                popUtil.currentCategory?.optionName
        }

        // currentSort is read by popUtil.keyDisplay for its label, while the search requests use
        // popUtil.keyValue.
        if (TextUtils.isEmpty(popUtil.currentSort?.get(popUtil.keyDisplay))) {
            findViewById<TextView>(R.id.tvSelectSort).setText(R.string.default_sort)
        } else {
            findViewById<TextView>(R.id.tvSelectSort).text =
                popUtil.currentSort?.get(popUtil.keyDisplay)
        }
    }

    private fun XCFlowLayout.initFlowLayout(tags: List<String>?, isHistory: Boolean) {
        // Removing the old views first lets showTagUI rebuild the history on every call without
        // adding duplicates.
        this.removeAllViews()
        val tagPadding = this@SearchTrainingActivity.resources.getDimensionPixelSize(R.dimen.padding_14)
        val tagPaddingVertical = this@SearchTrainingActivity.resources.getDimensionPixelSize(R.dimen.padding_7)
        val tagPaddingSpace = this@SearchTrainingActivity.resources.getDimensionPixelSize(R.dimen.margin_10)
        val layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(tagPaddingSpace, tagPaddingSpace, tagPaddingSpace, tagPaddingSpace)
        // A null list adds no tags.
        tags?.forEachIndexed { index, s ->
            val tag = TextView(this@SearchTrainingActivity)
            tag.setPadding(tagPadding, tagPaddingVertical, tagPadding, tagPaddingVertical)
            tag.gravity = Gravity.CENTER
            tag.setTextSize(TypedValue.COMPLEX_UNIT_PX, this@SearchTrainingActivity.resources.getDimension(R.dimen.text_size_13))
            tag.setLines(1)
            tag.ellipsize = TextUtils.TruncateAt.END
            tag.setBackgroundResource(R.drawable.bg_training_tag)
            // The text size is passed in raw pixels, because getDimension already converts the
            // dimension to pixels.
            tag.setTextColor(this@SearchTrainingActivity.resources.getColor(R.color.color_text_training_tag))
            tag.text = s
            // history tags carry their list position, hot tags carry -1
            if (isHistory) {
                tag.tag = index
            } else {
                tag.tag = -1
            }
            tag.setOnClickListener(tagClick)
            this.addView(tag, layoutParams)
        }
    }

    private fun showTagUI() {
        findViewById<ScrollView>(R.id.svTag).visibility = View.VISIBLE
        findViewById<CoordinatorLayout>(R.id.clTraining).visibility = View.GONE
        // The history is rebuilt here, so tags added by earlier searches show when the user
        // returns to the tag view.
        findViewById<XCFlowLayout>(R.id.flHistory).initFlowLayout(historyTag, true)
        checkoutHistoryTag()
    }

    private fun showTrainingUI() {
        findViewById<ScrollView>(R.id.svTag).visibility = View.GONE
        findViewById<CoordinatorLayout>(R.id.clTraining).visibility = View.VISIBLE
    }

    /**
     * position is the tapped history index, or -1 for a hot tag, the toolbar button and onResume.
     */
    private fun doSearch(name: String, position: Int) {
        // move the searched term to the front of the history, matching case-insensitively
        if (position > 0) {
            resetHistoryTag(name, position)
        } else if (historyTag.isNullOrEmpty()) {
            addHistoryTag(name)
        } else {
            var index = -1
            // Example: with history ["reading", "Demo"] and the input "DEMO", the match is at
            // index 1. The entry "Demo" is removed and "DEMO" is put first, which gives ["DEMO",
            // "reading"].
            for ((i, s) in historyTag.orEmpty().withIndex()) {
                if (TextUtils.equals(name.toLowerCase(Locale.ROOT), s.toLowerCase(Locale.ROOT))) {
                    index = i
                    break
                }
            }
            if (index < 0) {
                addHistoryTag(name)
            } else if (index > 0) {
                resetHistoryTag(name, index)
            }
        }
        showTrainingUI()
        // Every new search drops the chosen category and sort. searchPkgLib therefore gets null
        // for both, and the labels go back to their defaults.
        popUtil.currentCategory = null
        popUtil.currentSort = null
        setCategorySortText()
        pageStart = 0
        viewModel.searchPkgLib(
            popUtil.currentSort?.get(popUtil.keyValue),
            name,
            popUtil.currentCategory?.optionCode,
            0
        )
    }

    /**
     * The stored entry is replaced by name, so the history keeps the casing of the latest search.
     */
    private fun resetHistoryTag(name: String, position: Int) {
        historyTag?.removeAt(position)
        addHistoryTag(name)
    }

    private fun addHistoryTag(name: String) {
        // Creates a new list when the history is null or empty, so the non-null assertion below
        // holds.
        if (historyTag.isNullOrEmpty()) {
            historyTag = arrayListOf()
        }
        historyTag!!.add(0, name)
        // The history is saved after each insertion, so the stored list always matches the one in
        // memory.
        updateTrainingHistoryTag(historyTag)
    }


    override fun onResume() {
        super.onResume()
        if (isFirstInit) {
            isFirstInit = false
        } else {
            // Each return to this screen runs the current text again as a new search. This also
            // clears the category and sort and moves the term to the front of the history.
            doSearch(findViewById<ClearEditText>(R.id.etSearch).text.toString(), -1)
        }

    }
}
