/*
 * Defines a single flat set of compile-time string constants. Each value is a lower-case,
 * underscore-separated identifier, and one exception in the mine block is noted where it sits.
 * Constants are grouped into blocks whose values share a stem such as device_test_, register_,
 * talk_ or my_lesson_. The holder is a Kotlin object that has only const val members, so it keeps
 * no state, does no initialisation work and needs no call order. A caller picks a constant by its
 * Kotlin name and passes the value on, so the string, not the name, is what leaves the caller.
 */
package com.evlario.foundation.core.track

/**
 * Each member is a const val inside an object, so Java sees it as a static final field on GAEvent.
 * Both Kotlin and Java callers get the literal inlined at compile time, which means a changed
 * value only reaches a module once that module is rebuilt. Nothing here checks values for
 * uniqueness, so two names could legally hold the same string and a receiver could not tell them
 * apart. Several names below also differ from their values in spelling, case or wording, so a
 * search by value and a search by name can give different results.
 */
object GAEvent {
    //会话自测 模块
    const val DEVICE_TEST_CAMERA_SUCCESS = "device_test_camera_success"
    /**
     * Camera, speaker and mic each have the same five outcomes, built as
     * device_test_<device>_<outcome>: success, fail, fail_retry, fail_skip and back. The camera
     * success string sits on the line above. Because the suffixes line up, the three devices can
     * be compared by suffix, and a new device needs all five to keep that true.
     */
    const val DEVICE_TEST_CAMERA_FAIL_RETRY = "device_test_camera_fail_retry"
    const val DEVICE_TEST_CAMERA_FAIL_SKIP = "device_test_camera_fail_skip"
    const val DEVICE_TEST_CAMERA_BACK = "device_test_camera_back"
    const val DEVICE_TEST_CAMERA_FAIL = "device_test_camera_fail"
    const val DEVICE_TEST_SPEAKER_SUCCESS = "device_test_speaker_success"
    const val DEVICE_TEST_SPEAKER_FAIL_RETRY = "device_test_speaker_fail_retry"
    const val DEVICE_TEST_SPEAKER_FAIL_SKIP = "device_test_speaker_fail_skip"
    const val DEVICE_TEST_SPEAKER_FAIL = "device_test_speaker_fail"
    const val DEVICE_TEST_SPEAKER_BACK = "device_test_speaker_back"
    const val DEVICE_TEST_MIC_SUCCESS = "device_test_mic_success"
    const val DEVICE_TEST_MIC_FAIL_RETRY = "device_test_mic_fail_retry"
    const val DEVICE_TEST_MIC_FAIL_SKIP = "device_test_mic_fail_skip"
    const val DEVICE_TEST_MIC_BACK = "device_test_mic_back"
    /**
     * DEVICE_TEST_RESULT, DEVICE_TEST_SOLUTION and DEVICE_TEST_INDEX_START carry no device
     * segment. Their _back strings (result_back, solution_back and index_back) are scattered a few
     * lines further down rather than placed next to them.
     */
    const val DEVICE_TEST_RESULT = "device_test_result"
    const val DEVICE_TEST_SOLUTION = "device_test_solution"
    const val DEVICE_TEST_NETWORK_BACK = "device_test_network_back"
    const val DEVICE_TEST_DONE = "device_test_done"
    const val DEVICE_TEST_SOLUTION_BACK = "device_test_solution_back"
    const val DEVICE_TEST_RESULT_BACK = "device_test_result_back"
    const val DEVICE_TEST_INDEX_BACK = "device_test_index_back"
    /**
     * DEVICE_TEST_MIC_FAIL is listed apart from the other mic outcomes above it. Only the
     * device_test_mic_ prefix gathers the whole mic set, including the three record strings that
     * follow.
     */
    const val DEVICE_TEST_MIC_FAIL = "device_test_mic_fail"
    const val DEVICE_TEST_INDEX_START = "device_test_index_start"
    /**
     * The three record strings share the stem device_test_mic_record and differ only by a trailing
     * _stop or _again. A prefix or contains check on the stem would match all three, so only exact
     * equality tells them apart.
     */
    const val DEVICE_TEST_MIC_RECORD = "device_test_mic_record"
    const val DEVICE_TEST_MIC_RECORD_STOP = "device_test_mic_record_stop"
    const val DEVICE_TEST_MIC_RECORD_AGAIN = "device_test_mic_record_again"
    const val DEVICE_TEST_RETRY = "device_test_retry"

    //注册模块
    const val REGISTER_ENTER = "register_enter"
    /**
     * The step strings follow register_<step>_<action>. The phone, birthday and gender_name steps
     * each have a _back and a _next. The verify_code step has _back, _enter and _resend instead of
     * _next.
     */
    const val REGISTER_BACK = "register_back"
    const val REGISTER_SWITCH_PHONE = "register_switch_phone"
    const val REGISTER_LINE = "register_line"
    /**
     * The provider words line, facebook and apple recur in several forms: register_<provider>
     * here, login_<provider> in the login block, and mine_bind_<provider> and
     * mine_unbind_<provider> in the mine block. The mobile_register_ block has line and facebook
     * strings but no apple string.
     */
    const val REGISTER_FACEBOOK = "register_facebook"
    const val REGISTER_APPLE = "register_apple"
    const val REGISTER_LOGIN = "register_login"
    const val REGISTER_SUCCESS = "register_success"
    const val REGISTER_PHONE_BACK = "register_phone_back"
    const val REGISTER_PHONE_NEXT = "register_phone_next"
    const val REGISTER_VERIFY_CODE_BACK = "register_verify_code_back"
    const val REGISTER_VERIFY_CODE_ENTER = "register_verify_code_enter"
    const val REGISTER_VERIFY_CODE_RESEND = "register_verify_code_resend"
    const val REGISTER_BIRTHDAY_BACK = "register_birthday_back"
    const val REGISTER_BIRTHDAY_NEXT = "register_birthday_next"
    const val REGISTER_GENDER_NAME_BACK = "register_gender_name_back"
    const val REGISTER_GENDER_NAME_NEXT = "register_gender_name_next"
    /**
     * These four strings split into a plain show/hide pair and a show/hide pair ending in _again.
     * The reset_password_ block repeats the same four-way split. The login_, third_login_bind_ and
     * mobile_register_bind_ blocks have only the plain pair.
     */
    const val REGISTER_HIDE_PASSWORD = "register_hide_password"
    const val REGISTER_SHOW_PASSWORD = "register_show_password"
    const val REGISTER_SHOW_PASSWORD_AGAIN = "register_show_password_again"
    const val REGISTER_HIDE_PASSWORD_AGAIN = "register_hide_password_again"

    /**
     * COUPON_BACK, COUPON, LOG and WEB_VIEW_BACK have no section stem. COUPON and LOG are single
     * words, so any grouping of strings by a leading prefix leaves them on their own.
     */
    const val COUPON_BACK = "coupon_back"
    const val COUPON = "coupon"
    const val LOG = "log"
    /**
     * The matching web_view_enter string is defined much further down, inside the login block, so
     * the two web view strings are never adjacent.
     */
    const val WEB_VIEW_BACK = "web_view_back"


    /**
     * detail_word_ has add, remove, sound and back. The same four actions reappear as
     * materialword_word_add, materialword_word_remove, materialword_word_sound with
     * materialword_back, and as search_word_add, search_word_remove, search_word_sound and
     * search_word_back.
     */
    const val DETAIL_WORD_ADD = "detail_word_add"
    const val DETAIL_WORD_REMOVE = "detail_word_remove"
    const val DETAIL_WORD_SOUND = "detail_word_sound"
    const val DETAIL_WORD_BACK = "detail_word_back"

    /**
     * The value is the plain word unknown. Nothing in this object maps other values onto it, so
     * whether it acts as a fallback is decided entirely by the code that reads it.
     */
    const val UNKNOWN = "unknown"

    //未来学习埋点
    const val ADD_CERTIFICATE_SAVE = "add_certificate_save"
    /**
     * The strings in this block start with several unrelated stems: add_certificate_, profile_,
     * create_profile_, bind_, future_, urgent_, training_, session_detail_ and schedule_. Only
     * their position in the file groups them, not any shared prefix.
     */
    const val PROFILE_ID_SAVE = "profile_id_save"
    const val PROFILE_CERTIFICATE_SAVE = "profile_certificate_save"
    const val CREATE_PROFILE_DONE = "create_profile_done"
    const val BIND_SUCCESS = "bind_success"
    const val FUTURE_CANCELLATION_DONE = "future_cancellation_done"
    const val URGENT_CANCELLATION_DONE = "urgent_cancellation_done"
    const val PROFILE_PHOTO = "profile_photo"
    /**
     * profile_photo is itself a prefix of the adult, junior and submit strings around it, so a
     * startsWith check on profile_photo matches all four. Exact equality is needed to single out
     * the bare one.
     */
    const val PROFILE_PHOTO_ADULT = "profile_photo_adult"
    const val PROFILE_PHOTO_JUNIOR = "profile_photo_junior"
    const val PROFILE_PHOTO_SUBMIT = "profile_photo_submit"
    const val TRAINING_ADULT = "training_adult"
    const val TRAINING_JUNIOR = "training_junior"
    const val TRAINING_ONBOARDING = "training_onboarding"
    /**
     * The Kotlin name is spelled SPECIALZED while the value reads training_specialized. Code must
     * reference the name exactly as written, and a search for the string must use the value.
     */
    const val TRAINING_SPECIALZED = "training_specialized"
    const val SESSION_DETAIL_MATERIAL = "session_detail_material"
    const val SESSION_DETAIL_STUDENT_INFO = "session_detail_student_info"
    const val SESSION_DETAIL_TEACHING_SUGGESTION = "session_detail_teaching_suggestion"
    const val SESSION_DETAIL_VOCABULARY = "session_detail_vocabulary"
    const val SCHEDULE_CANCEL = "schedule_cancel"
    const val SCHEDULE_HISTORY = "schedule_history"
    const val SCHEDULE_MATERIAL = "schedule_material"

    //recruiter相关(招聘的)
    const val ROCK_INTERVIEW_PAYMENT = "rock_interview_payment"
    /**
     * Five rock_interview_ strings open this block. They are followed by signup_ strings, two
     * recruiter_ strings and a reschedule_alert_ pair, so the block mixes four separate stems.
     */
    const val ROCK_INTERVIEW_RECRUITER = "rock_interview_recruiter"
    const val ROCK_INTERVIEW_AUTOMATED = "rock_interview_automated"
    const val ROCK_INTERVIEW_DONE = "rock_interview_done"
    const val ROCK_INTERVIEW_INVITE_FRIENDS = "rock_interview_invite_friends"
    const val SIGNUP_SEND = "signup_send"
    /**
     * The name is written SCUCCESS but the value is signup_success. This makes it the counterpart
     * of signup_fail on the next line by value, though not by spelling of the name.
     */
    const val SIGNUP_SCUCCESS = "signup_success"
    const val SIGNUP_FAIL = "signup_fail"
    const val SIGNUP_LOGIN = "signup_login"
    const val SIGNUP_PRIVACY_POLICY = "signup_privacy_policy"
    const val RECRUITER_SUCCESS = "recruiter_success"
    const val RECRUITER_RESCHEDULE = "recruiter_reschedule"
    /**
     * This confirm/cancel pair has no _popup segment, unlike the <x>_popup, <x>_popup_confirm and
     * <x>_popup_cancel triples used in most other blocks. A search for _popup_ does not find it.
     */
    const val RESCHEDULE_ALERT_CANCEL = "reschedule_alert_cancel"
    const val RESCHEDULE_ALERT_CONFIRM = "reschedule_alert_confirm"

