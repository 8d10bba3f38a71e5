/*
 * Shows a paged list of training packages in a two-column grid inside a pull-to-refresh layout.
 * The view model's data LiveData feeds one adapter, whose row 0 is a horizontal assignment strip,
 * row 1 is the category and sort bar, and every later row is a package card. TrainingPopUtil holds
 * the chosen category and sort, and every request reads them from it. A new choice, a pull, or a
 * resume while MainActivity has isTraining set all reload from page 0. Scrolling to the last row
 * asks for the next page, and the startMore flag blocks repeat requests until the view model
 * clears it.
 */
package com.meldelin.iteacher.main.train

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evlario.foundation.base.GAScreenView
import com.evlario.old.PixelUtil
import com.evlario.old.StringUtil
import com.evlario.old.model.PkgTrainData
import com.evlario.old.store.getOffsetForGmt8
import com.evlario.old.ui.pullable.PullToRefreshLayout
import com.meldelin.iteacher.R
import com.meldelin.iteacher.base.BaseFragment
import com.meldelin.iteacher.base.BaseRecyclerAdapter
import com.meldelin.iteacher.base.BaseRecyclerHolder
import com.meldelin.iteacher.base.CommRecyclerAdapter
import com.meldelin.iteacher.base.obtainViewModel
import com.meldelin.iteacher.databinding.FragTrainingBinding
import com.meldelin.iteacher.databinding.ItemTrainAssignmentBinding
import com.meldelin.iteacher.databinding.ItemTrainPackageBinding
import com.meldelin.iteacher.databinding.ItemTrainTypesBinding
import com.meldelin.iteacher.main.MainActivity
import com.meldelin.iteacher.robot.RobotService
import com.meldelin.iteacher.training.TrainingModuleService
import com.meldelin.iteacher.training.TrainingType

