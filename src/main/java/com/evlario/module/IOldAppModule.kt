/*
 * Declares a contract that injects into an activity and exposes activity classes, chat and web
 * openers, share-result notices and an email input screen. Its companion holds the extra keys and
 * Int codes used for group editing and search.
 */
package com.evlario.module

import android.app.Activity
import android.content.Context

interface IOldAppModule {

    companion object {
        const val moduleName = "IOldAppModule"

        //repository
        const val TYPE_ADD_PEOPLE = 0x21
        const val TYPE_REMOVE_PEOPLE = 0x22
        const val TYPE_CREATE_GROUP = 0x23
        const val TYPE_CHANGE_ADMIN = 0x24
        const val TYPE_SET_MANAGER = 0x25
        const val EXTRA_EDIT_TYPE = "edit_type"

        //SearchActivity
        const val EXTRA_SEARCH_TYPE = "search_type"
        const val EXTRA_MODE = "search_mode"
        const val SEARCH_MODE_NORMAL = 0x31
        const val SEARCH_MODE_SELECT = 0x32
        const val EXTRA_SEARCH_SOURCE = "search_source"
        /**
         * Reuse 0x21 and 0x22, the values of TYPE_ADD_PEOPLE and TYPE_REMOVE_PEOPLE, so these
         * codes are distinct only within their own extra.
         */
        const val SEARCH_SOURCE_LOCAL = 0x21
        const val SEARCH_SOURCE_NETWORK = 0x22
        const val EXTRA_SEARCH_KEY = "search_key"

        //SearchResultActivity
        const val REQUEST_CODE_SEARCH_CONTACTS = 0x11
    }

    fun injectInto(baseActivity: Activity)

    //chat
    fun getTXT_MSG_PRE(): String?


    //ui
    fun getMainHomeIndex(): Int
    /**
     * Activity getters return nullable Class objects for explicit intents, so callers must handle
     * null.
     */
    fun getMainActivity(): Class<*>?

    fun getGroupEditActivity(): Class<*>?
    fun getSearchActivity(): Class<*>?
    fun getMessageRecipientsListActivity(): Class<*>?
    fun getCaptureQRActivity(): Class<*>?
    fun getSelectSharedTargetActivity(): Class<*>?
    fun getSearchResultActivity(): Class<*>?

    fun openChatActivity(context: Context, single: Int, userID: String, messageId: String)
    /**
     * Takes its Int in the same position as the single parameter of the messageId overload, but
     * this one takes no message id.
     */
    fun openChatActivity(context: Context, chatType: Int, userID: String)
    fun openChatActivity(context: Context, chatType: Int, userID: String, flag: Int)
    fun showSharedResultSuccess(context: Context)
    fun showSharedResultNoRight(context: Context)
    fun openWebActivity(context: Context, url: String)

    //repository
    fun startInputEmailActivity(context: Context)
}