    //登陆专用
    const val REGISTER_AGREEMENT_PERSONAL_INFO = "register_agreement_personal_info"
    /**
     * These two values start with register_ even though they sit in the login block. Their mobile
     * counterparts differ in wording: mobile_register_agreement_personal drops the _info ending,
     * while mobile_register_agreement_member keeps the same tail.
     */
    const val REGISTER_AGREEMENT_MEMBER = "register_agreement_member"
    const val LAUNCH_CLICK_LOGIN = "launch_click_login"
    const val LAUNCH_CLICK_SIGNUP = "launch_click_signup"
    const val LOGIN_FACEBOOK = "login_facebook"
    const val LOGIN_LINE = "login_line"
    const val LOGIN_APPLE = "login_apple"
    const val LOGIN_BACK = "login_back"
    const val LOGIN_REGISTER = "login_register"
    const val LOGIN_FORGOT_PASSWORD = "login_forgot_password"
    /**
     * login_not_remember_account contains login_ plus not_ plus the full remember_account tail. A
     * contains check for remember_account therefore matches both strings in this pair, and only
     * equality separates them.
     */
    const val LOGIN_REMEMBER_ACCOUNT = "login_remember_account"
    const val LOGIN_NOT_REMEMBER_ACCOUNT = "login_not_remember_account"
    const val LOGIN_ENTER = "login_enter"
    const val LOGIN_CREATE_ONE = "login_create_one"
    const val LOGIN_HIDE_PASSWORD = "login_hide_password"
    const val LOGIN_SHOW_PASSWORD = "login_show_password"
    /**
     * This block has exactly one outcome pair for login, login_fail and login_success. The signup
     * block has its own fail and success strings, and the register block has success only.
     */
    const val LOGIN_FAIL = "login_fail"
    const val LOGIN_SUCCESS = "login_success"
    /**
     * VIDEO_PLAYER_ENTER, VIDEO_PLAYER_BACK and WEB_VIEW_ENTER have their own stems despite
     * sitting among the login strings. WEB_VIEW_ENTER pairs with WEB_VIEW_BACK, defined near the
     * coupon strings.
     */
    const val VIDEO_PLAYER_ENTER = "video_player_enter"//视频播放
    const val VIDEO_PLAYER_BACK = "video_player_back"//视频播放
    const val WEB_VIEW_ENTER= "web_view_enter"// web 页面进入
    const val FORGOT_PASSWORD_BACK = "forgot_password_back"
    /**
     * The email and phone tab strings share the forgot_password_ stem. The country_click suffix
     * recurs in mobile_register_country_click, so a suffix search on country_click finds both
     * screens.
     */
    const val FORGOT_PASSWORD_EMAIL_TAB = "forgot_password_email_tab"
    const val FORGOT_PASSWORD_PHONE_TAB = "forgot_password_phone_tab"
    const val FORGOT_PASSWORD_COUNTRY_CLICK = "forgot_password_country_click"
    const val FORGOT_PASSWORD_SEND = "forgot_password_send"
    /**
     * verify_phone_ and verify_email_ mirror each other with six strings apiece: enter, resend,
     * back, back_popup, back_popup_confirm and back_popup_cancel. Here the popup segment follows
     * back, not the screen stem directly.
     */
    const val VERIFY_PHONE_ENTER = "verify_phone_enter"
    const val VERIFY_PHONE_RESEND = "verify_phone_resend"
    const val VERIFY_PHONE_BACK = "verify_phone_back"
    const val VERIFY_PHONE_BACK_POPUP = "verify_phone_back_popup"
    const val VERIFY_PHONE_BACK_POPUP_CONFIRM = "verify_phone_back_popup_confirm"
    const val VERIFY_PHONE_BACK_POPUP_CANCEL = "verify_phone_back_popup_cancel"
    const val VERIFY_EMAIL_ENTER = "verify_email_enter"
    const val VERIFY_EMAIL_RESEND = "verify_email_resend"
    const val VERIFY_EMAIL_BACK = "verify_email_back"
    const val VERIFY_EMAIL_BACK_POPUP = "verify_email_back_popup"
    const val VERIFY_EMAIL_BACK_POPUP_CONFIRM = "verify_email_back_popup_confirm"
    const val VERIFY_EMAIL_BACK_POPUP_CANCEL = "verify_email_back_popup_cancel"
    /**
     * reset_password_ has modify, back and resend alongside its four show/hide strings. This is
     * the only block whose password strings include both the plain and _again pairs together with
     * a resend.
     */
    const val RESET_PASSWORD_MODIFY = "reset_password_modify"
    const val RESET_PASSWORD_HIDE_PASSWORD = "reset_password_hide_password"
    const val RESET_PASSWORD_SHOW_PASSWORD = "reset_password_show_password"
    const val RESET_PASSWORD_HIDE_PASSWORD_AGAIN = "reset_password_hide_password_again"
    const val RESET_PASSWORD_SHOW_PASSWORD_AGAIN = "reset_password_show_password_again"
    const val RESET_PASSWORD_BACK = "reset_password_back"
    const val RESET_PASSWORD_RESEND = "reset_password_resend"

    //Mobile注册
    const val MOBILE_REGISTER_ENTER = "mobile_register_enter"
    /**
     * mobile_register_switch_email is the mirror of register_switch_phone in the register block.
     * Each names the other entry method, so the two values differ in both prefix and final word.
     */
    const val MOBILE_REGISTER_BACK = "mobile_register_back"
    const val MOBILE_REGISTER_SWITCH_EMAIL = "mobile_register_switch_email"
    const val MOBILE_REGISTER_LINE = "mobile_register_line"
    const val MOBILE_REGISTER_FACEBOOK = "mobile_register_facebook"
    const val MOBILE_REGISTER_LOGIN = "mobile_register_login"
    const val MOBILE_REGISTER_AGREEMENT_PERSONAL = "mobile_register_agreement_personal"
    const val MOBILE_REGISTER_AGREEMENT_MEMBER = "mobile_register_agreement_member"
    const val MOBILE_REGISTER_COUNTRY_CLICK = "mobile_register_country_click"
    /**
     * The bind sub-flow builds its dialog strings with _pop followed by _yes or _no: forgot_pop,
     * forgot_pop_yes and forgot_pop_no. These do not follow the _popup, _popup_confirm and
     * _popup_cancel wording of other blocks, so a search for either pattern misses the other.
     */
    const val MOBILE_REGISTER_BIND_SUBMIT = "mobile_register_bind_submit"
    const val MOBILE_REGISTER_BIND_SHOW_PASSWORD = "mobile_register_bind_show_password"
    const val MOBILE_REGISTER_BIND_HIDE_PASSWORD = "mobile_register_bind_hide_password"
    const val MOBILE_REGISTER_BIND_FORGOT = "mobile_register_bind_forgot"
    const val MOBILE_REGISTER_BIND_FORGOT_POP = "mobile_register_bind_forgot_pop"
    const val MOBILE_REGISTER_BIND_FORGOT_POP_YES = "mobile_register_bind_forgot_pop_yes"
    const val MOBILE_REGISTER_BIND_FORGOT_POP_NO = "mobile_register_bind_forgot_pop_no"
    const val MOBILE_REGISTER_BIND_SKIP = "mobile_register_bind_skip"

    //第三方登录 绑定
    const val THIRD_LOGIN_BIND_ENTER = "third_login_bind_enter"
    /**
     * third_login_bind_ has enter, back, forgot_password and a show/hide pair. The two
     * third_register_ strings below use only back and next.
     */
    const val THIRD_LOGIN_BIND_BACK = "third_login_bind_back"
    const val THIRD_LOGIN_BIND_FORGOT_PASSWORD = "third_login_bind_forgot_password"
    const val THIRD_LOGIN_BIND_SHOW_PASSWORD = "third_login_bind_show_password"
    const val THIRD_LOGIN_BIND_HIDE_PASSWORD = "third_login_bind_hide_password"

    //第三方注册
    const val THIRD_REGISTER_BACK = "third_register_back"
    const val THIRD_REGISTER_NEXT = "third_register_next"

    /**
     * login_blocker is a prefix here, followed by login, cancel or continue. Elsewhere it appears
     * as a suffix: podcast_list_, podcast_detail_, home_, free_lobby_session_list_,
     * discovery_home_, discovery_ and short_film_ each end in login_blocker. short_film_blocker
     * has no login_ segment at all.
     */
    const val LOGIN_BLOCKER_LOGIN = "login_blocker_login"
    const val LOGIN_BLOCKER_CANCEL = "login_blocker_cancel"
    const val LOGIN_BLOCKER_CONTINUE = "login_blocker_continue"
    //购买页
    const val ACTIVATE_GET_DYNAMICLINK = "activate_get_dynamiclink"
    /**
     * The activate_ strings put _click at the end (left_click, right_click, login_click), matching
     * mine_left_click and mine_right_click. They do not match launch_click_login, where click
     * comes before the target.
     */
    const val ACTIVATE_SUBMIT = "activate_submit"
    const val ACTIVATE_LEFT_CLICK = "activate_left_click"
    const val ACTIVATE_RIGHT_CLICK = "activate_right_click"
    const val ACTIVATE_LOGIN_CLICK = "activate_login_click"

    //我的 模块
    const val MINE_LEFT_CLICK = "mine_left_click"
    /**
     * Two prefixes share this block, mine_ and me_. mine_setting and me_setting are different
     * strings, and so are mine_feedback and me_feedback. A comparison must use the exact constant
     * rather than assume one prefix.
     */
    const val MINE_RIGHT_CLICK = "mine_right_click"
    const val MINE_USER_PROFILE = "mine_user_profile"
    const val MINE_CONTRACT = "mine_contract"
    const val MINE_DCGS = "mine_dcgs"
    const val MINE_DEGREE_ANALYSIS = "mine_degree_analysis"
    const val MINE_WORD_BANK = "mine_word_bank"
    const val MINE_ENGLISH_LEVEL = "mine_english_level"
    const val MINE_ORDER = "mine_order"
    const val MINE_COUPON = "mine_coupon"
    const val MINE_SETTING = "mine_setting"
    const val MINE_CUSTOMER_SERVICE = "mine_customer_service"
    const val MINE_FEEDBACK = "mine_feedback"
    const val MINE_ABOUT_US = "mine_about_us"
    const val MINE_BACK = "mine_back"
    const val MINE_DEVICE_TEST = "mine_device_test"
    /**
     * Each of facebook, line and apple has a mine_bind_ and a mine_unbind_ string. That gives six
     * values, each starting with mine_ and differing only in the bind or unbind word and the
     * provider.
     */
    const val MINE_BIND_FACEBOOK = "mine_bind_facebook"
    const val MINE_UNBIND_FACEBOOK = "mine_unbind_facebook"
    const val MINE_BIND_LINE = "mine_bind_line"
    const val MINE_UNBIND_LINE = "mine_unbind_line"
    const val MINE_BIND_APPLE = "mine_bind_apple"
    const val MINE_UNBIND_APPLE = "mine_unbind_apple"
    const val MINE_DEMO_ENTER_CLASS = "mine_demo_enter_class"
    const val MINE_DEMO_DEVICE_TEST = "mine_demo_device_test"
    /**
     * mine_class_notify_on has no _off partner in this block. The on and off pair for class
     * notification lives in the setting_ and notify_ blocks under differently ordered words.
     */
    const val MINE_CLASS_NOTIFY_ON = "mine_class_notify_on"
    const val MINE_BEGINNER = "mine_beginner"
    const val MINE_OCS_BACK = "mine_ocs_back"
    /**
     * The name is written SCOLARSHIP while the value reads mine_scholarship. That value matches
     * the stem of scholarship_back further down.
     */
    const val MINE_SCOLARSHIP = "mine_scholarship"
    const val ME_PAYROLL = "me_payroll"
    const val ME_PROFILE = "me_profile"
    const val ME_SETTING = "me_setting"
    const val ME_CANCELLATION = "me_cancellation"
    const val ME_FEEDBACK = "me_feedback"
    const val ME_ABSENCE = "me_absence"
    const val ME_REFERRAL = "me_referral"
    const val ME_LOGOUT = "me_logout"
    const val OXFORD_LESSON_BACK = "oxford_lesson_back"
    const val MINE_ENTERPRISE = "mine_enterprise"
    /**
     * Several of these _back strings repeat the stem of a mine_ string: user_profile, contract,
     * degree_analysis, english_level, order, customer_service and scholarship. magic_store_back
     * instead pairs with home_magic_store in the home block.
     */
    const val USER_PROFILE_BACK = "user_profile_back"
    const val CONTRACT_BACK = "contract_back"
    const val CONTRACT_COURSE_TAB = "contract_course_tab"
    const val CONTRACT_LEAVE_TAB = "contract_leave_tab"
    /**
     * This is the only value in the mine block written in upper case, DCGS_BACK. Kotlin String
     * equality is case-sensitive, so a lower-case dcgs_back would not match it. The lower-case
     * dcgs form appears in mine_dcgs, beginner_dcgs and home_lesson_dcgs.
     */
    const val DCGS_BACK = "DCGS_BACK"
    const val DEGREE_ANALYSIS_BACK = "degree_analysis_back"
    const val ENGLISH_LEVEL_BACK = "english_level_back"
    const val ORDER_BACK = "order_back"
    const val CUSTOMER_SERVICE_BACK = "customer_service_back"
    const val SCHOLARSHIP_BACK = "scholarship_back"
    const val MAGIC_STORE_BACK = "magic_store_back"

