/*
 * One notification entry: type, subject, image, read state, push time and a share flag; numeric
 * fields start with defaults instead of null.
 */
package com.evlario.old.model

/**
 * 新信息项
 */

class NotifyTypeItem {
    var messageTypeName: String? = null
    var subject: String? = null
    var imgUrl: String? = null                  // 消息内容中的图片地址
    /**
     * Starts at -1, like the type and message ids below.
     */
    var readState: Int? = -1
    var messageTypeId: Int? = -1                // 消息分类
    var messageId: Int? = -1                    // 消息ID
    var pushDate: Long? = 0L                    // 时间
    var canShare : Int? = 0                     // 是否分享
}
