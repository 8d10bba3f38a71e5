/*
 * Request body naming one message by id; the id is -1 until set.
 */
package com.evlario.old.model

class NotifyItemBody {
    var messageId: Int? = -1
}