    //设置模块
    const val SETTING_ABOUT = "setting_about"
    /**
     * The on and off pairs here cover auto_sync_calendar and class_notify. The my_lesson_ block
     * abbreviates the same idea as auto_sync_cal, so a search for calendar does not find those
     * strings.
     */
    const val SETTING_AUTO_SYNC_CALENDAR_OFF = "setting_auto_sync_calendar_off"
    const val SETTING_AUTO_SYNC_CALENDAR_ON = "setting_auto_sync_calendar_on"
    const val SETTING_BACK = "setting_back"
    const val SETTING_CLASS_NOTIFY_OFF = "setting_class_notify_off"
    /**
     * setting_class_notify_on and setting_notify_class_on, further down, use the same words in a
     * different order and are different strings. A match must use the exact order.
     */
    const val SETTING_CLASS_NOTIFY_ON = "setting_class_notify_on"
    const val SETTING_DEVICE_INFORMATION = "setting_device_information"
    const val SETTING_EVALUATION = "setting_evaluation"
    const val SETTING_FAQ = "setting_faq"
    const val SETTING_FEEDBACK = "setting_feedback"
    const val SETTING_HOME_LIST = "setting_home_list"
    const val SETTING_HOME_MAP = "setting_home_map"
    /**
     * The logout dialog uses dialog_popup, dialog_confirm and dialog_cancel, where confirm and
     * cancel follow dialog_ directly rather than popup_. This breaks the <x>_popup_confirm form
     * used by setting_notify_off_popup_confirm a few lines below.
     */
    const val SETTING_LOGOUT_DIALOG_CANCEL = "setting_logout_dialog_cancel"
    const val SETTING_LOGOUT_DIALOG_CONFIRM = "setting_logout_dialog_confirm"
    const val SETTING_LOGOUT_DIALOG_POPUP = "setting_logout_dialog_popup"
    const val SETTING_NOTIFICATIONS = "setting_notifications"
    const val SETTING_NOTIFY = "setting_notify"
    /**
     * setting_notify_all_on has no _off counterpart, and notify_all_on in the next block has none
     * either. Only the per-topic strings come in on and off pairs.
     */
    const val SETTING_NOTIFY_ALL_ON = "setting_notify_all_on"
    const val SETTING_NOTIFY_CLASS_OFF = "setting_notify_class_off"
    const val SETTING_NOTIFY_CLASS_ON = "setting_notify_class_on"
    /**
     * The value is spelled martketing exactly as the name is, and the notify_ block uses the same
     * spelling. A search for the word marketing finds none of these four strings.
     */
    const val SETTING_NOTIFY_MARTKETING_OFF = "setting_notify_martketing_off"
    const val SETTING_NOTIFY_MARTKETING_ON = "setting_notify_martketing_on"
    const val SETTING_NOTIFY_OFF_POPUP = "setting_notify_off_popup"
    const val SETTING_NOTIFY_OFF_POPUP_CANCEL = "setting_notify_off_popup_cancel"
    const val SETTING_NOTIFY_OFF_POPUP_CONFIRM = "setting_notify_off_popup_confirm"
    const val SETTING_NOTIFY_PICTUREBOOK_OFF = "setting_notify_picturebook_off"
    const val SETTING_NOTIFY_PICTUREBOOK_ON = "setting_notify_picturebook_on"
    const val SETTING_TIMEZONE = "setting_timezone"

    //通知设置
    const val NOTIFY_AI_SPEAKING_OFF = "notify_ai_speaking_off"
    /**
     * The notify_ block has on and off pairs for six topics: ai_speaking, class, martketing,
     * podcast, quote and video. It also has all_on, back and an off_popup triple. Its values drop
     * the setting_ prefix used by the similar strings above.
     */
    const val NOTIFY_AI_SPEAKING_ON = "notify_ai_speaking_on"
    const val NOTIFY_ALL_ON = "notify_all_on"
    const val NOTIFY_BACK = "notify_back"
    const val NOTIFY_CLASS_OFF = "notify_class_off"
    const val NOTIFY_CLASS_ON = "notify_class_on"
    const val NOTIFY_MARTKETING_OFF = "notify_martketing_off"
    const val NOTIFY_MARTKETING_ON = "notify_martketing_on"
    const val NOTIFY_OFF_POPUP = "notify_off_popup"
    const val NOTIFY_OFF_POPUP_CANCEL = "notify_off_popup_cancel"
    const val NOTIFY_OFF_POPUP_CONFIRM = "notify_off_popup_confirm"
    const val NOTIFY_PODCAST_OFF = "notify_podcast_off"
    const val NOTIFY_PODCAST_ON = "notify_podcast_on"
    const val NOTIFY_QUOTE_OFF = "notify_quote_off"
    const val NOTIFY_QUOTE_ON = "notify_quote_on"
    const val NOTIFY_VIDEO_OFF = "notify_video_off"
    const val NOTIFY_VIDEO_ON = "notify_video_on"

    //推广推荐位
    const val HOME_BANNER = "home_banner"
    /**
     * Several home_ strings have discovery_ twins: home_words_dare and discovery_home_words_dare,
     * and home_short_film and discovery_home_short_film. home_short_film is a prefix of
     * home_short_film_more, so only equality separates the two.
     */
    const val HOME_DEMO = "home_demo"
    const val HOME_WORDS_DARE = "home_words_dare"
    const val HOME_SHORT_FILM = "home_short_film"
    const val HOME_SHORT_FILM_MORE = "home_short_film_more"
    const val HOME_ACTIVITY_BEDTIME_STORY_LIST = "home_activity_bedtime_story_list"
    /**
     * demo and announcement_click carry no home_ prefix. They are therefore distinct from
     * home_demo, home_announcement_click and discovery_home_announcement_click.
     */
    const val DEMO = "demo"
    const val ANNOUNCEMENT_CLICK = "announcement_click"
    const val DAILY_ENGLISH_SKIP = "daily_english_skip"

    //bedtime story good night page
    const val BEDTIME_STORY_BTN_ENTER = "bedtime_story_btn_enter"
    /**
     * Entry into the bedtime story page comes in two strings, btn_enter and card_enter. Both share
     * the bedtime_story_ stem with the detail strings, so prefix matching on bedtime_story_ alone
     * also catches every detail action.
     */
    const val BEDTIME_STORY_CARD_ENTER = "bedtime_story_card_enter"
    const val BEDTIME_STORY_BACK = "bedtime_story_back"

    //bedtime story good night detail page
    const val BEDTIME_STORY_DETAIL_PLAY = "bedtime_story_detail_play"
    const val BEDTIME_STORY_DETAIL_PAUSE = "bedtime_story_detail_pause"
    /**
     * The name mixes case as MUtE, while the value is all lower-case, bedtime_story_detail_mute.
     * Kotlin identifiers are case-sensitive, so references must use MUtE exactly as written.
     */
    const val BEDTIME_STORY_DETAIL_MUtE = "bedtime_story_detail_mute"
    const val BEDTIME_STORY_DETAIL_UNMUTE = "bedtime_story_detail_unmute"
    const val BEDTIME_STORY_DETAIL_SEEK = "bedtime_story_detail_seek"
    const val BEDTIME_STORY_DETAIL_BACK = "bedtime_story_detail_back"
    /**
     * The share action here ends in btn_share, while the blog, podcast and short film share
     * strings end in plain _share.
     */
    const val BEDTIME_STORY_DETAIL_BTN_SHARE = "bedtime_story_detail_btn_share"

    const val MATERIAL_BACK = "material_back"
    const val MATERIAL_VOCABULARY = "material_vocabulary"

    //资料词汇
    const val MATERIALWORD_BACK = "materialword_back"
    /**
     * materialword is written as one word with no underscore. The same spelling appears in
     * home_cloud_lesson_btn_materialword, cloud_lesson_materialword and
     * my_lesson_btn_materialword.
     */
    const val MATERIALWORD_MATERIAL_TAB = "materialword_material_tab"
    const val MATERIALWORD_SEARCH_WORD = "materialword_search_word"
    const val MATERIALWORD_WORD_ADD = "materialword_word_add"
    const val MATERIALWORD_WORD_BANK = "materialword_word_bank"
    const val MATERIALWORD_WORD_REMOVE = "materialword_word_remove"
    const val MATERIALWORD_WORD_SOUND = "materialword_word_sound"
    const val MATERIALWORD_WORD_TAB = "materialword_word_tab"

    //词库
    const val WORD_BANK = "word_bank"
    /**
     * word_bank is a prefix of every word_bank_ string below it, so only equality distinguishes
     * the bare value. The edit flow has two dialogs, delete_popup and giveup_popup, each a full
     * triple of popup, popup_cancel and popup_confirm.
     */
    const val WORD_BANK_ALL_WORDS = "word_bank_all_words"
    const val WORD_BANK_BACK = "word_bank_back"
    const val WORD_BANK_EDIT = "word_bank_edit"
    const val WORD_BANK_EDIT_CLOSE = "word_bank_edit_close"
    const val WORD_BANK_EDIT_DELETE_POPUP = "word_bank_edit_delete_popup"
    const val WORD_BANK_EDIT_DELETE_POPUP_CANCEL = "word_bank_edit_delete_popup_cancel"
    const val WORD_BANK_EDIT_DELETE_POPUP_CONFIRM = "word_bank_edit_delete_popup_confirm"
    const val WORD_BANK_EDIT_GIVEUP_POPUP = "word_bank_edit_giveup_popup"
    const val WORD_BANK_EDIT_GIVEUP_POPUP_CANCEL = "word_bank_edit_giveup_popup_cancel"
    const val WORD_BANK_EDIT_GIVEUP_POPUP_CONFIRM = "word_bank_edit_giveup_popup_confirm"
    const val WORD_BANK_RECENT_WORDS = "word_bank_recent_words"
    const val WORD_BANK_SOUND = "word_bank_sound"

