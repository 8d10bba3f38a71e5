/*
 * Screen-name strings kept in one object, grouped by blank lines. Most values are the constant's
 * name in lower case, with the exceptions noted below. No two constants share a value, so any
 * value identifies its constant; a new entry needs a value not already used here.
 */
package com.evlario.foundation.core.track

object GAScreenName {
    /**
     * These three are named as prefixes and hold short values, but nothing in this object joins
     * them to any other name.
     */
    const val SHORTCUT_PREFIX = "shortcut"
    const val WEB_VIEW_PREFIX = "wv"
    const val VIDEO_PLAYER_PREFIX = "vp"

    /**
     * Sign-in and sign-up screens; LOGIN, REGISTER and SIGNUP hold three different strings.
     */
    const val LOGIN = "login"
    const val REGISTER = "register"
    const val REGISTER_BIRTHDAY = "register_birthday"
    const val REGISTER_GENDER_NAME = "register_gender_name"
    const val REGISTER_PHONE = "register_phone"
    const val REGISTER_VERIFY_CODE = "register_verify_code"
    const val MOBILE_REGISTER_BIND = "mobile_register_bind"
    const val MOBILE_REGISTER = "mobile_register"
    const val FORGOT_PASSWORD = "forgot_password"
    const val VERIFY_PHONE = "verify_phone"
    const val VERIFY_EMAIL = "verify_email"
    const val RESET_PASSWORD = "reset_password"
    const val THIRD_REGISTER = "third_register"
    const val THIRD_LOGIN_BIND = "third_login_bind"
    const val SIGNUP = "signup"


    const val HOME = "home"
    const val LAUNCH = "launch"
    const val FM_ALBUM_DETAIL = "fm_album_detail"
    const val FM_SONG_DETAIL = "fm_song_detail"
    const val LIST_HOME = "list_home"
    const val NOTIFY = "notify"
    const val SEARCH_WORD = "search_word"
    const val MAP_HOME = "map_home"
    const val CREATE_PROFILE = "create_profile"
    const val CUSTOMER_SERVICE = "customer_service"
    const val BOOK_LESSON = "book_lesson"
    const val FREE_LOBBY_SESSION_LIST = "free_lobby_session_list"
    const val ENGLISH_QUESTION = "english_question"
    const val TUTOR_CHAT = "tutor_chat"
    const val ENTERPRISE = "enterprise"

    /**
     * The name is spelled as it stands, but the value is "announcement", so a search for one
     * spelling will not find the other.
     */
    const val ANNOUMCEMENT = "announcement"
    const val BOOK_SINGLE = "book_single"
    const val BOOK_MULTI = "book_multi"

    const val TOOL_LIST = "todo_list"
    const val MAGIC_STORE = "magic_store"
    const val SESSION_DETAIL = "session_detail"
    const val CIRCULATION_PLAN = "circulation_plan"
    const val DISCOVERY = "discovery"

    const val DISCOVERY_HOME = "discovery_home"
    const val CHAT_AUDIO = "chat_audio"
    const val CHAT_TEXT = "chat_text"
    const val CHAT_VIDEO = "chat_video"
    const val CHAT_ANYTIME = "chat_anytime"
    const val CHAT_WAITING = "chat_waiting"
    const val CHAT_RECORD = "chat_record"

    const val CHAT_FEEDBACK = "chat_feedback"
    const val CHAT_SCORE = "chat_score"
    const val CHAT_CATEGORY = "chat_category"

    const val SCHEDULE = "schedule"
    const val MY_LESSON = "my_lesson"
    /**
     * MINE and ME further down hold different strings, "mine" and "me".
     */
    const val MINE = "mine"
    const val STUDENT_INFO = "student_info"
    const val PROFILE = "profile"
    /**
     * A fixed string like the others here, with no id value built into it.
     */
    const val PROFILE_ID = "profile_id"
    const val PROFILE_PHOTO = "profile_photo"
    const val PROFILE_CERTIFICATE = "profile_certificate"
    const val DEMO = "demo"
    const val CONTRACT = "contract"
    const val EVALUATION = "evaluation"
    const val COMMUNITY = "community"
    const val BLOG_LIST = "blog_list"
    const val TRAINING = "training"
    const val CLASSROOM = "classroom"
    const val WORD_BANK = "word_bank"
    const val TALK_LIST = "talk_list"
    const val COUPON = "coupon"
    /**
     * Holds "me", which differs from MINE's "mine".
     */
    const val ME = "me"
    const val SETTING = "setting"
    const val FAVORITE_CONSULTANT = "favorite_consultant"
    const val ORDER = "order"
    const val BOOKING = "booking"

