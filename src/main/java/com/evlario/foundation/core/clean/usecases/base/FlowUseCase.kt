/*
 * Subclasses map params P to a Flow of R, and pass None as P when there are no parameters.
 */
package com.evlario.foundation.core.clean.usecases.base

import kotlinx.coroutines.flow.Flow

/**
 * A use case whose result is a cold flow; collecting it runs the work.
 */
abstract class FlowUseCase<R, P> {
    abstract fun getFlow(params: P): Flow<R>
}
