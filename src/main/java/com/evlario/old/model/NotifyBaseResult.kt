package com.evlario.old.model

import androidx.annotation.Keep

/**
 * Base of the notification API's answers.
 */
@Keep
open class NotifyBaseResult : ConnResult()
