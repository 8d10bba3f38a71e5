/*
 * Holds analytics event names, JSON-encoded event detail payloads and bare property keys as
 * top-level compile-time constants, grouped by screen. Each payload is a small JSON object with a
 * detailId plus either a title key for screen views or a Function_Name key for actions. The inner
 * quotes are escaped, so each value is valid JSON text exactly as written. Property constants are
 * plain key names with no JSON wrapping.
 */
package com.evlario.old

/**
 * 自定义事件参数-神策事件
 */
     const val SA_EVENT_PAGE_VIEW = "\$pageview"
     /**
      * This is the click event name. The view event above escapes its dollar sign, so its value is
      * the literal text $pageview rather than a Kotlin string template.
      */
     const val SA_EVENT_CLICK = "Function_Click"

    /**
     * Schedule
     */
     const val SA_SCHEDULE_VIEW = "{\"detailId\":\"101\",\"title\":\"Schedule\"}"
     /**
      * Action payloads carry Function_Name where the view payload above carries title, so each
      * payload has only one of the two keys.
      */
     const val SA_SCHEDULE_HISTORY = "{\"detailId\":\"102\",\"Function_Name\":\"History\"}"
     const val SA_SCHEDULE_MATERIAL = "{\"detailId\":\"103\",\"Function_Name\":\"ViewMaterial\"}"
     const val SA_SCHEDULE_CLIENT_DETAIL_S = "{\"detailId\":\"103\",\"Function_Name\":\"Client Details S\"}"

    /**
     * Material
     */
     const val SA_MATERIAL_VIEW = "{\"detailId\":\"201\",\"title\":\"Material\"}"
     const val SA_MATERIAL_VOCABULARY = "{\"detailId\":\"202\",\"Function_Name\":\"Vocabulary\"}"

    /**
     * Booking
     */
     const val SA_BOOKING_VIEW = "{\"detailId\":\"301\",\"title\":\"Booking\"}"
     const val SA_BOOKING_SUBMIT = "{\"detailId\":\"302\",\"Function_Name\":\"Booking\"}"
     const val SA_BOOKING_CANCEL = "{\"detailId\":\"302\",\"Function_Name\":\"Submit\"}"

     /**
      * These are bare key names rather than JSON, unlike the payloads around them. The two mix
      * snake_case and CamelCase, so callers must use them exactly as spelled.
      */
     const val SA_PROPERTY_BOOKING_HOUR = "booking_hour"
     const val SA_PROPERTY_CANCELLATION_HOUR = "CancellationHour"

    /**
     * TutorChat
     */
     const val SA_TUTORCHAT_VIEW = "{\"detailId\":\"401\",\"title\":\"TutorChat\"}"
     const val SA_TUTORCHAT_HELPDESK = "{\"detailId\":\"402\",\"Function_Name\":\"HelpDesk Services\"}"
     const val SA_TUTORCHAT_NOTIFICATIONS = "{\"detailId\":\"403\",\"Function_Name\":\"Notifications\"}"
     const val SA_TUTORCHAT_ANNOUNCEMENT = "{\"detailId\":\"404\",\"Function_Name\":\"Announcement\"}"

     /**
      * This is a bare key kept beside the TutorChat payloads, spelled with a capital A and an
      * underscore.
      */
     const val SA_PROPERTY_ANNOUNCEMENT_TOPIC = "Announcement_topic"

    /**
     * Me
     */
     const val SA_ME_VIEW = "{\"detailId\":\"501\",\"title\":\"Me\"}"
     /**
      * Me action ids run consecutively from 502 to 515, one per Function_Name.
      */
     const val SA_ME_PROFILE = "{\"detailId\":\"502\",\"Function_Name\":\"Profile\"}"
     const val SA_ME_SESSION_CANCELLATION = "{\"detailId\":\"503\",\"Function_Name\":\"SessionCancellation\"}"
     const val SA_ME_RECOMMEND_FRIENDS = "{\"detailId\":\"504\",\"Function_Name\":\"Recommend Friends\"}"
     const val SA_ME_FAQ = "{\"detailId\":\"505\",\"Function_Name\":\"FAQ\"}"
     const val SA_ME_TIME_ZONE = "{\"detailId\":\"506\",\"Function_Name\":\"Time Zone\"}"
     const val SA_ME_LOG_OUT = "{\"detailId\":\"507\",\"Function_Name\":\"Log Out\"}"
     const val SA_ME_PAYROLL = "{\"detailId\":\"508\",\"Function_Name\":\"Payroll\"}"
     const val SA_ME_PHOTO = "{\"detailId\":\"509\",\"Function_Name\":\"Profile photo\"}"
     const val SA_ME_TUTOR_PHOTO = "{\"detailId\":\"510\",\"Function_Name\":\"Tutor Photo\"}"
     const val SA_ME_JR_PHOTO = "{\"detailId\":\"511\",\"Function_Name\":\"Jr Photo\"}"
     const val SA_ME_PHOTO_SUBMIT = "{\"detailId\":\"512\",\"Function_Name\":\"Profile Photo submit\"}"
     const val SA_ME_ABSENCE = "{\"detailId\":\"513\",\"Function_Name\":\"Absence\"}"
     const val SA_ME_FEEDBACK_REPORT = "{\"detailId\":\"514\",\"Function_Name\":\"Feedback Report\"}"
     const val SA_ME_FEEDBACK_DETAILS = "{\"detailId\":\"515\",\"Function_Name\":\"Feedback Details\"}"

    /**
     * Home
     */
     const val SA_HOME_VIEW = "{\"detailId\":\"1301\",\"title\":\"Home\"}"
     /**
      * Home ids use four digits, 1301 to 1304, while the sections above use three.
      */
     const val SA_TODO_LIST = "{\"detailId\":\"1302\",\"Function_Name\":\"To-do List\"}"
     const val SA_CLIENT_DETAILS_H = "{\"detailId\":\"1303\",\"Function_Name\":\"Client Details H\"}"
     const val SA_VIEW_MATERIAL_H = "{\"detailId\":\"1304\",\"Function_Name\":\"View Material H\"}"

    /**
     * Training
     */
     const val SA_TRAINING_VIEW = "{\"detailId\":\"1205\",\"title\":\"Training\"}"
     /**
      * The Training view id 1205 comes after its actions 1201 to 1204. In the other sections that
      * have a view, the view takes the lowest id.
      */
     const val SA_TRAINING_ONBOARDING = "{\"detailId\":\"1201\",\"Function_Name\":\"Onboarding T\"}"
     const val SA_TRAINING_JUNIOR = "{\"detailId\":\"1202\",\"Function_Name\":\"Teaching Junior T\"}"
     const val SA_TRAINING_ADULT = "{\"detailId\":\"1203\",\"Function_Name\":\"Teaching Adult T\"}"
     const val SA_TRAINING_SPECIALIZED = "{\"detailId\":\"1204\",\"Function_Name\":\"Specialized Training T\"}"

    /**
     * Signup
     */
     const val SA_SIGNUP_DONE = "{\"detailId\":\"801\",\"Function_Name\":\"SignUp_Done\"}"

    /**
     * Profile
     */
     const val SA_PROFILE_ID = "{\"detailId\":\"601\",\"Function_Name\":\"ID\"}"
     /**
      * This is a bare key listed under the Profile payload with id 601.
      */
     const val SA_PROPERTY_ID_TYPE = "ID_type"

     /**
      * Function_Name here is Save rather than a certificate label. The key on the next line is the
      * only certificate-specific name in this group.
      */
     const val SA_PROFILE_TEACHING_CERTIFICATE = "{\"detailId\":\"602\",\"Function_Name\":\"Save\"}"
     const val SA_PROPERTY_CERTIFICATE_TYPE = "Teaching_Certificate_Type"

    /**
     * Apply
     */
     const val SA_APPLY_DONE = "{\"detailId\":\"901\",\"Function_Name\":\"Apply_Done\"}"

    /**
     * UrgentCancellation
     */
     const val SA_SESSION_URGENT = "{\"detailId\":\"701\",\"Function_Name\":\"Urgent_Done\",\"Cancellation_type\":\"Urgent\"}"
     /**
      * Both cancellation payloads carry a third key, Cancellation_type, next to detailId and
      * Function_Name. They are the only payloads here with three keys.
      */
     const val SA_SESSION_FUTURE = "{\"detailId\":\"702\",\"Function_Name\":\"Future_Done\",\"Cancellation_type\":\"Future\"}"

    /**
     * Interview
     */
     const val SA_INTERVIEW_INVITE = "{\"detailId\":\"1004\",\"Function_Name\":\"Interview_Invite\"}"
     /**
      * Interview ids mix two ranges, 1001 to 1005 and 1101 to 1103. They are not listed in numeric
      * order.
      */
     const val SA_INTERVIEW_BOOK = "{\"detailId\":\"1101\",\"Function_Name\":\"Interview_Book\"}"
     const val SA_INTERVIEW_CANCEL = "{\"detailId\":\"1102\",\"Function_Name\":\"Interview_Cancel\"}"
     const val SA_RESCHEDULE = "{\"detailId\":\"1103\",\"Function_Name\":\"Reschedule\"}"
     const val SA_INTERVIEW_DONE = "{\"detailId\":\"1005\",\"Function_Name\":\"Interview_Done\"}"
     const val SA_RECRUIT = "{\"detailId\":\"1003\",\"Function_Name\":\"Recruit\"}"
     const val SA_AUTO = "{\"detailId\":\"1002\",\"Function_Name\":\"Auto\"}"
     const val SA_PAYMENT_VIEW = "{\"detailId\":\"1001\",\"Function_Name\":\"Payment_view\"}"

    // =====================SA super properties===========================
     const val SA_PROPERTY_PROJECT_NAME = "{\"projectName\":\"ConAPP\"}"