    /**
     * Neither value starts with anything resembling its Kotlin name. Both begin with fm_ and
     * continue as song_detail_share and album_detail_share, so searching for SONG or ALBUM as a
     * value stem finds nothing.
     */
    const val SONG_SHARE = "fm_song_detail_share"
    const val ALBUM_SHARE = "fm_album_detail_share"



    //授课埋点定义
    const val CLASSROOM_CLASS_ENTER = "classroom_class_enter"
    /**
     * The classroom strings form two enter and back pairs, one for class and one for record, under
     * the same classroom_ stem.
     */
    const val CLASSROOM_CLASS_BACK = "classroom_class_back"
    const val CLASSROOM_RECORD_ENTER = "classroom_record_enter"
    const val CLASSROOM_RECORD_BACK = "classroom_record_back"

    const val BEGINNER_DEGREE_ANALYSIS = "beginner_degree_analysis" // 入门 学级分析
    const val BEGINNER_DCGS = "beginner_dcgs" // 入门 答疑反馈
    const val BEGINNER_DEVICE_TEST = "beginner_device_test" // 入门 设备自测
    const val BEGINNER_BACK = "beginner_back" // 入门 返回

    /**
     * The blog strings use detail_ both as a target (enter_detail) and as a stem (detail_back,
     * detail_share). blog_list_back and blog_list_detail_back are therefore distinct screens' back
     * actions.
     */
    const val BLOG_LIST_ENTER_DETAIL = "blog_list_enter_detail"
    const val BLOG_LIST_DETAIL_BACK = "blog_list_detail_back"
    const val BLOG_LIST_BACK = "blog_list_back"
    const val BLOG_LIST_DETAIL_SHARE = "blog_list_detail_share"

    //播客 埋点
    const val PODCAST_LIST_BACK = "podcast_list_back"
    /**
     * The podcast list has parallel hito_ and item_ sets, each with detail, play and pause. There
     * is also an unqualified podcast_list_play. A contains check on _play matches all three play
     * strings, so only equality tells them apart.
     */
    const val PODCAST_LIST_ENTER_MY_PODCAST = "podcast_list_enter_my_podcast"
    const val PODCAST_LIST_LOGIN_BLOCKER = "podcast_list_login_blocker"
    const val PODCAST_LIST_HITO_DETAIL = "podcast_list_hito_detail"
    const val PODCAST_LIST_HITO_PLAY = "podcast_list_hito_play"
    const val PODCAST_LIST_HITO_PAUSE = "podcast_list_hito_pause"
    const val PODCAST_LIST_ITEM_DETAIL = "podcast_list_item_detail"
    const val PODCAST_LIST_ITEM_PLAY = "podcast_list_item_play"
    const val PODCAST_LIST_ITEM_PAUSE = "podcast_list_item_pause"
    const val PODCAST_LIST_PLAY = "podcast_list_play"

    /**
     * The podcast bar has play, pause, detail and close. podcast_detail_ below repeats play and
     * pause and adds collect, uncollect, share, back and login_blocker.
     */
    const val PODCAST_BAR_PLAY = "podcast_bar_play"
    const val PODCAST_BAR_PAUSE = "podcast_bar_pause"
    const val PODCAST_BAR_DETAIL = "podcast_bar_detail"
    const val PODCAST_BAR_CLOSE = "podcast_bar_close"

    const val PODCAST_DETAIL_PLAY = "podcast_detail_play"
    const val PODCAST_DETAIL_PAUSE = "podcast_detail_pause"
    const val PODCAST_DETAIL_COLLECT = "podcast_detail_collect"
    const val PODCAST_DETAIL_UNCOLLECT = "podcast_detail_uncollect"
    const val PODCAST_DETAIL_SHARE = "podcast_detail_share"
    const val PODCAST_DETAIL_BACK = "podcast_detail_back"
    const val PODCAST_DETAIL_LOGIN_BLOCKER = "podcast_detail_login_blocker"

    /**
     * my_podcast_edit is a prefix of my_podcast_edit_close, the same edit and edit_close shape
     * used in word_bank_ and talk_collect_.
     */
    const val MY_PODCAST_BACK = "my_podcast_back"
    const val MY_PODCAST_DELETE = "my_podcast_delete"
    const val MY_PODCAST_DETAIL = "my_podcast_detail"
    const val MY_PODCAST_EDIT = "my_podcast_edit"
    const val MY_PODCAST_EDIT_CLOSE = "my_podcast_edit_close"
    const val MY_PODCAST_PAUSE = "my_podcast_pause"
    const val MY_PODCAST_PLAY = "my_podcast_play"

    //谈资卡片埋点
    const val TALK_LIST_CLICK_COLLECT = "talk_list_click_collect"
    /**
     * The talk_list_ strings end with click_collect. The podcast and short film blocks use a bare
     * _collect instead.
     */
    const val TALK_LIST_CLOSE = "talk_list_close"
    const val TALK_LIST_DETAIL = "talk_list_detail"
    const val TALK_LIST_SHARE = "talk_list_share"

    /**
     * Each of situation, focus, analyze, exam and practice here has its own talk_<section>_ block
     * below, so the detail strings and the section strings differ only by the detail_ segment.
     */
    const val TALK_DETAIL_SITUATION = "talk_detail_situation"
    const val TALK_DETAIL_FOCUS = "talk_detail_focus"
    const val TALK_DETAIL_ANALYZE = "talk_detail_analyze"
    const val TALK_DETAIL_EXAM = "talk_detail_exam"
    const val TALK_DETAIL_PRACTICE = "talk_detail_practice"
    const val TALK_DETAIL_UNDONE_POPUP = "talk_detail_undone_popup"//谈资详情 返回时无完成情节
    const val TALK_DETAIL_UNDONE_RESTART = "talk_detail_undone_restart"//弹窗 退出（已退出弹窗）
    const val TALK_DETAIL_UNDONE_CONTINUE = "talk_detail_undone_continue"//弹窗 继续完成（已一直留在当前 谈资详情）
    const val TALK_DETAIL_COLLECT = "talk_detail_collect" //谈资收藏
    const val TALK_DETAIL_UNCOLLECT = "talk_detail_uncollect" //谈资取消收藏
    const val TALK_DETAIL_SHARE = "talk_detail_share" //谈资分享
    const val TALK_DETAIL_CLOSE = "talk_detail_close" //谈资返回


    /**
     * The situation and analyze blocks have the same three actions, play, pause and close, under
     * different section words.
     */
    const val TALK_SITUATION_PLAY = "talk_situation_play"
    const val TALK_SITUATION_PAUSE = "talk_situation_pause"
    const val TALK_SITUATION_CLOSE = "talk_situation_close"
    
    const val TALK_FOCUS_SWIPE = "talk_focus_swipe"//左滑 右滑切换 词汇
    const val TALK_FOCUS_PREVIOUS = "talk_focus_previous"//上一个 按钮
    const val TALK_FOCUS_NEXT = "talk_focus_next"//下一个 按钮
    const val TALK_FOCUS_PLAY = "talk_focus_play"//播放 词汇的 读音
    const val TALK_FOCUS_CLOSE = "talk_focus_close"//返回
    const val TALK_FOCUS_ADD = "talk_focus_add"//添加到 我的 词汇手册
    const val TALK_FOCUS_REMOVE = "talk_focus_remove"//从 我的 词汇手册删除

    const val TALK_ANALYZE_PLAY = "talk_analyze_play"
    const val TALK_ANALYZE_PAUSE = "talk_analyze_pause"
    const val TALK_ANALYZE_CLOSE = "talk_analyze_close"

    /**
     * The exam section splits into three stems, talk_exam_ (step and submit), talk_exam_answer_
     * and talk_exam_report_. talk_exam_ is a prefix of all of them and of the close dialog strings
     * further down.
     */
    const val TALK_EXAM_STEP = "talk_exam_step"
    const val TALK_EXAM_SUBMIT = "talk_exam_submit"

    const val TALK_EXAM_ANSWER_REMOVE = "talk_exam_answer_remove"
    const val TALK_EXAM_ANSWER_ADD = "talk_exam_answer_add"
    /**
     * play_word and play_sentence share the play_ segment. A search for answer_play therefore
     * returns both.
     */
    const val TALK_EXAM_ANSWER_PLAY_WORD = "talk_exam_answer_play_word"
    const val TALK_EXAM_ANSWER_PLAY_SENTENCE = "talk_exam_answer_play_sentence"
    const val TALK_EXAM_ANSWER_CONTINUE = "talk_exam_answer_continue"

    /**
     * The report strings include both add and remove and a play action, but no pause. The practice
     * report further down has both play and pause.
     */
    const val TALK_EXAM_REPORT_ADD = "talk_exam_report_add"
    const val TALK_EXAM_REPORT_REMOVE = "talk_exam_report_remove"
    const val TALK_EXAM_REPORT_CLOSE = "talk_exam_report_close"
    const val TALK_EXAM_REPORT_PLAY = "talk_exam_report_play"
    const val TALK_EXAM_REPORT_SITUATION = "talk_exam_report_situation"
    const val TALK_EXAM_REPORT_RESTART = "talk_exam_report_restart"
    const val TALK_EXAM_REPORT_SHARE = "talk_exam_report_share"
    /**
     * Practice recording has four actions, start, play, pause and stop, all under
     * talk_practice_record_. Next, finish, play and close sit directly under talk_practice_.
     */
    const val TALK_PRACTICE_RECORD_START = "talk_practice_record_start"
    const val TALK_PRACTICE_RECORD_PLAY = "talk_practice_record_play"
    const val TALK_PRACTICE_RECORD_PAUSE = "talk_practice_record_pause"
    const val TALK_PRACTICE_RECORD_STOP = "talk_practice_record_stop"
    const val TALK_PRACTICE_NEXT = "talk_practice_next"
    const val TALK_PRACTICE_FINISH = "talk_practice_finish"
    const val TALK_PRACTICE_PLAY = "talk_practice_play"
    const val TALK_PRACTICE_CLOSE = "talk_practice_close"
    const val TALK_COLLECT_CLOSE = "talk_collect_close"
    const val TALK_COLLECT_DETAIL = "talk_collect_detail"
    const val TALK_COLLECT_EDIT = "talk_collect_edit"
    const val TALK_COLLECT_EDIT_CLOSE = "talk_collect_edit_close"
    const val TALK_COLLECT_SHARE = "talk_collect_share"
    const val TALK_COLLECT_DELETE = "talk_collect_delete"
    /**
     * These close dialog strings follow popup, exit and continue, rather than the popup, confirm
     * and cancel wording common in other blocks.
     */
    const val TALK_EXAM_CLOSE_POPUP = "talk_exam_close_popup" // 验收的返回弹窗
    const val TALK_EXAM_CLOSE_EXIT = "talk_exam_close_exit" // 退出考试
    const val TALK_EXAM_CLOSE_CONTINUE = "talk_exam_close_continue" // 继续考试
    /**
     * talk_detail_exam_undone_ differs from talk_detail_undone_ only by the inserted exam_, so the
     * two popup triples are separate strings that a contains check on undone_popup would both
     * match.
     */
    const val TALK_DETAIL_EXAM_UNDONE_POPUP = "talk_detail_exam_undone_popup" // 验收的返回弹窗
    const val TALK_DETAIL_EXAM_UNDONE_RESTART = "talk_detail_exam_undone_restart" // 验收的重做
    const val TALK_DETAIL_EXAM_UNDONE_CONTINUE = "talk_detail_exam_undone_continue" // 验收的继续考试
    /**
     * The switch dialog uses popup, ok and cancel, a third variant of dialog wording after confirm
     * and cancel, and yes and no.
     */
    const val TALK_PRACTICE_SWITCH_POPUP = "talk_practice_switch_popup" // 准备 pure搬录音对比
    const val TALK_PRACTICE_SWITCH_OK = "talk_practice_switch_ok" // 准备 pure搬录音对比
    const val TALK_PRACTICE_SWITCH_CANCEL = "talk_practice_switch_cancel" // 取消 准备 pure搬录音对比
    const val TALK_PRACTICE_REPORT_CLOSE = "talk_practice_report_close" // 退出报告
    const val TALK_PRACTICE_REPORT_PLAY = "talk_practice_report_play" // 播放报告
    const val TALK_PRACTICE_REPORT_PAUSE = "talk_practice_report_pause" //暂停播放
    const val TALK_PRACTICE_REPORT_SITUATION = "talk_practice_report_situation" //谈资跳转
    const val TALK_PRACTICE_REPORT_RESTART = "talk_practice_report_restart" //重新练习
    const val TALK_PRACTICE_REPORT_SHARE = "talk_practice_report_share" //分享
    /**
     * This undone triple ends in restart and continue, the same endings as talk_detail_undone_ and
     * talk_detail_exam_undone_, under a third stem.
     */
    const val TALK_PRACTICE_REPORT_UNDONE_POPUP = "talk_practice_report_undone_popup" //返回时无完成情景
    const val TALK_PRACTICE_REPORT_UNDONE_RESTART = "talk_practice_report_undone_restart" //返回时无完成情景 弹窗（已退出弹窗）
    const val TALK_PRACTICE_REPORT_UNDONE_CONTINUE = "talk_practice_report_undone_continue" //返回时无完成情景 弹窗 （已一直在报告）



