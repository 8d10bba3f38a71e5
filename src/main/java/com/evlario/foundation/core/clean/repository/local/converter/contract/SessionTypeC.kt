/*
 * Stores lists of SessionType as a Gson JSON string, with the element type fixed here.
 */
package com.evlario.foundation.core.clean.repository.local.converter.contract

import com.evlario.foundation.core.api.model.effectivecontract.EffectiveContractData
import com.evlario.foundation.core.clean.repository.local.GsonListConverter

class SessionTypeC: GsonListConverter<EffectiveContractData.SessionType>()
