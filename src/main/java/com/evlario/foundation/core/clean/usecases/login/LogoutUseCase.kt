/*
 * Logs out by clearing the stored effective contract data and then the tutor user data on the IO
 * dispatcher, emitting true once both clears return.
 */
package com.evlario.foundation.core.clean.usecases.login

import com.evlario.foundation.core.clean.repository.main.FlowRepository
import com.evlario.foundation.core.clean.usecases.base.FlowUseCase
import com.evlario.foundation.core.clean.usecases.base.None
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class LogoutUseCase(private var flowRepository: FlowRepository):FlowUseCase<Boolean,None>() {
    override fun getFlow(params: None): Flow<Boolean> {
        return flow {
            flowRepository.clearEffectiveContractData()
            flowRepository.clearTutorUserData()
            // This line runs only if neither clear throws; a failure in the first clear skips the
            // second, and true is not emitted.
            emit(true)
        }.flowOn(Dispatchers.IO)
    }
}