    //首页模块
    const val HOME_MENU = "home_menu"
    /**
     * The home_ and tab_ strings name overlapping targets with distinct values: home_mine and
     * tab_mine, home_my_lesson and tab_my_lesson. home_book_lesson ends in lesson while
     * tab_book_session ends in session.
     */
    const val HOME_MINE = "home_mine"
    const val HOME_BOOK_LESSON = "home_book_lesson"
    const val TAB_BOOK_SESSION = "tab_book_session"
    const val HOME_MY_LESSON = "home_my_lesson"
    const val TAB_MINE = "tab_mine"
    const val TAB_MY_LESSON = "tab_my_lesson"
    const val TAB_DISCOVERY = "tab_discovery"
    const val TAB_OXFORD_LESSON = "tab_oxford_lesson"
    const val TAB_HOME = "tab_home"
    /**
     * home_tutor_chat here and home_tutorchat in the tutor chat block differ only by one
     * underscore. They are separate values, so the constant picked decides which one is sent.
     */
    const val HOME_TUTOR_CHAT = "home_tutor_chat"//点击外教沟通按钮
    /**
     * These strings carry home_ before free_lobby_session_. The parallel free_lobby_session_list_
     * block further down lacks home_, so its category, enter_record and share strings are
     * different values.
     */
    const val HOME_FREE_LOBBY_SESSION_LIST = "home_free_lobby_session_list" //点击 自由选课区 进入列表页
    const val HOME_FREE_LOBBY_SESSION_MORE = "home_free_lobby_session_more"//自由选课区  列表页的more 按钮
    const val HOME_FREE_LOBBY_SESSION_LIST_CATEGORY = "home_free_lobby_session_list_category"//点击 自由选课区 列表页 tab
    const val HOME_FREE_LOBBY_SESSION_ENTER_RECORD = "home_free_lobby_session_enter_record"//点击 自由选课区 选课记录
    const val HOME_FREE_LOBBY_SESSION_SHARE = "home_free_lobby_session_share"//点击 自由选课区 分享
    const val HOME_LOGIN_BLOCKER = "home_login_blocker"//点击 登录拦截器 进入登录页
    /**
     * home_announcement is a prefix of home_announcement_click and home_announcement_close, so
     * equality is needed to tell the three apart.
     */
    const val HOME_ANNOUNCEMENT = "home_announcement"//点击 首页 弹窗
    const val HOME_ANNOUNCEMENT_CLICK = "home_announcement_click"//点击 首页 公告
    const val HOME_ANNOUNCEMENT_CLOSE = "home_announcement_close"//点击 首页 弹窗关闭
    const val HOME_ENGLISH_NAME_CLOSE = "home_english_name_close"//点击 首页 默认的英语名修改弹窗 关闭按钮
    const val HOME_ENGLISH_NAME_OK = "home_english_name_ok"//点击 首页 默认的英语名修改弹窗 ok按钮
    const val HOME_CHECK_CHAT_ANYTIME = "home_check_chat_anytime"//首页查看草稿看板功能
    const val SHORTCUT_BTN = "shortcut_btn"//首页快捷入口
    const val HOME_REFRESH = "home_refresh"
    const val HOME_ABOUT = "home_about"
    const val HOME_MAGIC_STORE = "home_magic_store"
    const val HOME_CONSULTANT_DETAIL = "home_consultant_detail"
    /**
     * The demo popup targets, device_test and enter_class, reappear as mine_demo_device_test and
     * mine_demo_enter_class in the mine block.
     */
    const val HOME_DEMO_POPUP_CLOSE = "home_demo_popup_close"
    const val HOME_DEMO_POPUP_DEVICE_TEST = "home_demo_popup_device_test"
    const val HOME_DEMO_POPUP_ENTER_CLASS = "home_demo_popup_enter_class"
    const val HOME_SEARCH_WORD_CANCEL = "home_search_word_cancel"
    const val HOME_SEARCH_WORD_POPUP = "home_search_word_popup"
    const val HOME_SEARCH_WORD_SEARCH = "home_search_word_search"

    const val HOME_SESSION_DETAIL = "home_session_detail"//自由选明区  进入 选课详情

    //首页服务模块
    const val HOME_MENU_TO_MY_LESSON = "home_menu_to_my_lesson" //从目录 去预约时间 进入我的课程 bookedTab
    const val HOME_SCHEDULE = "home_schedule"
    const val HOME_TODOLIST = "home_todolist" //todo list
    /**
     * The oxford_lesson stem also appears in tab_oxford_lesson, map_home_oxford_lesson and
     * oxford_lesson_back.
     */
    const val HOME_OXFORD_LESSON = "home_oxford_lesson" //本地化tag 自由选课区
    const val HOME_DAILY_ENGLISH_SHARE = "home_daily_english_share"//点击 首页 每日一句 分享
    const val HOME_CLOUD_LESSON_MORE = "home_cloud_lesson_more"//点击 首页 精品课程 更多
    /**
     * Each home_cloud_lesson_ button has a list_home_cloud_lesson_ twin further down, but the
     * twins do not all keep the same wording.
     */
    const val HOME_CLOUD_LESSON_CARD_DETAIL = "home_cloud_lesson_card_detail"//点击 首页 精品课程 卡片
    const val HOME_CLOUD_LESSON_BTN_ENTER_CLASS = "home_cloud_lesson_btn_enter_class"//点击 首页 精品课程 进教室 按钮
    const val HOME_CLOUD_LESSON_BTN_MATERIALWORD = "home_cloud_lesson_btn_materialword"//点击 首页 精品课程 资料词汇 按钮
    const val HOME_CLOUD_LESSON_SHARE = "home_cloud_lesson_share"//点击 首页 精品课程 分享
    const val HOME_CLOUD_LESSON_BTN_BOOK = "home_cloud_lesson_btn_book"//点击 首页 精品课程 预约
    const val HOME_BLOG_LIST_MORE = "home_blog_list_more"//点击 首页 博客列表
    const val HOME_BLOG_LIST_DETAIL = "home_blog_list_detail"//点击 首页 博客文章
    const val HOME_PODCAST_MORE = "home_podcast_more"//点击 首页 播客更多
    const val HOME_PODCAST_PLAY = "home_podcast_play"//点击 首页 播客播放
    const val HOME_PODCAST_PAUSE = "home_podcast_pause"//点击 首页 播客暂停
    const val HOME_PODCAST_DETAIL = "home_podcast_detail"//点击 首页 播客详情

    //精品课程
    const val CLOUD_LESSON_BACK = "cloud_lesson_back"
    /**
     * cloud_lesson_ and cloud_lesson_detail_ both have book, enter_class and materialword. Only
     * the detail stem has back, material, share and word together.
     */
    const val CLOUD_LESSON_BOOK = "cloud_lesson_book"
    const val CLOUD_LESSON_DETAIL_BACK = "cloud_lesson_detail_back"
    const val CLOUD_LESSON_DETAIL_BOOK = "cloud_lesson_detail_book"
    const val CLOUD_LESSON_DETAIL_ENTER_CLASS = "cloud_lesson_detail_enter_class"
    const val CLOUD_LESSON_DETAIL_MATERIAL = "cloud_lesson_detail_material"
    const val CLOUD_LESSON_DETAIL_MATERIALWORD = "cloud_lesson_detail_materialword"
    const val CLOUD_LESSON_DETAIL_SHARE = "cloud_lesson_detail_share"
    const val CLOUD_LESSON_DETAIL_WORD = "cloud_lesson_detail_word"
    const val CLOUD_LESSON_ENTER_CLASS = "cloud_lesson_enter_class"
    const val CLOUD_LESSON_ENTER_DETAIL = "cloud_lesson_enter_detail"
    const val CLOUD_LESSON_MATERIALWORD = "cloud_lesson_materialword"
    const val CLOUD_LESSON_PREVIEW = "cloud_lesson_preview"

    //自由选课区 列表页
    const val FREE_LOBBY_SESSION_LIST_BACK = "free_lobby_session_list_back"
    const val FREE_LOBBY_SESSION_LIST_CATEGORY_CLICK = "free_lobby_session_list_category_click"
    const val FREE_LOBBY_SESSION_LIST_CATEGORY_POPUP = "free_lobby_session_list_category_popup"
    const val FREE_LOBBY_SESSION_LIST_ENTER_RECORD = "free_lobby_session_list_enter_record"
    /**
     * The level_ strings come as four choices, high, low, middle and unlimited, plus level_popup.
     * The category_ strings have click and popup.
     */
    const val FREE_LOBBY_SESSION_LIST_LEVEL_HIGH = "free_lobby_session_list_level_high"
    const val FREE_LOBBY_SESSION_LIST_LEVEL_LOW = "free_lobby_session_list_level_low"
    const val FREE_LOBBY_SESSION_LIST_LEVEL_MIDDLE = "free_lobby_session_list_level_middle"
    const val FREE_LOBBY_SESSION_LIST_LEVEL_POPUP = "free_lobby_session_list_level_popup"
    const val FREE_LOBBY_SESSION_LIST_LEVEL_UNLIMITED = "free_lobby_session_list_level_unlimited"
    const val FREE_LOBBY_SESSION_LIST_LOGIN_BLOCKER = "free_lobby_session_list_login_blocker"
    const val FREE_LOBBY_SESSION_LIST_SHARE = "free_lobby_session_list_share"

