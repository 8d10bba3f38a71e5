/*
 * BI info response extending ConnResult. Its nested Data holds nullable totals for days, classes
 * and students.
 */
package com.evlario.old.model

open class BiInfoResult : ConnResult() {
    var data: Data? = null

    class Data {
        var dayTotal: Int? = null  // bundle天数
        var classesTotal: Int? = null  // 课程总数
        var studentTotal: Int? = null  // 学生总数
    }
}
