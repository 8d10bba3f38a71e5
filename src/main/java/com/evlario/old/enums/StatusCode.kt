package com.evlario.old.enums

/**
 * 状态值
100 Applying 申请中
102 No Action  没有操作
110 Scheduling 寻找安排面试
120 Preparing 准备面试
130 Book interview 书面面试
135 interview queue
140 Wait interview结果 等待面试结果中
145 Auto interview 自动面试
150 Failed 自动面试失败
160 支付 支付页面
170 sign agreement 签署协议
180 Hired 通过面试
190 Reject to re-apply 拒绝重新申请
 */

enum class StatusCode(val code: Int) {
    /**
     * The codes rise with the steps of the application flow, so their order carries meaning.
     */
    APPLING(100),
    NO_ACTION(102),
    SCHEDULING(110),
    PREPARING(120),
    BOOK_INTERVIEW(130),
    INTERVIEW_QUEUE(135),
    WAIT_INTERVIEW(140),
    AUTO_INTERVIEW(145),
    FAILED(150),
    /**
     * Code 160 is the payment step in the table above, although the constant is named PASS.
     */
    PASS(160),
    WAIT_AGREEMENT(170),
    HIRED(180),
    REJECTED(190)
}
