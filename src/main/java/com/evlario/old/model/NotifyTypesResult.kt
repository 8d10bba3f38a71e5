/*
 * Wraps notification items for one type query under data.onbtList; this nested class is separate
 * from NotifyAllTypesResult's.
 */
package com.evlario.old.model

class NotifyTypesResult : NotifyBaseResult() {

    class NotifyAllTypes {
        var onbtList: List<NotifyTypeItem>? = null
    }

    var data: NotifyAllTypes? = null
}
