package com.evlario.foundation.core.api.model.unreadmsgcount

/**
 * Data of chatmessage/getunread.
 */
class UnreadMsgCountData
