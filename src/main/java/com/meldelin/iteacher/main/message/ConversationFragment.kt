/*
 * Builds the conversation list on an io thread. Each stored conversation gets its display name,
 * unread count and last message text; the list is then sorted and handed to the adapter on the
 * main thread. A new, read or recalled message, or a conversation change, on the event bus reruns
 * the whole load. A tap turns the conversation's target kind into a chat type and opens
 * ChatActivity.
 */
package com.meldelin.iteacher.main.message

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ListView
import android.widget.TextView
import com.evlario.old.CommonLoadingListener
import com.evlario.old.CommonUtil
import com.evlario.old.TargetTool
import com.evlario.old.domain.dbflow.dao.GroupInfoDao
import com.evlario.old.domain.dbflow.dao.MessageDao
import com.evlario.old.domain.dbflow.dao.UnreadMessageDao
import com.evlario.old.domain.dbflow.dao.UserInfoDao
import com.evlario.old.domain.dbflow.model.Conversation
import com.evlario.old.event.ConversationEvent
import com.evlario.old.event.MessageEvent
import com.evlario.old.event.MessageReadEvent
import com.evlario.old.event.RecallMessageEvent
import com.evlario.old.eventbus.Subscribe
import com.evlario.old.manager.ConversationManager
import com.evlario.old.manager.MessageManager
import com.evlario.old.manager.ServiceAccountManager
import com.evlario.old.ui.dialog.MyBaseAdapter
import com.evlario.old.ui.dialog.ViewHolder
import com.evlario.old.utils.TimeUtils
import com.evlario.tutorchat.phone.activity.chat.ChatActivity
import com.meldelin.iteacher.R
import com.meldelin.iteacher.base.BaseFragment
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * The chat's conversation list, page 0 of MessagesFragment: the conversations that the chat
 * client stored, each with its name, latest message, unread count and time, newest first; a tap
 * opens the chat window of that conversation.
 */
class ConversationFragment : BaseFragment() {
    private var adapter: ConversationAdapter? = null

    override fun initViewId(): Int = R.layout.frag_conversation

    override fun getEventBus(): Boolean = true

    override fun createView(savedInstanceState: Bundle?) {
        val listView = requireView().findViewById<ListView>(R.id.lvConversation)
        adapter = ConversationAdapter(requireContext())
        listView.adapter = adapter
        // The ListView shows tvNoConversation whenever the adapter is empty, including before the
        // first load arrives.
        listView.emptyView = requireView().findViewById(R.id.tvNoConversation)
        listView.setOnItemClickListener { _, _, position, _ -> openChat(adapter!!.getItem(position)) }
        refresh()
    }

    /** Reads the conversations with their names, latest texts and unread counts off the main thread. */
    private fun refresh() {
        Observable.fromCallable {
            // A null list from the manager becomes an empty one, so the screen falls back to its
            // empty view.
            val list = ConversationManager.getInst().getConversationList(null) ?: ArrayList()
            for (conversation in list) {
                conversation.name = nameOf(conversation)
                // The badge counts the entries that getUnreadNormalMessageList returns for this
                // target.
                conversation.unreadCount = UnreadMessageDao.getInst().getUnreadNormalMessageList(conversation.convTargetId).size.toLong()
                MessageDao.getInst().getMessageById(conversation.lastMessageId)?.let { last ->
                    MessageManager.getInstance().getMessageConversationText(last, CommonLoadingListener<String> { text ->
                        conversation.lastMessage = text
                        view?.post { adapter?.notifyDataSetChanged() }
                    })
                }
            }
            // Sorting is the callable's last expression, so its result is the list the adapter
            // receives.
            ConversationManager.getInst().sortConversationList(list)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ list -> adapter?.setData(list) }, CommonUtil.ACTION_EXCEPTION)
    }

    /**
     * Groups are named from GroupInfoDao, service ids from their service account, and anyone else
     * from UserInfoDao. If the lookup gives no name, the raw target id is shown; for example, a
     * user missing from the user table appears as their id.
     */
    private fun nameOf(conversation: Conversation): String? = when {
        conversation.targetType == 2 -> GroupInfoDao.getInst().selectWithId(conversation.convTargetId)?.GroupName
        TargetTool.tagetIdIsServiceId(conversation.convTargetId) -> ServiceAccountManager.getInstance().getServiceAccount(conversation.convTargetId).Name
        else -> UserInfoDao.getInst().selectWithId(conversation.convTargetId)?.Name
    } ?: conversation.convTargetId

    /** A group, a service account (which the chat server names among the contacts) or one user. */
    private fun openChat(conversation: Conversation) {
        val chatType = when {
            conversation.targetType == 2 -> 2
            TargetTool.tagetIdIsServiceId(conversation.convTargetId) -> 3
            else -> 1
        }
        // Only a one-to-one chat passes the target id again as the real target; groups and service
        // accounts pass null. The name passed is the one nameOf set during the last refresh.
        val realTargetId = if (chatType == 1) conversation.convTargetId else null
        ChatActivity.openChat(requireContext(), chatType, conversation.convTargetId, realTargetId, null, conversation.sessionId, conversation.name)
    }

    @Subscribe
    fun onConversationEvent(event: ConversationEvent) = refresh()

    @Subscribe
    fun onMessageEvent(event: MessageEvent) = refresh()

    @Subscribe
    fun onMessageReadEvent(event: MessageReadEvent) = refresh()

    @Subscribe
    fun onRecallMessageEvent(event: RecallMessageEvent) = refresh()

    class ConversationAdapter(context: Context) : MyBaseAdapter<Conversation>(context, ArrayList()) {
        override fun getItemResource(position: Int): Int = R.layout.list_item_conversation

        // The unread badge is hidden at 0, so it appears only for counts of 1 or more.
        override fun getItemView(position: Int, convertView: View, holder: ViewHolder): View {
            val conversation = getItem(position)
            holder.getView<TextView>(R.id.tvConversationName).text = conversation.name
            holder.getView<TextView>(R.id.tvConversationTime).text = TimeUtils.formatTimeString(conversation.time)
            holder.getView<TextView>(R.id.tvConversationMessage).text = conversation.lastMessage
            val unread = holder.getView<TextView>(R.id.tvConversationUnread)
            unread.text = conversation.unreadCount.toString()
            unread.visibility = if (conversation.unreadCount > 0) View.VISIBLE else View.GONE
            return convertView
        }
    }
}
