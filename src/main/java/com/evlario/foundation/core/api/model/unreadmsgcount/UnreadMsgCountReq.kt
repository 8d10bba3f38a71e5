package com.evlario.foundation.core.api.model.unreadmsgcount

/**
 * Body of chatmessage/getunread.
 */
class UnreadMsgCountReq
