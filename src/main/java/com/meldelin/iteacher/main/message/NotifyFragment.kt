/*
 * Loads notification types for the current user from the server and shows them in a
 * pull-to-refresh list, or an empty placeholder when none come back. getData is the single loading
 * path and runs on view creation, on pull-down and on a ReadAllMsgEvent. Its callback ends the
 * refresh spinner and hands the result to updateUI. Tapping a row opens that type through
 * go2NotifyType.
 */
package com.meldelin.iteacher.main.message

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.evlario.old.Api
import com.evlario.old.eventbus.Subscribe
import com.evlario.old.model.NotifyAllTypesBody
import com.evlario.old.model.NotifyAllTypesResult
import com.evlario.old.model.NotifyTypeItem
import com.evlario.old.store.userConsn
import com.evlario.old.ui.pullable.PullListView
import com.evlario.old.ui.pullable.PullToRefreshLayout
import com.meldelin.iteacher.R
import com.meldelin.iteacher.base.BaseFragment
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NotifyFragment : BaseFragment() {
    /**
     * 86400 × 1000 × 1000 = 86,400,000,000 ms, which is 1000 days; getData subtracts it from the
     * current time to form the lower date bound of the query.
     */
    private val startTime: Long = 86400L * 1000 * 1000

    private var itemList: List<NotifyTypeItem>? = null

    private var notifyAdapter: NotifyAllAdapter? = null

    override fun getEventBus(): Boolean = true

    override fun initViewId(): Int = R.layout.frag_notify

    override fun createView(savedInstanceState: Bundle?) {
        view!!.findViewById<PullToRefreshLayout>(R.id.pullRefreshLayout)
            .setOnRefreshListener(onRefreshImpl)
        // Cleared so that a recreated view gets a new adapter bound to its own list view, instead
        // of updating one attached to the previous view.
        notifyAdapter = null
        getData()

        view!!.findViewById<PullListView>(R.id.pullListView).setOnItemClickListener { parent, view, position, id ->
            val item = itemList?.get(position)
            if (item != null) {
                go2NotifyType(context!!, item.messageTypeId!!, item.messageTypeName ?: "")
            }

        }
    }

    private var onRefreshImpl = object : PullToRefreshLayout.OnRefreshListener {
        override fun onRefresh(pullToRefreshLayout: PullToRefreshLayout?) {
            getData()
        }

    }

    fun getData() {
        val body = NotifyAllTypesBody()
        // Example: with the clock at 100,000,000,000 ms, afterDate becomes 13,600,000,000.
        body.afterDate = System.currentTimeMillis() - startTime
        body.receiverSn = userConsn

        Api.getInstance().obtainNotifyAllTypes(body, object : Callback<NotifyAllTypesResult> {
            override fun onFailure(call: Call<NotifyAllTypesResult>, t: Throwable) {
                // A failure only stops the refresh spinner, and the list keeps whatever it showed
                // before.
                view?.findViewById<PullToRefreshLayout>(R.id.pullRefreshLayout)?.refreshFinish()
            }

            override fun onResponse(
                call: Call<NotifyAllTypesResult>,
                response: Response<NotifyAllTypesResult>?
            ) {
                view?.findViewById<PullToRefreshLayout>(R.id.pullRefreshLayout)?.refreshFinish()
                // A missing body or data leaves itemList null, which updateUI treats like an empty
                // list.
                itemList = response?.body()?.data?.onmtList
                updateUI()
            }
        })
    }

    private fun updateUI() {
        // The callback can arrive after the fragment's view is gone; in that case nothing is
        // touched.
        if (view?.findViewById<PullListView>(R.id.pullListView) == null) {
            return
        }
        if (itemList == null || itemList!!.isEmpty()) {
            view!!.findViewById<LinearLayout>(R.id.empty_icon).visibility = View.VISIBLE
            view!!.findViewById<PullToRefreshLayout>(R.id.pullRefreshLayout).visibility =
                View.INVISIBLE
        } else {
            view!!.findViewById<LinearLayout>(R.id.empty_icon).visibility = View.GONE
            view!!.findViewById<PullToRefreshLayout>(R.id.pullRefreshLayout).visibility =
                View.VISIBLE
            // The adapter is created once per view and updated after that, so the list keeps its
            // scroll position.
            if (notifyAdapter == null) {
                notifyAdapter = NotifyAllAdapter(context!!, itemList!!)
                view!!.findViewById<PullListView>(R.id.pullListView).adapter = notifyAdapter
            } else {
                notifyAdapter?.updateData(itemList!!)
            }
        }
    }

    @Subscribe
    fun onReadAllMsgEvent(msg: ReadAllMsgEvent) {
        getData()
    }
}
