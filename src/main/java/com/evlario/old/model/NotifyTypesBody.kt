/*
 * Adds one message type filter to the inherited receiver and date filters; the type defaults to
 * -1.
 */
package com.evlario.old.model

class NotifyTypesBody: NotifyAllTypesBody() {
    var messageType: Int? = -1
}
