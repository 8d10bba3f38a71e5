/*
 * Serializable data class of three nullable strings, each null by default, so it can be built
 * empty.
 */
package com.evlario.old.model

import java.io.Serializable

data class ScheduleTime (var datetime: String? = null,  //	日期
                         var queueStatus: String? = null, //	队列状态
                         var timeZone: String? = null     //	时区
):Serializable
