/*
 * Shared values passed to the tracker as event parameters or name parts: sign-up methods, content
 * types, entry points and numbered sources.
 */
package com.evlario.foundation.core.track

object GAValue {

    const val REGISTER_NONE = "none"
    const val REGISTER_LINE = "line"
    const val REGISTER_FACEBOOK = "facebook"
    const val REGISTER_APPLE = "apple"

    const val TYPE_TM = "tm"
    const val TYPE_TMP = "tmp"
    const val TYPE_TALK = "talk"
    const val TYPE_RADIO = "radio"
    const val TUTORGLASS = "tutorglass"
    const val WEB = "web"

    const val MENU = "menu"
    const val BANNER = "banner"
    const val ANNOUNCEMENT = "announcement"
    const val ABOUT = "about"
    const val CONSULTANT = "consultant"
    const val LESSON = "lesson"

    const val SOURCE_TUTOR_MEET = 1
    const val SOURCE_TUTOR_GLASS = 2
    const val SOURCE_TUTOR_MEET_PLUS = 3
    /**
     * The bare wv_ prefix that GATracker.buildWebViewScreenName puts before web view screen names.
     */
    const val WEB_URL_UNDEFINED = "wv_"
}