    //搜索单词的模块
    const val SEARCH_WORD_SEARCH = "search_word_search"//查找单词
    const val SEARCH_WORD_SOUND = "search_word_sound" //读音
    const val SEARCH_WORD_CLEAR = "search_word_clear" //清除查询关键字
    const val SEARCH_WORD_ADD = "search_word_add" //添加到字库
    const val SEARCH_WORD_REMOVE = "search_word_remove" //从字库删除
    const val SEARCH_WORD_BACK = "search_word_back" //返回
    const val SEARCH_WORD_WORD_BANK = "search_word_word_bank" //跳转到 字库页面

    //发现模块
    const val DISCOVERY_HOME_WORDS_DARE = "discovery_home_words_dare"//点击 发现首页 字宝比赛
    /**
     * Each discovery_home_ string here has a home_-prefixed twin only in some cases, such as
     * words_dare, short_film and announcement. The talk_ strings have no home_ twin.
     */
    const val DISCOVERY_HOME_TALK_MORE = "discovery_home_talk_more"//点击 发现首页 谈资更多
    const val DISCOVERY_HOME_TALK_CARD_DETAIL = "discovery_home_talk_card_detail"//点击 发现首页 谈资卡片
    const val DISCOVERY_HOME_SHORT_FILM_MORE = "discovery_home_short_film_more"//点击 发现首页 短片更多
    const val DISCOVERY_HOME_SHORT_FILM = "discovery_home_short_film"//点击 发现首页 短片
    const val DISCOVERY_HOME_DEMO = "discovery_home_demo"//点击 发现首页 试听demo
    const val DISCOVERY_HOME_REFRESH = "discovery_home_refresh"//点击 发现首页 刷新
    const val DISCOVERY_HOME_ANNOUNCEMENT_CLOSE = "discovery_home_announcement_close"//点击 发现首页 关闭弹窗
    const val DISCOVERY_HOME_ANNOUNCEMENT_CLICK = "discovery_home_announcement_click"//点击 发现首页 公告
    const val DISCOVERY_HOME_LOGIN_BLOCKER = "discovery_home_login_blocker"//点击 发现首页 登录拦截
    /**
     * discovery_login_blocker and discovery_home_login_blocker differ by the home_ segment. Both
     * end in login_blocker.
     */
    const val DISCOVERY_LOGIN_BLOCKER = "discovery_login_blocker"// 点击 登录拦截弹窗
    const val DISCOVERY_MY_COLLECT_TAB = "discovery_my_collect_tab"// 切换 我的 短片/谈资
    const val DISCOVERY_MY_COLLECT_ENTER_SHORT_FILM = "discovery_my_collect_enter_short_film"// 我的收藏 进入短片
    const val DISCOVERY_HOME_CLICK_CHAT_ANYTIME = "discovery_home_click_chat_anytime"//发现首页点击写字板按钮
    const val DISCOVERY_SHORT_FILM_TAB = "discovery_short_film_tab"//点击 切换 短片

    //短片列表 与 详情
    const val SHORT_FILM_BACK = "short_film_back"//点击 返回
    /**
     * The short film block keeps separate discovery_tab and collect_tab strings. Its collect and
     * uncollect pair is the same shape as podcast_detail_collect and podcast_detail_uncollect.
     */
    const val SHORT_FILM_SHARE = "short_film_share"//点击 分享
    const val SHORT_FILM_COLLECT = "short_film_collect"//点击 收藏
    const val SHORT_FILM_UNCOLLECT = "short_film_uncollect"//点击 取消收藏
    const val SHORT_FILM_DISCOVERY_TAB = "short_film_discovery_tab"//点击 切换 短片 发现
    const val SHORT_FILM_COLLECT_TAB = "short_film_collect_tab"//点击 切换 短片 收藏
    const val SHORT_FILM_COLLECT_CARD_DETAIL = "short_film_collect_card_detail"//点击 我的收藏短片卡片
    /**
     * short_film_blocker and short_film_login_blocker are two distinct values. Only the second
     * ends in login_blocker.
     */
    const val SHORT_FILM_BLOCKER = "short_film_blocker"//截止 登录拦截器 点击
    const val SHORT_FILM_LOGIN_BLOCKER = "short_film_login_blocker"//登录拦截
    const val SHORT_FILM_SWIPE = "short_film_swipe"//短片详情页上划

    //预约排期
    const val BOOK_LESSON_TO_LOGIN = "book_lesson_to_login"//预约排期_游客去登陆
    const val BOOK_LESSON_TO_HOME = "book_lesson_to_home"//预约排期_游客去首页
    /**
     * The booking block holds three popup triples, btn_cancel_popup, now_book_popup and
     * cycle_book_popup, each followed by _confirm and _cancel.
     */
    const val BOOK_LESSON_BTN_CANCEL_POPUP = "book_lesson_btn_cancel_popup"//预约排期_取消订单
    const val BOOK_LESSON_BTN_CANCEL_POPUP_CONFIRM = "book_lesson_btn_cancel_popup_confirm"//预约排期_取单弹窗_确定
    const val BOOK_LESSON_BTN_CANCEL_POPUP_CANCEL = "book_lesson_btn_cancel_popup_cancel"//预约排期_取单弹窗_取消
    const val BOOK_LESSON_NOW_BOOK_POPUP = "book_lesson_now_book_popup"//预约排期_立即预约
    const val BOOK_LESSON_NOW_BOOK_POPUP_CONFIRM = "book_lesson_now_book_popup_confirm"//预约排期_立即预约_弹窗_确定
    const val BOOK_LESSON_NOW_BOOK_POPUP_CANCEL = "book_lesson_now_book_popup_cancel"//预约排期_立即预约_弹窗_取消
    const val BOOK_LESSON_BACK = "book_lesson_back"//预约排期_返回
    const val BOOK_LESSON_CYCLE_TAB = "book_lesson_cycle_tab"//预约排期_循环课_tab
    const val BOOK_LESSON_NORMAL_TAB = "book_lesson_normal_tab"//预约排期_普通课_tab
    const val BOOK_LESSON_CUSTOMER_SERVICE = "book_lesson_customer_service"//预约排期_循环课_客服
    const val BOOK_LESSON_CYCLE_BOOK_POPUP = "book_lesson_cycle_book_popup"//预约排期_循环课_排期_立即购买
    const val BOOK_LESSON_CYCLE_BOOK_POPUP_CONFIRM = "book_lesson_cycle_book_popup_confirm"//预约排期_循环课_立即购买弹窗_确定
    const val BOOK_LESSON_CYCLE_BOOK_POPUP_CANCEL = "book_lesson_cycle_book_popup_cancel"//预约排期_循环课_立即购买弹窗_取消
    const val BOOK_LESSON_NORMAL_BOOK = "book_lesson_normal_book"//预约排期_普通课_立即购买
    /**
     * These two values start with my_lesson_btn_cancel_popup, the same stem as
     * my_lesson_btn_cancel_popup_confirm and _cancel in the next block. A prefix search on that
     * stem finds all four.
     */
    const val MY_LESSON_BTN_CANCEL_POPUP_CYCLE_CANCEL = "my_lesson_btn_cancel_popup_cycle_cancel"//我的排的课_循环课_取消未来课程
    const val MY_LESSON_BTN_CANCEL_POPUP_SINGLE_CANCEL = "my_lesson_btn_cancel_popup_single_cancel"//我的排的课_循环课_取消单个
    const val BOOK_LESSON_LARGE_CLASS_BOOK_RULE = "book_lesson_large_class_book_rule"//预约大班规则
    const val BOOK_LESSON_SMALL_CLASS_BOOK_RULE = "book_lesson_small_class_book_rule"//预约小班规则
    /**
     * The book_multi_ and book_single_ blocks mirror each other with book, close and
     * result_confirm. booking_book and booking_submit use a third stem.
     */
    const val BOOK_MULTI_BOOK = "book_multi_book"
    const val BOOK_MULTI_CLOSE = "book_multi_close"
    const val BOOK_MULTI_RESULT_CONFIRM = "book_multi_result_confirm"
    const val BOOK_SINGLE_BOOK = "book_single_book"
    const val BOOK_SINGLE_CLOSE = "book_single_close"
    const val BOOK_SINGLE_RESULT_CONFIRM = "book_single_result_confirm"
    const val BOOKING_BOOK = "booking_book"
    const val BOOKING_SUBMIT = "booking_submit"

    //我的课程模块
    const val MY_LESSON_TO_LOGIN = "my_lesson_to_login"//我的排的课_游客去登陆
    const val MY_LESSON_TO_HOME = "my_lesson_to_home"//我的排的课_游客去首页
    const val MY_LESSON_BTN_REVIEW_DETAIL = "my_lesson_btn_review_detail"//我的排的课_练习编历史 按钮
    const val MY_LESSON_CARD_REVIEW_DETAIL = "my_lesson_card_review_detail"//我的排的课_点击练习编历史回放item
    const val MY_LESSON_REVIEW_TAB = "my_lesson_review_tab"//我的排的课_练习编历史切换tab
    const val MY_LESSON_BTN_BOOKED_INTRODUCTION = "my_lesson_btn_booked_introduction"//我的排的课_点击继续预约按钮
    const val MY_LESSON_CARD_BOOKED_INTRODUCTION = "my_lesson_card_booked_introduction"//我的排的课_点击已排课程的item
    const val MY_LESSON_BTN_CANCEL_POPUP = "my_lesson_btn_cancel_popup"//我的排的课_取消课程
    const val MY_LESSON_BTN_ENTER_CLASS = "my_lesson_btn_enter_class"//我的排的课_进入教室
    const val MY_LESSON_REVIEW_REFRESH = "my_lesson_review_refresh"//我的排的课_练习编历史刷新
    const val MY_LESSON_BTN_LISTEN_CLASS = "my_lesson_btn_listen_class"//我的排的课_听课
    const val MY_LESSON_BTN_MATERIALWORD = "my_lesson_btn_materialword"//我的排的课_资料词汇
    /**
     * The name lacks BTN but the value is my_lesson_btn_enter_record, so a search by the name's
     * wording misses the value.
     */
    const val MY_LESSON_ENTER_RECORD = "my_lesson_btn_enter_record"//我的排的课_查看课程记录
    const val MY_LESSON_CUSTOMER_SERVICE = "my_lesson_customer_service"
    const val MY_LESSON_REVIEW_CUSTOMER_SERVICE = "my_lesson_review_customer_service"
    const val MY_LESSON_BTN_CONSULTANT_FEEDBACK = "my_lesson_btn_consultant_feedback"
    /**
     * The leave popup triple mirrors the cancel popup triple beside it, both under my_lesson_btn_.
     */
    const val MY_LESSON_BTN_LEAVE_POPUP = "my_lesson_btn_leave_popup"
    const val MY_LESSON_BTN_CANCEL_POPUP_CONFIRM = "my_lesson_btn_cancel_popup_confirm"
    const val MY_LESSON_BTN_CANCEL_POPUP_CANCEL = "my_lesson_btn_cancel_popup_cancel"
    const val MY_LESSON_BTN_LEAVE_POPUP_CONFIRM = "my_lesson_btn_leave_popup_confirm"
    const val MY_LESSON_BTN_LEAVE_POPUP_CANCEL = "my_lesson_btn_leave_popup_cancel"
    const val MY_LESSON_BOOKED_TAB = "my_lesson_booked_tab"
    const val MY_LESSON_BOOKED_CYCLING_PLAN = "my_lesson_booked_cycling_plan"
    const val MY_LESSON_BACK = "my_lesson_back"//我的排的课_返回按钮
    const val MY_LESSON_BOOKED_REFRESH = "my_lesson_booked_refresh"//我的排的课_刷新
    const val MY_LESSON_COURSE_FILTER_POPUP = "my_lesson_course_filter_popup"//我的排的课_课程筛选器
    const val MY_LESSON_COURSE_FILTER_SELECT = "my_lesson_course_filter_select"//我的排的课_课程筛选器选择
    /**
     * The calendar strings here abbreviate to auto_sync_cal, while the setting block spells out
     * auto_sync_calendar.
     */
    const val MY_LESSON_AUTO_SYNC_CAL_POPUP = "my_lesson_auto_sync_cal_popup"//我的排的课_文案
    const val MY_LESSON_AUTO_SYNC_CAL_CANCEL = "my_lesson_auto_sync_cal_cancel"//我的排的课_关闭
    const val MY_LESSON_AUTO_SYNC_CAL_CONFIRM = "my_lesson_auto_sync_cal_confirm"//我的排的课_前往设置
    const val MY_LESSON_BOOKED_DETAIL = "my_lesson_booked_detail"//我的排的课_更多信息
    const val MY_LESSON_EDIT = "my_lesson_edit"//我的排的课_编辑
    const val MY_LESSON_EDIT_CANCEL = "my_lesson_edit_cancel"//我的排的课_取消编辑
    const val MY_LESSON_SYNC_CALENDAR = "my_lesson_sync_calendar"//我的排的课_同步至日历
    /**
     * The time filter has popup, select and unlimited, the same endings the course filter uses for
     * popup and select.
     */
    const val MY_LESSON_TIME_FILTER_POPUP = "my_lesson_time_filter_popup"//我的排的课_日期选择器弹窗
    const val MY_LESSON_TIME_FILTER_SELECT = "my_lesson_time_filter_select"//我的排的课_单个时间选择
    const val MY_LESSON_TIME_FILTER_UNLIMITED = "my_lesson_time_filter_unlimited"//我的排的课_不限时间
    const val MY_LESSON_EDIT_SELECT_ALL = "my_lesson_edit_select_all"//我的排的课_全选
    const val MY_LESSON_COURSE_BOOKING = "my_lesson_course_booking"//我的排的课_排课
    const val MY_LESSON_BOOKED_TO_BOOK_LESSON = "my_lesson_booked_to_book_lesson"//我的排的课_预约排期