class TrainingFragment : BaseFragment(), GAScreenView {
    /**
     * Set in createView. The refresh, resume and scroll paths all read currentSort and
     * currentCategory from it, so it must exist before any of them runs.
     */
    lateinit var popUtil: TrainingPopUtil
    var binding: FragTrainingBinding? = null
    var viewModel: TrainingViewModel? = null
    var trainAdapter: TrainRecyclerAdpter? = null
    /**
     * Zero-based page index of the last request. It is reset to 0 on refresh and on a new choice,
     * and pre-incremented on load-more, so the first scroll fetch asks for page 1.
     */
    var pageStart = 0
    /**
     * Stays true until the first onResume has run, so that resume does not repeat the load already
     * started in createView.
     */
    var isInit = true
    private var onRefreshImpl: PullToRefreshLayout.OnRefreshListener = object : PullToRefreshLayout.OnRefreshListener{
        override fun onRefresh(layout: PullToRefreshLayout?) {
            refreshData()
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragTrainingBinding.inflate(inflater, container, false)
        binding?.lifecycleOwner = this
        viewModel = obtainViewModel(TrainingViewModel())
        return binding?.root
    }

    override fun createView(savedInstanceState: Bundle?) {
        // A new category or sort restarts paging and asks for page 0, using the sort entry under
        // keyValue and the category's optionCode.
        popUtil = TrainingPopUtil(requireContext(),object : TrainingPopUtil.PopListener{
            override fun onSelectCategorySort() {
                pageStart = 0
                viewModel?.getPkgLib(
                    popUtil.currentSort?.get(popUtil.keyValue),
                    popUtil.currentCategory?.optionCode,
                    0
                )
            }
        })
        binding?.pullRefreshLayout?.setOnRefreshListener(onRefreshImpl)
        // The adapter is built on the first emission, and each later list replaces the whole
        // content. If a pull or resume refresh is pending, the spinner is stopped here.
        viewModel?.data?.observe(this, object : Observer<List<Any>> {
            override fun onChanged(list: List<Any>?) {
                if (trainAdapter == null) {
                    trainAdapter = TrainRecyclerAdpter(requireContext())
                    binding?.pullRecyclerView?.setAdapter(trainAdapter)
                }
                // initPop runs on every non-null list, not only the first one.
                if (list != null) {
                    popUtil.initPop()
                }
                trainAdapter?.setData(list)
                if (viewModel != null && viewModel!!.startRefresh) {
                    viewModel?.startRefresh = false
                    binding?.pullRefreshLayout?.refreshFinish()
                }
            }
        })
        // This stops the spinner even when no new list arrives, as long as the view model signals
        // true.
        viewModel?.endRefresh?.observe(this, object : Observer<Boolean> {
            override fun onChanged(aBoolean: Boolean?) {
                if (aBoolean == true) {
                    viewModel?.startRefresh = false
                    binding?.pullRefreshLayout?.refreshFinish()
                }
            }
        })
        // Positions 0 and 1 span both columns, and cards from position 2 on pair up. For example,
        // 7 items lay out as rows [0], [1], [2,3], [4,5], [6].
        val gridLayoutManager = GridLayoutManager(requireContext(), 2)
        gridLayoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (position < 2) {
                    2
                } else {
                    1
                }
            }
        })
        binding?.ivSearch?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                TrainingModuleService.startSearchTraining(requireContext())
            }
        })
        // The help robot opens from the entry beside the search icon.
        requireView().findViewById<View>(R.id.tvRobot).setOnClickListener { RobotService.startRobot(requireContext()) }
        binding?.pullRecyclerView?.layoutManager = gridLayoutManager
        binding?.pullRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // While a page request is pending, scroll events are ignored so that one settle
                // cannot fire several page requests.
                if (viewModel != null && viewModel!!.startMore) {
                    return
                }
                val layoutParams: GridLayoutManager = recyclerView.layoutManager as GridLayoutManager
                val lastVisiblePosition = layoutParams.findLastCompletelyVisibleItemPosition()
                // The next page is requested only once scrolling has stopped with the very last
                // item fully visible.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition == layoutParams.getItemCount() - 1) {
                    // Subtracting the 2 header rows gives the number of loaded packages, which is
                    // compared with the view model's total count. With count 25, 22 items mean 20
                    // packages, so the next page is fetched; 27 items mean 25, so nothing happens.
                    // A null view model counts as 0.
                    if (trainAdapter?.itemCount!! - 2 < (if (viewModel == null) 0 else viewModel!!.count)) {
                        viewModel?.startMore = true
                        viewModel?.getPkgLib(
                            popUtil.currentSort?.get(popUtil.keyValue),
                            popUtil.currentCategory?.optionCode,
                            ++pageStart
                        )
                    }
                }
            }
        })
        // Initial load using whatever category and sort popUtil starts with.
        viewModel?.getPkgData(
            popUtil.currentSort?.get(popUtil.keyValue),
            popUtil.currentCategory?.optionCode
        )
    }

    override fun onResume() {
        super.onResume()
        // A return to this screen reloads only when the host is MainActivity with isTraining set.
        // The first resume is skipped because createView has already loaded.
        if (!isInit && activity != null && activity is MainActivity) {
            val mainActivity = activity as MainActivity
            if (mainActivity.isTraining) {
                refreshData()
            }
        }
        isInit = false
    }

    private fun refreshData(){
        // The flag is set before the request so the data observer knows to call refreshFinish when
        // the list lands.
        viewModel?.startRefresh = true
        pageStart = 0
        viewModel?.getPkgData(
            popUtil.currentSort?.get(popUtil.keyValue),
            popUtil.currentCategory?.optionCode
        )
    }
    override fun initViewId(): Int {
        return R.layout.frag_training
    }

    inner class TrainRecyclerAdpter(context: Context) :
        CommRecyclerAdapter<Any, ViewDataBinding>(context) {
        override fun getLayoutId(viewType: Int): Int {
            // Types 0, 1 and 2 must stay in step with getItemViewType and getHolder, because each
            // holder casts its binding to the layout chosen here.
            return when (viewType) {
                0 -> R.layout.item_train_assignment
                1 -> R.layout.item_train_types
                else -> R.layout.item_train_package
            }
        }

        /**
         * The type depends only on position. The data list must therefore hold the assignment list
         * at index 0 and the category data at index 1.
         */
        override fun getItemViewType(position: Int): Int {
            return when (position) {
                0 -> 0
                1 -> 1
                else -> 2
            }
        }

        override fun getHolder(binding: ViewDataBinding, viewType: Int): BaseRecyclerHolder<Any, ViewDataBinding> {
            return when (viewType) {
                0 -> TrainAssignmentHolder(binding)
                1 -> TrainAcademyHolder(binding)
                else -> TrainPackgeHolder(binding)
            }
        }
    }

    inner class TrainAssignmentHolder(binding: ViewDataBinding) :
        BaseRecyclerHolder<Any, ViewDataBinding>(binding) {
        /**
         * This cast holds only because type 0 is inflated from item_train_assignment.
         */
        var bind: ItemTrainAssignmentBinding = binding as ItemTrainAssignmentBinding
        var assignmentAdpter: AssignmentRecyclerAdpter? = null
        /**
         * Row height in pixels for 187dp, computed in init.
         */
        var normalHeight: Int

        override fun setData(`object`: Any?, position: Int, totalCount: Int) {
            // A list shows the strip at full height. Anything else shrinks the row to 1 px instead
            // of removing it, so the header positions the grid depends on stay fixed.
            if (`object` is List<*>) {
                bind.root.layoutParams.height = normalHeight
                // The inner adapter is built once per holder and then refilled with setData.
                // bind.size follows its item count in both branches.
                if (null == assignmentAdpter) {
                    assignmentAdpter =
                        AssignmentRecyclerAdpter(this@TrainingFragment.context!!, `object` as List<Any>)
                    bind.size = assignmentAdpter?.itemCount ?: 0
                    bind.assignmentList.layoutManager =
                        LinearLayoutManager(this@TrainingFragment.context, RecyclerView.HORIZONTAL, false)
                    bind.assignmentList.adapter = assignmentAdpter
                } else {
                    assignmentAdpter?.setData(`object` as List<Any>)
                    bind.size = assignmentAdpter?.itemCount ?: 0
                }
            } else {
                bind.root.layoutParams.height = 1
            }
        }

        init {
            normalHeight = PixelUtil.dp2px(187f)
        }
    }

    /**
     * Assignment entries reuse the package card layout and holder, so they look and click like
     * packages.
     */
    inner class AssignmentRecyclerAdpter(context: Context, dataList: List<Any>) :
        BaseRecyclerAdapter<Any, ViewDataBinding>(context, dataList) {
        override fun getHolder(binding: ViewDataBinding, viewType: Int): BaseRecyclerHolder<Any, ViewDataBinding> {
            return TrainPackgeHolder(binding)
        }

        override fun getLayoutId(viewType: Int): Int {
            return R.layout.item_train_package
        }
    }

    //培训分类/排序
    inner class TrainAcademyHolder(binding: ViewDataBinding) :
        BaseRecyclerHolder<Any, ViewDataBinding>(binding) {
        var bind: ItemTrainTypesBinding = binding as ItemTrainTypesBinding

        /**
         * Labels are rebuilt on every bind. The sort label falls back to default_sort when the
         * display entry under keyDisplay is empty.
         */
        override fun setData(`object`: Any?, position: Int, totalCount: Int) {
            //没有选分类时显示 All
            if (TextUtils.isEmpty(popUtil.currentCategory?.optionName)) {
                bind.tvSelectType.text = "All"
            } else {
                bind.tvSelectType.text = popUtil.currentCategory?.optionName
            }
            if (TextUtils.isEmpty(popUtil.currentSort?.get(popUtil.keyDisplay))) {
                bind.tvSelectSort.setText(R.string.default_sort)
            } else {
                bind.tvSelectSort.text = popUtil.currentSort?.get(popUtil.keyDisplay)
            }
            bind.tvSelectType.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    popUtil.showSelectType(v)
                }
            })
            bind.tvSelectSort.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    popUtil.showSelectSort(v)
                }
            })

            // The row-1 data is passed to popUtil as the source of its category choices.
            if (`object` != null) {
                popUtil.initCategory(`object`)
            }
        }
    }

    //培训课程
    inner class TrainPackgeHolder(binding: ViewDataBinding) :
        BaseRecyclerHolder<Any, ViewDataBinding>(binding) {
        var bind: ItemTrainPackageBinding = binding as ItemTrainPackageBinding
        /**
         * Full width in pixels of the progress bar (150dp), which is scaled by completeRate.
         */
        var ww: Int
        override fun setData(`object`: Any?, position: Int, totalCount: Int) {
            // Items that are not PkgTrainData leave the card as it was.
            if (`object` is PkgTrainData) {
                val pkgData = `object`
                bind.item = pkgData
                // The package is stored as the tag so the shared packgeClick listener can recover
                // it.
                bind.layout.tag = `object`
                bind.layout.setOnClickListener(packgeClick)
                // Current time shifted by getOffsetForGmt8 minutes, converted to milliseconds, so
                // it can be compared with expire as parsed by getTimeMillisMDY. The expire label
                // is shown only when that date is not later than now.
                val currentTime = System.currentTimeMillis() + getOffsetForGmt8() * 60 * 1000
                if (null == pkgData.expire) {
                    bind.tvExpire.visibility = View.GONE
                } else if (StringUtil.getTimeMillisMDY(pkgData.expire) - currentTime > 0) {
                    bind.tvExpire.visibility = View.GONE
                } else {
                    bind.tvExpire.visibility = View.VISIBLE
                }
                // Equal counts show the complete text with a zero-width bar. Otherwise the text
                // reads like "3/10", and the bar width is ww times completeRate; for example, 0.3
                // with ww of 450 px gives 135 px.
                if (pkgData.finishNum == pkgData.trainContentNum){
                    bind.txtProgress.text = getString(R.string.training_complete)
                    bind.bar.layoutParams.width = 0
                }else{
                    bind.txtProgress.text = "${pkgData.finishNum}/${pkgData.trainContentNum}"
                    bind.bar.layoutParams.width = (ww * pkgData.completeRate!!).toInt()
                }
                val hour = TrainingModuleService.getDisplayTime(pkgData.videoLength ?: 0)
                val tp = pkgData.trainContentNum ?: 0
                // Only counts above 1 take the plural, so 3 gives "3 topics" while 1, 0 or a null
                // count gives "1 topic" or "0 topic".
                val m = if (tp > 1) "$tp topics" else "$tp topic"
                bind.txtTopic.text = String.format(getString(R.string.training_toptic_hour), m, hour)
            }
        }

        init {
            ww = PixelUtil.dp2px(150f)
        }
    }

    /**
     * One listener serves every card and assignment item. It opens the tagged package on the
     * introduction step and ignores views that have no tag.
     */
    var packgeClick: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(v: View) {
            if (v.tag != null) {
                val pkg = v.tag as PkgTrainData
                TrainingModuleService.startTrainingPackage(requireContext(), TrainingType.TRAININT_INTRODUCTION, pkg)
            }
        }
    }
    /**
     * Name under which this screen is reported as a screen view.
     */
    override fun getScreenName(): String? = "training"
}
