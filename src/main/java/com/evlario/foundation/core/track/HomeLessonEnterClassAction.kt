/*
 * Gathers the string identifiers for the enter-class and lesson-card buttons as compile-time
 * constants, so every caller uses one spelling.
 */
package com.evlario.foundation.core.track

object HomeLessonEnterClassAction {
    const val BTN_ENTER_CLASS = "btn_enter_class"      //进入课堂按钮
    const val BTN_BOOKED_DETAIL = "btn_booked_detail"       //即将开始课程tab下滚动按钮
    const val BTN_ENTER_RECORD = "btn_enter_record"      //课后跟评tab下的进入课堂按钮
    const val BTN_CARD_BOOKED_DETAIL = "card_booked_detail"   //即将开始课程卡片按钮
    const val BTN_CARD_REVIEW_DETAIL = "card_review_detail"  //课后跟评卡片按钮
}
