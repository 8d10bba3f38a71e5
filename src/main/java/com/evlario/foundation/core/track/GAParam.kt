/*
 * Parameter key strings kept in one object. Most are single lowercase words, but subType,
 * blogType, sessionSn and examId are camelCase, and each value is used exactly as written. SOURCE
 * has the same text as FBParam.SOURCE.
 */
package com.evlario.foundation.core.track

object GAParam {
    const val TITLE = "title"
    const val TYPE = "type"
    const val SUB_TYPE = "subType"
    const val TOPIC = "topic"
    const val ROUTE = "route"
    const val ID = "id"
    const val ACTION = "action"
    const val NAME = "name"
    const val WORD = "word"
    const val INDEX = "index"

    const val HOUR = "hour"
    const val STEP = "step"

    const val CATEGORY = "category"
    const val LINK = "link"

    const val ROLE = "role"

    const val BLOG_TYPE = "blogType"

    const val EVENT = "event"
    const val SN = "sn"
    const val SESSION_SN = "sessionSn"
    const val DATA = "data"

    const val EXAM_ID = "examId"

    const val SOURCE = "source"

    const val FEED = "feed"
    const val COUNT = "count"
    const val CORRECT = "correct"
}
