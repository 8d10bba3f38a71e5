package com.evlario.foundation.core.api.model.notification

/**
 * Body of AppNotification/OpenNotification.
 */
class RecordNotificationReq