    const val TALK_FOCUS = "talk_focus"
    const val TALK_COLLECT = "talk_collect"
    const val TALK_PRACTICE = "talk_practice"
    const val TALK_SITUATION = "talk_situation"
    const val TALK_PRACTICE_REPORT = "talk_practice_report"
    const val TALK_EXAM = "talk_exam"
    const val TALK_EXAM_REPORT = "talk_exam_report"
    const val TALK_ANALYZE = "talk_analyze"
    const val FEEDBACK = "feedback"
    const val ABOUT_US = "about_us"
    const val AGREEMENT_MEMBER = "agreement_member"
    const val AGREEMENT_PERSONAL_INFO = "agreement_personal_info"
    const val BEGINNER = "beginner"
    const val TALK_DETAIL = "talk_detail"
    const val DAILY_ENGLISH = "daily_english"
    const val FEEDBACK_DETAIL = "feedback_detail"
    const val ENGLISH_LEVEL = "english_level"
    const val CONSULTANT_DETAIL = "consultant_detail"
    /**
     * The value is "add_certificate_save", which differs from the name.
     */
    const val ADD_PROFILE_CERTIFICATE = "add_certificate_save"
    const val CLOUD_LESSON = "cloud_lesson"
    const val CANCELLATION = "cancellation"
    const val FUTURE_CANCELLATION = "future_cancellation"
    const val URGENT_CANCELLATION = "urgent_cancellation"
    const val CONSULTANT_FEEDBACK = "consultant_feedback"
    const val BOOKED_INTRODUCTION = "booked_introduction"
    const val ACTIVATE = "activate"
    const val DETAIL_WORD = "detail_word"
    const val MATERIAL = "material"
    /**
     * The value has no underscore, unlike DETAIL_WORD's "detail_word".
     */
    const val MATERIALWORD = "materialword"
    const val DEGREE_ANALYSIS = "degree_analysis"
    const val SCHEDULE_RESULT = "schedule_result"
    const val REVIEW_DETAIL = "review_detail"

    /**
     * Seven screens sharing the "device_test_" start, each ending in its own suffix.
     */
    const val DEVICE_TEST_INDEX = "device_test_index"
    const val DEVICE_TEST_CAMERA = "device_test_camera"
    const val DEVICE_TEST_MIC = "device_test_mic"
    const val DEVICE_TEST_NETWORK = "device_test_network"
    const val DEVICE_TEST_RESULT = "device_test_result"
    const val DEVICE_TEST_SPEAKER = "device_test_speaker"
    const val DEVICE_TEST_SOLUTION = "device_test_solution"
    const val ROCK_INTERVIEW = "rock_interview"
    const val CLOUD_LESSON_DETAIL = "cloud_lesson_detail"
    const val NORMAL_BOOK = "normal_book"
    const val RECRUITER = "recruiter"
    const val SCHOLARSHIP = "scholarship"
    const val USER_PROFILE = "user_profile"
    /**
     * HOMEWORK, HOMEWORK_V1 and HOMEWORK_V2 are three separate values. OXFORD_LESSON sits between
     * them, but the order of constants here has no effect.
     */
    const val HOMEWORK = "homework"
    const val HOMEWORK_V1 = "homework_v1"
    const val OXFORD_LESSON = "oxford_lesson"
    const val HOMEWORK_V2 = "homework_v2"
    /**
     * List and detail screens come in pairs ending in "_list" and "_detail"; BLOG_LIST_DETAIL
     * pairs with BLOG_LIST above.
     */
    const val BEDTIME_STORY_LIST = "bedtime_story_list"
    const val BEDTIME_STORY_DETAIL = "bedtime_story_detail"
    const val PODCAST_LIST = "podcast_list"
    const val PODCAST_DETAIL = "podcast_detail"
    const val MY_PODCAST = "my_podcast"
    const val BLOG_LIST_DETAIL = "blog_list_detail"
    const val DCGS = "dcgs"
    /**
     * The last entry; a screen name added after it needs a value not used anywhere above.
     */
    const val SHORT_FILM = "short_film"
}
