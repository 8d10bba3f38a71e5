/*
 * Wraps the notification items returned for every message type, found under data.onmtList; both
 * levels may be null.
 */
package com.evlario.old.model

/**
 *  消息通知结果：获取分消息类型列表
 */

class NotifyAllTypesResult : NotifyBaseResult() {

    class NotifyAllTypes {
        var onmtList: List<NotifyTypeItem>? = null
    }

    var data: NotifyAllTypes? = null
}
