/*
 * Shows the notifications of one type that the server returns for a recent time window, and opens
 * each one in a web page. onCreate reads the type and title from the intent, wires the back button
 * and pull-to-refresh, then calls getData. The getData callback stores itemList and passes it to
 * the adapter through updateUI. Tapping an unread row first asks the server to mark it read, then
 * recolours the row and, through updateReadCount, posts a ReadAllMsgEvent once no unread item
 * remains. go2NotifyType starts the activity with the two intent extras that onCreate reads.
 */
package com.meldelin.iteacher.main.message

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.evlario.comm.track.TrackUtil
import com.evlario.old.Api
import com.evlario.old.EventBusManager
import com.evlario.old.TeacherBaseActivity
import com.evlario.old.model.NotifyBaseResult
import com.evlario.old.model.NotifyItemBody
import com.evlario.old.model.NotifyTypeItem
import com.evlario.old.model.NotifyTypesBody
import com.evlario.old.model.NotifyTypesResult
import com.evlario.old.store.userConsn
import com.evlario.old.ui.pullable.PullListView
import com.evlario.old.ui.pullable.PullToRefreshLayout
import com.meldelin.iteacher.R
import com.meldelin.iteacher.webpage.go2WebView
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NotifyTypeActivity : TeacherBaseActivity() {

    /**
     * Notification type sent to the server and carried in ReadAllMsgEvent; onCreate overwrites it,
     * and a missing extra gives 0 rather than this -1.
     */
    private var messageType: Int? = -1
    private var title: String? = ""
    /**
     * Latest list from the server, null until the first response; the click handler and
     * updateReadCount read it by position, so it has to stay in step with what the adapter shows.
     */
    var itemList: List<NotifyTypeItem>? = null
    private var notifyAdapter: NotifyTypesAdapter? = null

    // Only notifications from the last 90 days are requested
    private val startTime = 7776000000L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notifytype)
        messageType = intent.getIntExtra("notify_messageType", 0)
        title = intent.getStringExtra("notify_messagetype_title")
        findViewById<TextView>(R.id.toolBarTitle).text = title
        findViewById<View>(com.evlario.ui.R.id.toolBarBack).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
        // Each pull runs getData again, and both of its callbacks call refreshFinish to stop the
        // refresh indicator.
        findViewById<PullToRefreshLayout>(R.id.pullRefreshLayout).setOnRefreshListener(onRefreshImpl)
        getData()
        // The position indexes itemList directly, because the adapter shows that same list in the
        // same order.
        findViewById<PullListView>(R.id.pullListView).setOnItemClickListener { parent, view, position, id ->
            var item = itemList?.get(position)
            if (item != null) {
                // Only items explicitly marked 0 (unread) trigger the server update; a null or any
                // other state is treated as already read.
                if (item.readState != null && item.readState == 0) {
                    var body = NotifyItemBody()
                    body.messageId = item.messageId
                    Api.getInstance().updateReadStateById(body, object : Callback<NotifyBaseResult> {
                        override fun onFailure(call: Call<NotifyBaseResult>, t: Throwable) {

                        }

                        // The local copy is set to read only after the server answers, so a failed
                        // call leaves the row unread and a later tap sends the request again.
                        override fun onResponse(call: Call<NotifyBaseResult>, response: Response<NotifyBaseResult>) {
                            item!!.readState = 1
                            if (notifyAdapter != null) {
                                notifyAdapter!!.notifyDataSetChanged()
                            }
                            updateReadCount()
                        }
                    })
                }
                // Logged on every tap, read or not; the topic is attached only when the subject is
                // non-null.
                TrackUtil.event("Function_Click", "{\"detailId\":\"404\",\"Function_Name\":\"Announcement\"}", item.subject?.let { mapOf("Announcement_topic" to it) })
                // The detail page opens straight away without waiting for the read-state call, and
                // receives the message id plus the type title as its category.
                go2WebView(this@NotifyTypeActivity,"https://mobileclt.company.example/h5/applyCon/index.html#/messageDetail?isapp=1&messageid=" + item.messageId + "&category=" + title)
            }
        }
    }

    /**
     * Posts ReadAllMsgEvent when no item has readState 0, stopping the scan at the first unread
     * one; null counts as read. Example: states [1, null, 1] post the event, while [1, 0] do not.
     */
    internal fun updateReadCount() {
        var isAllRead = true
        for (item in itemList!!) {
            if (item.readState != null && item.readState == 0) {
                isAllRead = false
                break
            }
        }
        if (isAllRead) {
            // A null type is reported as -1.
            EventBusManager.getInstance().post(ReadAllMsgEvent(messageType ?: -1))
        }
    }

    private fun getData() {
        var body = NotifyTypesBody()
        // The server returns only items pushed after this moment, which is the current time minus
        // the window.
        body.afterDate = System.currentTimeMillis() - startTime
        body.receiverSn = userConsn
        body.messageType = messageType
        Api.getInstance().obtainNotifyByType(body, object : Callback<NotifyTypesResult> {
            override fun onFailure(call: Call<NotifyTypesResult>?, t: Throwable?) {
                findViewById<PullToRefreshLayout?>(R.id.pullRefreshLayout)?.refreshFinish()
            }

            override fun onResponse(call: Call<NotifyTypesResult>?, response: Response<NotifyTypesResult>?) {
                findViewById<PullToRefreshLayout?>(R.id.pullRefreshLayout)?.refreshFinish()
                // A missing body or list sets itemList to null and skips updateUI, so the adapter
                // keeps showing the previous rows.
                itemList = response?.body()?.data?.onbtList
                if (itemList != null) {
                    updateUI()
                }
            }
        })
    }

    private fun updateUI() {
        // The adapter is created on the first successful load and reused afterwards, so later
        // refreshes only swap its list.
        if (notifyAdapter == null) {
            notifyAdapter = NotifyTypesAdapter(this, itemList!!)
            findViewById<PullListView>(R.id.pullListView).adapter = notifyAdapter
        } else {
            notifyAdapter?.updateData(itemList!!)
        }
    }

    private val onRefreshImpl = object : PullToRefreshLayout.OnRefreshListener {
        override fun onRefresh(layout: PullToRefreshLayout?) {
            getData()
        }
    }
}

/**
 * Opens the list of one notification type, titled with the type's name.
 */
fun go2NotifyType(context: Context, messageType: Int, title: String) {
    context.startActivity(Intent(context, NotifyTypeActivity::class.java)
        .putExtra("notify_messageType", messageType)
        .putExtra("notify_messagetype_title", title))
}
