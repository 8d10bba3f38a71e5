/*
 * Defines the string keys and prebuilt key/value maps for page-view and click tracking events,
 * plus getSAEvent, which adds a consultant's status and work-for to such a map. Each VALUE_ map
 * pairs one event value, stored under KEY_BROWSE for a page view or KEY_CLICK for an action, with
 * a readable page label under consultant_app_pageName. A caller takes one of these maps, passes it
 * through getSAEvent and gets the same map back with the two consultant keys added.
 */
package com.evlario.old

/**
 * These values are the literal map keys written into the event maps; consultant_app_status and
 * consultant_app_workfor are filled only by getSAEvent.
 */
const val TRACK_PAGE_NAME = "page_name"
const val consultant_app_status = "consultant_app_status"
const val consultant_app_workfor = "consultant_app_workfor"
const val KEY_TASK_TYPE = "task_type"
const val KEY_TASK_NUMBER = "task_number"
const val KEY_TASK_TITLE = "task_title"
const val KEY_CLICK = "app_event_click_name"
const val KEY_BROWSE = "app_event_browse"

/**
 * Every VALUE_ map below uses this key for its readable page label, such as "Login page".
 */
const val consultant_app_pageName = "consultant_app_pageName"

// Writes status and work-for into the given map itself and returns that same map.
fun getSAEvent(param: HashMap<String, String>, status: String?, workFor: String?): Map<String, String> {
    param[consultant_app_status] = status ?: ""
    param[consultant_app_workfor] = workFor ?: ""
    return param
}

/**
 * Click-action names for login, launch, sign-up, home and task pages; the strings are stored
 * exactly as written, spelling included, and nothing in this file reads them.
 */
const val TRACK_LOGIN_PAGE_CLICK = "login_page_click_action"
const val TRACK_LUNCH_PAGE_CLICK = "lunch_page_click_action"
const val TRACK_SIGN_UP_PAGE_CLICK = "sign_up_page_click_action"
const val TRACK_HOME_PAGE_CLICK = "home_page_click_action"
const val TRACK_TASK_PAGE_CLICK = "task_page_click_action"
const val TRACK_TASK_PAGE_NAME = "task_page_name"

const val COMMUNITY_PAGE_CLICK = "Community_Page_click_action"
const val SESSION_DETAIL_PAGE_CLICK = "session_detail_page_click_action"
const val FEEDBACK_REPORT_PAGE_CLICK = "FeedbackReport_page_click_action"
const val ME_PAGE_CLICK = "Me_page_click_action"

/**
 * These are top-level mutable HashMaps, each shared by all callers; passing one to getSAEvent
 * writes the status and work-for keys into that shared map, and they stay there until a later call
 * overwrites them.
 */
val VALUE_LUNCH_PAGE = hashMapOf((KEY_BROWSE to "lunch_page"), (consultant_app_pageName to "Lunch page"))
val VALUE_TO_LOGIN_PAGE = hashMapOf((KEY_CLICK to "to_log_in_page"), (consultant_app_pageName to "Lunch page"))
val VALUE_TO_SIGN_UP_PAGE = hashMapOf((KEY_CLICK to "to_sign_up_page"), (consultant_app_pageName to "Lunch page"))
val VALUE_LOGIN_PAGE = hashMapOf((KEY_BROWSE to "login_in_page"), (consultant_app_pageName to "Login page"))
val VALUE_LOGIN_SUCCESS = hashMapOf((KEY_CLICK to "login_success"), (consultant_app_pageName to "Login page"))
val VALUE_LOGIN_FAIL = hashMapOf((KEY_CLICK to "login_fail"), (consultant_app_pageName to "Login page"))
val VALUE_FORGET_PASSWORD = hashMapOf((KEY_CLICK to "forgot_password"), (consultant_app_pageName to "Login page"))
val VALUE_CREATE_ONE = hashMapOf((KEY_CLICK to "create_one"), (consultant_app_pageName to "Login page"))
val VALUE_SIGN_UP_PAGE = hashMapOf((KEY_BROWSE to "sign_up_page"), (consultant_app_pageName to "Sign up page"))
val VALUE_SIGN_UP_SUCCESS = hashMapOf((KEY_CLICK to "sign_up_success"), (consultant_app_pageName to "Sign up page"))
val VALUE_SIGN_UP_FAIL = hashMapOf((KEY_CLICK to "sign_up_fail"), (consultant_app_pageName to "Sign up page"))
val VALUE_PRIVACY_POLICY = hashMapOf((KEY_CLICK to "privacy_policy"), (consultant_app_pageName to "Sign up page"))
val VALUE_LOGIN = hashMapOf((KEY_CLICK to "log_in"), (consultant_app_pageName to "Sign up page"))
val VALUE_HOME_PAGE = hashMapOf((KEY_BROWSE to "home_page"), (consultant_app_pageName to "Home page"))
val VALUE_TO_TUTORCHAT_PAGE = hashMapOf((KEY_CLICK to "to_tutorchat_page"), (consultant_app_pageName to "Home page"))
val VALUE_TODO_LIST = hashMapOf((KEY_CLICK to "todolist"), (consultant_app_pageName to "Home page"))
val VALUE_TO_SESSION_DETAIL_PAGE = hashMapOf((KEY_CLICK to "to_session_detail_page"), (consultant_app_pageName to "Home page"))
val VALUE_TO_SCHEDULE_PAGE = hashMapOf((KEY_CLICK to "to_schedule_page"), (consultant_app_pageName to "Home page"))
val VALUE_TO_ANNOUNCEMENT_PAGE = hashMapOf((KEY_CLICK to "To_Announcement_Page"), (consultant_app_pageName to "Home page"))
val VALUE_TODO_LIST_PAGE = hashMapOf((KEY_BROWSE to "to_do_list_page"), (consultant_app_pageName to "Todo list page"))
/**
 * These two maps carry only the page label and no click or browse key, so any event value must
 * come from somewhere other than these maps.
 */
