/*
 * Names the app areas tracked for guests. Each constant carries a lowercase value string and
 * returns its own storage key through getSpPlayCountKey, which ISpKey requires of every constant.
 * The value names the module, and the key names where a count for it is kept.
 */
package com.evlario.foundation.core.track

/**
 * Each value is the constant's name in lowercase, except H5_JSBRIDGEE, whose value is h5_jsbridge.
 */
enum class GuestBlockModule(val value: String) : ISpKey {
    /**
     * Keys follow three shapes: UNKNOWN through PODCAST use key_play_<value>_count, WORDS_DARE
     * uses key_<value>_count, and PERSONAL_PAGE onward use <value>_count. No two constants share a
     * key, so adding a constant needs a key that none of these already uses.
     */
    UNKNOWN("unknown") {
        override fun getSpPlayCountKey() = "key_play_unknown_count"
    },
    FREE_LOBBY_SESSION("free_lobby_session") {
        override fun getSpPlayCountKey() = "key_play_free_lobby_session_count"
    },
    SHORT_FILM("short_film") {
        override fun getSpPlayCountKey() = "key_play_short_film_count"
    },
    PODCAST("podcast") {
        override fun getSpPlayCountKey() = "key_play_podcast_count"
    },
    /**
     * Unlike the four above, this key has no "play" part.
     */
    WORDS_DARE("words_dare") {
        override fun getSpPlayCountKey() = "key_words_dare_count"
    },
    /**
     * From here on keys drop the key_ prefix as well and are just the value plus _count.
     */
    PERSONAL_PAGE("personal_page") {
        override fun getSpPlayCountKey() = "personal_page_count"
    },
    BOOKING_PAGE("booking_page") {
        override fun getSpPlayCountKey() = "booking_page_count"
    },
    CALENDAR_PAGE("calendar_page") {
        override fun getSpPlayCountKey() = "calendar_page_count"
    },
    SPEECH_SESSION_DETAIL("speech_session_detail") {
        override fun getSpPlayCountKey() = "speech_session_detail_count"
    },
    SPEECH_SESSION_KEEP("speech_session_keep") {
        override fun getSpPlayCountKey() = "speech_session_keep_count"
    },
    SPEECH_SESSION_MY_KEEP("speech_session_my_keep") {
        override fun getSpPlayCountKey() = "speech_session_my_keep_count"
    },
    /**
     * Each content type has separate KEEP and MY_KEEP constants with separate keys, so the two are
     * counted apart.
     */
    PODCAST_KEEP("podcast_keep") {
        override fun getSpPlayCountKey() = "podcast_keep_count"
    },
    PODCAST_MY_KEEP("podcast_my_keep") {
        override fun getSpPlayCountKey() = "podcast_my_keep_count"
    },
    SHORT_FILM_KEEP("short_film_keep") {
        override fun getSpPlayCountKey() = "short_film_keep_count"
    },
    SHORT_FILM_MY_KEEP("short_film_my_keep") {
        override fun getSpPlayCountKey() = "short_film_my_keep_count"
    },
    SEARCH_WORDS_KEEP("search_words_keep") {
        override fun getSpPlayCountKey() = "search_words_keep_count"
    },
    SEARCH_WORDS_MY_KEEP("search_words_my_keep") {
        override fun getSpPlayCountKey() = "search_words_my_keep_count"
    },
    SELF_RESERVATION("self_reservation") {
        override fun getSpPlayCountKey() = "self_reservation_count"
    },
    CLOUD_SESSION("cloud_session") {
        override fun getSpPlayCountKey() = "cloud_session_count"
    },
    CLOUD_SESSION_LIST("cloud_session_list") {
        override fun getSpPlayCountKey() = "cloud_session_list_count"
    },
    CLOUD_SESSION_DETAIL("cloud_session_detail") {
        override fun getSpPlayCountKey() = "cloud_session_detail_count"
    },
    CLOUD_SESSION_JOIN("cloud_session_join") {
        override fun getSpPlayCountKey() = "cloud_session_join_count"
    },
    CLOUD_SESSION_JOIN_LIST("cloud_session_join_list") {
        override fun getSpPlayCountKey() = "cloud_session_join_list_count"
    },
    CLOUD_SESSION_JOIN_DETAIL("cloud_session_join_detail") {
        override fun getSpPlayCountKey() = "cloud_session_join_detail_count"
    },
    /**
     * The key follows the value, h5_jsbridge_count, not the constant's spelling.
     */
    H5_JSBRIDGEE("h5_jsbridge") {
        override fun getSpPlayCountKey() = "h5_jsbridge_count"
    },
    BANNER("banner") {
        override fun getSpPlayCountKey() = "banner_count"
    },
    ANNOUNCEMENT("announcement") {
        override fun getSpPlayCountKey() = "announcement_count"
    },
    SETTING("setting") {
        override fun getSpPlayCountKey() = "setting_count"
    };
}