    //首页预约模块
    const val HOME_LESSON_CARD_INTRO = "home_lesson_card_intro"//外教介绍
    const val HOME_LESSON_ADD = "home_lesson_add"//+按钮
    const val HOME_LESSON_MY_LESSON = "home_lesson_my_lesson"//已预约更多
    const val HOME_LESSON_DEMO_ENTER = "home_lesson_demo_enter"//首页_试听课程_进入首页
    const val HOME_LESSON_IMAGE = "home_lesson_Image"//首页_试听课程_化陪伴
    const val HOME_LESSON_TO_BOOK_LESSON = "home_lesson_to_book_lesson"//首页_预约排期
    const val HOME_LESSON_BTN_ENTER_CLASS = "home_lesson_btn_enter_class"//练习编历史按钮
    const val HOME_LESSON_BTN_MATERIALWORD = "home_lesson_btn_materialword"
    const val HOME_LESSON_BTN_FREE_LOBBY_SESSION = "home_lesson_btn_free_lobby_session"
    /**
     * Each home_lesson_normal_btn_ string sits beside an older home_lesson_btn_ string for
     * enter_class or materialword. These are separate values, and the normal_ segment decides
     * which one is used.
     */
    const val HOME_LESSON_NORMAL_BTN_ENTER_CLASS = "home_lesson_normal_btn_enter_class"//已预约课程 进入教室 按钮 数据源包含开课前n分钟的提示
    const val HOME_LESSON_NORMAL_BTN_LISTEN_CLASS = "home_lesson_normal_btn_listen_class"//已预约课程 听课 按钮 点击break room内置浏览器界面
    const val HOME_LESSON_NORMAL_BTN_ENTER_RECORD = "home_lesson_normal_btn_enter_record"//已预约课程 年龄记录 按钮
    const val HOME_LESSON_NORMAL_BTN_MATERIALWORD = "home_lesson_normal_btn_materialword"//已预约课程 资料词汇 按钮
    const val HOME_LESSON_NORMAL_CARD_BOOKED_DETAIL = "home_lesson_normal_card_booked_detail"//已预约课程 点击当前已排课程 目前是跳转我的页的已排内部按钮
    const val HOME_LESSON_NORMAL_BTN_BOOKED_INTRO = "home_lesson_normal_btn_booked_intro"//已预约课程 点击跳转预约按钮 目前是跳转我的页的已排内部按钮
    const val HOME_LESSON_NORMAL_CARD_BOOKED_INTRO = "home_lesson_normal_card_booked_intro"//已预约课程 点击跳转馆置课程按钮 目前是跳转我的页的已排内部按钮
    const val HOME_LESSON_CONTINUE_BOOKING = "home_lesson_continue_booking"//继续预约按钮
    const val HOME_LESSON_DCGS = "home_lesson_dcgs"//课程反馈
    const val HOME_LESSON_DEGREE_ANALYSIS = "home_lesson_degree_analysis"//学级分析
    const val LIST_HOME_SHORTCUT = "list_home_shortcut"
    const val LIST_HOME_BOOK_LESSON = "list_home_book_lesson"
    const val LIST_HOME_CLOUD_LESSON_BTN_BOOK = "list_home_cloud_lesson_btn_book"
    const val LIST_HOME_CLOUD_LESSON_BTN_ENTER_CLASS = "list_home_cloud_lesson_btn_enter_class"
    /**
     * The name ends in MATERIAL_WORD, but the value ends in materialword with no underscore.
     */
    const val LIST_HOME_CLOUD_LESSON_BTN_MATERIAL_WORD = "list_home_cloud_lesson_btn_materialword"
    const val LIST_HOME_LESSON_TO_BOOK_LESSON = "list_home_lesson_to_book_lesson"
    /**
     * The name says CLOUD_LESSON, but the value is list_home_cloud_session_more.
     */
    const val LIST_HOME_CLOUD_LESSON_MORE = "list_home_cloud_session_more"
    const val LIST_HOME_MY_LESSON_MORE = "list_home_my_lesson_more"
    const val LIST_HOME_STORY = "list_home_story"
    const val LIST_HOME_MINE = "list_home_mine"
    const val LIST_HOME_MY_LESSON = "list_home_my_lesson"
    const val LIST_HOME_MENU = "list_home_menu"
    const val LIST_HOME_LESSON_NORMAL_BTN_PREVIEW_CLASS = "list_home_lesson_normal_btn_preview_class"
    /**
     * The name has a double underscore before BTN, but the value has a single one:
     * list_home_lesson_normal_btn_enter_class.
     */
    const val LIST_HOME_LESSON_NORMAL__BTN_ENTER_CLASS = "list_home_lesson_normal_btn_enter_class"
    /**
     * The name says WORD_DARE, but the value says words_dare.
     */
    const val LIST_HOME_WORD_DARE_MORE = "list_home_words_dare_more"//字宝挑战赛的更多播放入口
    /**
     * The value is list_home_trial, with no word_ segment, matching map_home_trial in the map
     * block.
     */
    const val LIST_HOME_WORD_TRIAL = "list_home_trial" //字宝背单词  列表 和 地图 都存在
    const val LIST_HOME_BANNER = "list_home_banner" //广告位
    const val LIST_HOME_FULL_BANNER = "list_home_full_banner"

    //地图页埋点
    const val MAP_HOME_MY_LESSON = "map_home_my_lesson"
    /**
     * The name drops LESSON, but the value is map_home_lesson_to_book_lesson, the map twin of
     * list_home_lesson_to_book_lesson.
     */
    const val MAP_HOME_TO_BOOK_LESSON = "map_home_lesson_to_book_lesson"
    const val MAP_HOME_OXFORD_LESSON = "map_home_oxford_lesson"
    const val MAP_HOME_MINE = "map_home_mine"
    const val MAP_HOME_SHOP = "map_home_shop"
    const val MAP_HOME_STORY = "map_home_story"
    const val MAP_HOME_TRIAL = "map_home_trial" //字宝背单词  列表 和 地图 都存在
    const val MAP_HOME_SERVICE = "map_home_service" //在线沟通
    const val MAP_HOME_BANNER = "map_home_banner"
    const val MAP_HOME_LESSON_NORMAL_BTN_ENTER_CLASS = "map_home_lesson_normal_btn_enter_class"
    const val MAP_HOME_LESSON_NORMAL_BTN_PREVIEW_CLASS = "map_home_lesson_normal_btn_preview_class"

    //新增的TutorChat的埋点
    const val HOME_TUTORCHAT = "home_tutorchat"
    /**
     * Most tutor chat strings use tutorchat with no underscore, but tutor_chat_back below has one.
     * Prefix matching on tutorchat_ misses that back string.
     */
    const val TUTORCHAT_HELPDESK = "tutorchat_helpdesk"
    const val TUTORCHAT_COMMUNITY_ANNOUNCEMENT = "tutorchat_community_announcement"
    const val TUTORCHAT_COMMUNITY_TEACHER = "tutorchat_community_teacher"
    const val TUTORCHAT_NOTIFICATIONS = "tutorchat_notifications"
    const val TUTOR_CHAT_BACK = "tutor_chat_back"


    const val REVIEW_DETAIL_EVALUATION = "review_detail_evaluation"//点击 谈资 跳转语法补充texting
    const val REVIEW_DETAIL_MATERIAL = "review_detail_material"//点击 谈资 去资料 按钮
    const val REVIEW_DETAIL_WORD = "review_detail_word"//点击 谈资 单词
    const val REVIEW_DETAIL_ENGLISH_QUESTION = "review_detail_english_question"//点击 谈资 按钮问问外教
    const val REVIEW_DETAIL_ENTER_RECORD = "review_detail_enter_record"//点击 谈资 进入 回放
    const val REVIEW_DETAIL_HOMEWORK = "review_detail_homework"//点击 谈资 做作业
    const val REVIEW_DETAIL_BACK = "review_detail_back"//点击 谈资 返回
    const val REVIEW_DETAIL_CONSULTANT_FEEDBACK = "review_detail_consultant_feedback"//点击 谈资 顾问反馈
    /**
     * Like has a single string, while unlike has a popup, confirm and cancel triple. booked_intro_
     * repeats the same shape for the same two actions.
     */
    const val REVIEW_DETAIL_LIKE_CONSULTANT = "review_detail_like_consultant"// 点击 华丽的四叶草的like按钮
    const val REVIEW_DETAIL_UNLIKE_CONSULTANT_POPUP = "review_detail_unlike_consultant_popup"// 点击 华丽的四叶草的like按钮的弹窗
    const val REVIEW_DETAIL_UNLIKE_CONSULTANT_CONFIRM = "review_detail_unlike_consultant_confirm"// 点击 华丽的四叶草的like按钮的弹窗
    const val REVIEW_DETAIL_UNLIKE_CONSULTANT_CANCEL = "review_detail_unlike_consultant_cancel"// 点击 华丽的四叶草的like按钮的弹窗
    /**
     * The study_again_popup triple is followed by two outcome strings, booking_ok and
     * booking_fail, all under the review_detail_study_again_ stem.
     */
    const val REVIEW_DETAIL_STUDY_AGAIN_POPUP = "review_detail_study_again_popup"// 点击 谈资 再学一次  的弹窗 预约支付
    const val REVIEW_DETAIL_STUDY_AGAIN_POPUP_CANCEL = "review_detail_study_again_popup_cancel"// 点击 谈资 再学一次  的弹窗 预约支付 取消
    const val REVIEW_DETAIL_STUDY_AGAIN_POPUP_CONFIRM = "review_detail_study_again_popup_confirm"// 点击 谈资 再学一次  的弹窗 预约支付 支付
    const val REVIEW_DETAIL_STUDY_AGAIN_BOOKING_OK = "review_detail_study_again_booking_ok" // 谈资 再学一次  的预约有排课
    const val REVIEW_DETAIL_STUDY_AGAIN_BOOKING_FAIL = "review_detail_study_again_booking_fail" // 谈资 再学一次  的预约无排课