val VALUE_TODO_TASK_NUMBER = hashMapOf((consultant_app_pageName to "Todo list page"))
val VALUE_TODO_TASK_CLICK = hashMapOf((consultant_app_pageName to "Todo list page"))
val VALUE_COMMUNITY_PAGE = hashMapOf((KEY_BROWSE to "View_Community_page"), (consultant_app_pageName to "Community Page"))
val VALUE_COMMUNITY_ANNOUNCEMENT = hashMapOf((KEY_CLICK to "To_Community_Announcement_page"), (consultant_app_pageName to "Community Page"))
val VALUE_COMMUNITY_TEACHER_COMMUNITY = hashMapOf((KEY_CLICK to "To_Community_TeacherCommunity_page"), (consultant_app_pageName to "Community Page"))
val VALUE_SESSION_DETAIL_PAGE = hashMapOf((KEY_BROWSE to "session_detail_page"), (consultant_app_pageName to "Session detail page"))
val VALUE_STUDENT_DETAIL = hashMapOf((KEY_CLICK to "view_student_details"), (consultant_app_pageName to "Session detail page"))
val VALUE_VIEW_MATERIAL = hashMapOf((KEY_CLICK to "view_material"), (consultant_app_pageName to "Session detail page"))
val VALUE_VIEW_VOCABULARY = hashMapOf((KEY_CLICK to "view_vocabulary"), (consultant_app_pageName to "Session detail page"))
val VALUE_VIEW_TEACHING_SUGGESTION = hashMapOf((KEY_CLICK to "view_teaching_suggestion"), (consultant_app_pageName to "Session detail page"))
val VALUE_STUDENT_PAGE = hashMapOf((KEY_BROWSE to "student_details"), (consultant_app_pageName to "Student page"))
val VALUE_TO_FEEDBACK_REPORT = hashMapOf((KEY_CLICK to "To_FeedbackReport_Page"), (consultant_app_pageName to "Me page"))
val VALUE_TO_SETTING = hashMapOf((KEY_CLICK to "To_SettingPage"), (consultant_app_pageName to "Me page"))
val VALUE_TO_NOTIFICATIONS = hashMapOf((KEY_CLICK to "To_Setting_Notifications"), (consultant_app_pageName to "Me page"))
/**
 * The regular and demo maps share one page label and differ only in their browse value.
 */
val VALUE_REGULAR_PAGE = hashMapOf((KEY_BROWSE to "View_FeedbackReport_Regular_page"), (consultant_app_pageName to "Feedback Report page"))
val VALUE_DEMO_PAGE = hashMapOf((KEY_BROWSE to "View_FeedbackReport_Demo_page"), (consultant_app_pageName to "Feedback Report page"))
val VALUE_REPORT_DETAIL = hashMapOf((KEY_CLICK to "view_report_details"), (consultant_app_pageName to "Feedback Report page"))
/**
 * This click value is stored as the exact string shown, with its mixed capitalisation, like the
 * other capitalised values above.
 */
val VALUE_TRANSLATE = hashMapOf((KEY_CLICK to "Translate_CH_to_EN"), (consultant_app_pageName to "Feedback Report page"))
