/*
 * Declares a javax.inject qualifier kept in class files but invisible to runtime reflection.
 */
package com.evlario.foundation.core.hilt

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class BaseCoreInfo
