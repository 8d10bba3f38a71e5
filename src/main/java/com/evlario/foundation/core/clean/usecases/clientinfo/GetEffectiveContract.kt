/*
 * Reads the effective contract data from the repository as a cold flow, so each collection runs
 * one read on the IO dispatcher and emits its result once.
 */
package com.evlario.foundation.core.clean.usecases.clientinfo

import com.evlario.foundation.core.api.model.effectivecontract.EffectiveContractData
import com.evlario.foundation.core.clean.repository.main.FlowRepository
import com.evlario.foundation.core.clean.usecases.base.FlowUseCase
import com.evlario.foundation.core.clean.usecases.base.None
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetEffectiveContract(private var flowRepository: FlowRepository):FlowUseCase<EffectiveContractData?, None>() {
    override fun getFlow(params: None): Flow<EffectiveContractData?> {
        return flow {
            // A null from the repository is emitted as is, so collectors must handle a missing
            // contract.
            emit(flowRepository.getEffectiveContractData())
        }.flowOn(Dispatchers.IO)
    }
}
