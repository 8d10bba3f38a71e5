/*
 * Subclass that fixes T as ProductSessionRule, which the parent's superclass lookup needs in order
 * to decode the list.
 */
package com.evlario.foundation.core.clean.repository.local.converter.contract

import com.evlario.foundation.core.api.model.effectivecontract.EffectiveContractData
import com.evlario.foundation.core.clean.repository.local.GsonListConverter

class ProductSessionRuleC: GsonListConverter<EffectiveContractData.ProductSessionRule>()