    //画画模块
    const val CHAT_FEEDBACK_SEND = "chat_feedback_send"//谈资 画画 反馈 提交按钮
    /**
     * The chat feedback block has three _select strings, connect, humor and again, and one send.
     */
    const val CHAT_FEEDBACK_CONNECT_SELECT = "chat_feedback_connect_select"//谈资 画画 反馈 流畅度 选择
    const val CHAT_FEEDBACK_HUMOR_SELECT = "chat_feedback_humor_select"//谈资 画画 反馈 有趣度 选择
    const val CHAT_FEEDBACK_AGAIN_SELECT = "chat_feedback_again_select"//谈资 画画 反馈 下次搞笑 选择

    //爱学习的课程模块 按钮
    const val NORMAL_BOOK_CONFIRM = "normal_book_confirm"//音频授课界面收藏按钮
    const val NORMAL_BOOK_BACK = "normal_book_back"//音频授课界面返回按钮

    //将错当宝宝
    const val TODO_LIST_DETAIL = "todo_list_detail"//todo list 详情
    const val TODO_LIST_COUNT = "todo_list_count"//todo list 统计

    //画画存证,口袋模块
    const val CHAT_ANYTIME_TIMEOUT_CONFIRM = "chat_anytime_timeout_confirm"//随时聊 外教吸入
    /**
     * The chat_anytime_ stem is also found inside home_check_chat_anytime and
     * discovery_home_click_chat_anytime. A contains check on chat_anytime matches those two as
     * well.
     */
    const val CHAT_ANYTIME_BACK = "chat_anytime_back"//随时聊 草稿页返回按钮
    const val CHAT_ANYTIME_SHARE = "chat_anytime_share"//随时聊 草稿页 分享按钮
    const val CHAT_ANYTIME_ADD_TIME = "chat_anytime_add_time"//随时聊 草稿页 "+" 按钮
    const val CHAT_ANYTIME_NEXT = "chat_anytime_next"//随时聊 草稿页编辑按钮
    const val CHAT_ANYTIME_AUDIO = "chat_anytime_audio"//随时聊 草稿页 语音课程
    const val CHAT_ANYTIME_VIDEO = "chat_anytime_video"//随时聊 草稿页 视频课程
    const val CHAT_ANYTIME_TEXT = "chat_anytime_text"//随时聊 草稿页 文字课程
    const val CHAT_ANYTIME_RECORD = "chat_anytime_record"//随时聊 草稿页 回放按钮
    const val CHAT_ANYTIME_HELP = "chat_anytime_help"//随时聊 草稿页 帮助弹窗 "OK" 按钮

    //随时聊 分类与等待
    const val CHAT_CATEGORY_BACK = "chat_category_back"
    /**
     * select and deselect form a pair. start_waiting leads into the chat_waiting_ strings below.
     */
    const val CHAT_CATEGORY_DESELECT = "chat_category_deselect"
    const val CHAT_CATEGORY_SELECT = "chat_category_select"
    const val CHAT_CATEGORY_START_WAITING = "chat_category_start_waiting"
    const val CHAT_WAITING_BACK = "chat_waiting_back"
    /**
     * In cancel_booking_cancel and cancel_waiting_cancel the word cancel appears twice. The first
     * is the action and the second the dialog answer, so a suffix check on _cancel also matches
     * the dialog's cancel answer.
     */
    const val CHAT_WAITING_CANCEL_BOOKING = "chat_waiting_cancel_booking"
    const val CHAT_WAITING_CANCEL_BOOKING_CANCEL = "chat_waiting_cancel_booking_cancel"
    const val CHAT_WAITING_CANCEL_BOOKING_CONFIRM = "chat_waiting_cancel_booking_confirm"
    const val CHAT_WAITING_CANCEL_WAITING = "chat_waiting_cancel_waiting"
    const val CHAT_WAITING_CANCEL_WAITING_CANCEL = "chat_waiting_cancel_waiting_cancel"
    const val CHAT_WAITING_CANCEL_WAITING_CONFIRM = "chat_waiting_cancel_waiting_confirm"
    /**
     * The chat_waiting_ block has three standalone confirm strings, no_teacher, teacher_rest and
     * timeout. chat_waiting_timeout_confirm is distinct from chat_anytime_timeout_confirm.
     */
    const val CHAT_WAITING_NO_TEACHER_CONFIRM = "chat_waiting_no_teacher_confirm"
    const val CHAT_WAITING_START_TALK = "chat_waiting_start_talk"
    const val CHAT_WAITING_TEACHER_REST_CONFIRM = "chat_waiting_teacher_rest_confirm"
    const val CHAT_WAITING_TIMEOUT_CONFIRM = "chat_waiting_timeout_confirm"

    //随时聊 语音/文字/视频
    const val CHAT_AUDIO_FINISH_CONFIRM = "chat_audio_finish_confirm"
    /**
     * Audio, text and video each have finish_confirm, hang_up, hang_up_cancel and hang_up_confirm.
     * Audio and video add mic_open and mic_close, video also adds camera_open and camera_close,
     * and text adds send.
     */
    const val CHAT_AUDIO_HANG_UP = "chat_audio_hang_up"
    const val CHAT_AUDIO_HANG_UP_CANCEL = "chat_audio_hang_up_cancel"
    const val CHAT_AUDIO_HANG_UP_CONFIRM = "chat_audio_hang_up_confirm"
    const val CHAT_AUDIO_MIC_CLOSE = "chat_audio_mic_close"
    const val CHAT_AUDIO_MIC_OPEN = "chat_audio_mic_open"
    const val CHAT_TEXT_FINISH_CONFIRM = "chat_text_finish_confirm"
    const val CHAT_TEXT_HANG_UP = "chat_text_hang_up"
    const val CHAT_TEXT_HANG_UP_CANCEL = "chat_text_hang_up_cancel"
    const val CHAT_TEXT_HANG_UP_CONFIRM = "chat_text_hang_up_confirm"
    const val CHAT_TEXT_SEND = "chat_text_send"
    const val CHAT_VIDEO_CAMERA_CLOSE = "chat_video_camera_close"
    const val CHAT_VIDEO_CAMERA_OPEN = "chat_video_camera_open"
    const val CHAT_VIDEO_FINISH_CONFIRM = "chat_video_finish_confirm"
    const val CHAT_VIDEO_HANG_UP = "chat_video_hang_up"
    const val CHAT_VIDEO_HANG_UP_CANCEL = "chat_video_hang_up_cancel"
    const val CHAT_VIDEO_HANG_UP_CONFIRM = "chat_video_hang_up_confirm"
    const val CHAT_VIDEO_MIC_CLOSE = "chat_video_mic_close"
    const val CHAT_VIDEO_MIC_OPEN = "chat_video_mic_open"

    //顾问反馈
    const val FEEDBACK_BACK = "feedback_back"//顾问反馈返回按钮
    /**
     * The contact and no_contact strings differ by no_. A contains check for contact matches both.
     */
    const val FEEDBACK_SUBMIT = "feedback_submit"//顾问反馈提交按钮
    const val FEEDBACK_CONTACT = "feedback_contact"//顾问反馈联系课程顾问按钮
    const val FEEDBACK_NO_CONTACT = "feedback_no_contact"//顾问反馈不需要联系顾问按钮
    const val FEEDBACK_DEMO = "feedback_demo"//顾问反馈 提示demo课程按钮
    const val FEEDBACK_REGULAR = "feedback_regular"//顾问反馈 普通课程按钮
    const val FEEDBACK_DETAIL = "feedback_detail"//顾问反馈 顾问反馈展开 按钮
    const val FEEDBACK_DETAIL_TRANSLATE = "feedback_detail_translate"//顾问反馈 顾问反馈翻译按钮

    // 作业 hw = homework
    const val HOMEWORK_ANSWER = "homework_answer"// 作业 输入文字答案
    /**
     * The homework popups use send_confirm, send_cancel and not_complete_confirm, with no bare
     * popup string.
     */
    const val HOMEWORK_SEND = "homework_send"// 作业 提交按钮
    const val HOMEWORK_POPUP_SEND_CONFIRM = "homework_popup_send_confirm"// 作业 提交
    const val HOMEWORK_POPUP_SEND_CANCEL = "homework_popup_send_cancel"// 作业 取消作业提交
    const val HOMEWORK_POPUP_NOT_COMPLETE_CONFIRM = "homework_popup_not_complete_confirm"// 作业 作业未完成点击返回作业
    const val HOMEWORK_BACK = "homework_back"// 作业 作业页面点击返回, 如果未完成会弹窗

    /**
     * The chat_score_ strings have close, rating and share.
     */
    const val CHAT_SCORE_CLOSE = "chat_score_close" // 评分页点击关闭
    const val CHAT_SCORE_RATING = "chat_score_rating" // 评分页评分
    const val CHAT_SCORE_SHARE = "chat_score_share" // 评分页分享

    //我的画画模块
    const val CHAT_RECORD_USED_TAB = "chat_record_used_tab" // 我的画画 已评分
    /**
     * The chat_record_ tabs are used, time and expired, plus back.
     */
    const val CHAT_RECORD_TIME_TAB = "chat_record_time_tab" // 我的画画 次数
    const val CHAT_RECORD_EXPIRED_TAB = "chat_record_expired_tab" // 我的画画 已过期
    const val CHAT_RECORD_BACK = "chat_record_back" // 谈资 画画

    //顾问相关 like unlike
    const val BOOKED_INTRODUCTION_BACK = "booked_introduction_back" //预约顾问页 返回
    /**
     * Two stems share this block. booked_introduction_ covers back, material and word, while the
     * shorter booked_intro_ covers the like and unlike strings, so neither prefix matches the
     * whole block.
     */
    const val BOOKED_INTRODUCTION_MATERIAL = "booked_introduction_material" // 预约顾问页看资料
    const val BOOKED_INTRODUCTION_WORD = "booked_introduction_word" //预约顾问页 词汇
    const val BOOKED_INTRO_LIKE_CONSULTANT = "booked_intro_like_consultant"
    const val BOOKED_INTRO_UNLIKE_CONSULTANT_CANCEL = "booked_intro_unlike_consultant_cancel"
    const val BOOKED_INTRO_UNLIKE_CONSULTANT_CONFIRM = "booked_intro_unlike_consultant_confirm"
    const val BOOKED_INTRO_UNLIKE_CONSULTANT_POPUP = "booked_intro_unlike_consultant_popup"
    /**
     * The consultant_detail_ strings have back and video. A consultant detail entry from home is
     * home_consultant_detail in the home block.
     */
    const val CONSULTANT_DETAIL_BACK = "consultant_detail_back" //我的没来得及画画 顾问详情 返回
    const val CONSULTANT_DETAIL_VIDEO = "consultant_detail_video" // 我的没来得及画画 顾问详情 查看视频

    //Favorite Consultant 对应模块
    const val MINE_FAVORITE_CONSULTANT = "mine_favorite_consultant"
    /**
     * favorite_consultant_back pairs with mine_favorite_consultant on the line above.
     */
    const val FAVORITE_CONSULTANT_BACK = "favorite_consultant_back"

}
