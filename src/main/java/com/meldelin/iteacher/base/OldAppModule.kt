/*
 * Implements IOldAppModule by mapping each request onto this app's screens: getters return
 * activity classes for callers to start, and the open and show methods forward to those
 * activities' static starters. Other members return fixed values or delegate injection to
 * Injector.
 */
package com.meldelin.iteacher.base

import android.app.Activity
import android.content.Context

import com.evlario.module.IOldAppModule
import com.evlario.tutorchat.phone.activity.chat.ChatActivity
import com.evlario.tutorchat.phone.activity.chat.MessageRecipientsListActivity
import com.evlario.tutorchat.phone.activity.common.CaptureQRActivity
import com.evlario.tutorchat.phone.activity.common.WebActivity
import com.evlario.tutorchat.phone.activity.group.GroupEditActivity
import com.evlario.tutorchat.phone.activity.search.SearchActivity
import com.evlario.tutorchat.phone.activity.search.SearchResultActivity
import com.evlario.tutorchat.phone.activity.shared.SelectSharedTargetActivity
import com.evlario.tutorchat.phone.activity.shared.SharedDoneActivity
import com.meldelin.iteacher.main.MainActivity
import com.meldelin.iteacher.utils.inject.Injector

class OldAppModule : IOldAppModule{
    override fun startInputEmailActivity(context: Context) {
        // Fully qualified because an unqualified call inside this method would resolve to the
        // member itself and recurse forever.
        com.meldelin.iteacher.login.startInputEmailActivity(context)
    }

    override fun getSelectSharedTargetActivity(): Class<*> {
        return SelectSharedTargetActivity::class.java
    }

    override fun getSearchActivity(): Class<*> {
        return SearchActivity::class.java
    }

    override fun showSharedResultNoRight(context: Context) {
       // Same call as showSharedResultSuccess, differing only in the code passed.
       SharedDoneActivity.showSharedResult(context, 257)
    }

    override fun getCaptureQRActivity(): Class<*> {
        return CaptureQRActivity::class.java
    }

    override fun getSearchResultActivity(): Class<*> {
        return SearchResultActivity::class.java
    }

    override fun getGroupEditActivity(): Class<*> {
        return GroupEditActivity::class.java
    }

    override fun getMainActivity(): Class<*> {
       return MainActivity::class.java
    }

    override fun getMainHomeIndex(): Int {
        // Constant, not read from any state.
        return 0
    }

    override fun getTXT_MSG_PRE(): String {
        return "[From Android]"
    }

    override fun getMessageRecipientsListActivity(): Class<*> {
       return MessageRecipientsListActivity::class.java
    }

    override fun openWebActivity(context: Context, url: String) {
      WebActivity.open(context,url)
    }

    /**
     * The three openChatActivity overloads differ by their last parameter (none, an Int flag, a
     * String messageId), and each forwards to ChatActivity.openChat with the same arguments.
     */
    override fun openChatActivity(context: Context, chatType: Int, userID: String) {
       ChatActivity.openChat(context,chatType,userID)
    }

    override fun openChatActivity(context: Context, chatType: Int, userID: String, flag: Int) {
        ChatActivity.openChat(context,chatType,userID,flag)
    }

    /**
     * Kotlin picks this overload over the Int-flag one by the type of the fourth argument.
     */
    override fun openChatActivity(context: Context, single: Int, userID: String, messageId: String) {
        ChatActivity.openChat(context,single,userID,messageId)
    }

    override fun injectInto(baseActivity: Activity) {
        // Only the activity is passed, whereas BaseFragment also passes its root view.
        Injector.injectInto(baseActivity)
    }

    override fun showSharedResultSuccess(context: Context) {
        SharedDoneActivity.showSharedResult(context, 256)
    }
}
