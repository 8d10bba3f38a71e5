/*
 * Binds the list element to EffectiveContract so Gson decodes each stored JSON entry into that
 * class.
 */
package com.evlario.foundation.core.clean.repository.local.converter.contract

import com.evlario.foundation.core.api.model.effectivecontract.EffectiveContractData
import com.evlario.foundation.core.clean.repository.local.GsonListConverter

class EffectiveContractC: GsonListConverter<EffectiveContractData.EffectiveContract>()
