package com.evlario.old.model

import androidx.annotation.Keep

/**
 * The answer of the app version check.
 */
@Keep
class CheckResult : ConnResult()
