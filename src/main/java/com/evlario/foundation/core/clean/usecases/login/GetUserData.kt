/*
 * Loads the stored tutor user data as a cold flow, so each collection runs one repository read on
 * the IO dispatcher and emits its result, which may be null.
 */
package com.evlario.foundation.core.clean.usecases.login

import com.evlario.foundation.core.api.model.login.TutorUserData
import com.evlario.foundation.core.clean.repository.main.FlowRepository
import com.evlario.foundation.core.clean.usecases.base.FlowUseCase
import com.evlario.foundation.core.clean.usecases.base.None
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetUserData(private var flowRepository: FlowRepository):FlowUseCase<TutorUserData?,None>() {
    override fun getFlow(params: None): Flow<TutorUserData?> {
        return flow {
            // Any exception from the read ends the flow with no emission.
            emit(flowRepository.getTutorUserData())
        }.flowOn(Dispatchers.IO)
    }
}
