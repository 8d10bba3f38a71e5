/*
 * Concrete DayPart binding that lets the generic converter find its element type through
 * reflection.
 */
package com.evlario.foundation.core.clean.repository.local.converter.contract

import com.evlario.foundation.core.api.model.effectivecontract.EffectiveContractData
import com.evlario.foundation.core.clean.repository.local.GsonListConverter

class DayPartC: GsonListConverter<EffectiveContractData.DayPart>()
