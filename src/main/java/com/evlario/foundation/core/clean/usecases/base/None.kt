package com.evlario.foundation.core.clean.usecases.base

/**
 * The parameter of a use case that takes none.
 */
object None
