/*
 * Lets Room persist a list of ThirdPartyBindInfo as JSON by fixing the generic element type.
 */
package com.evlario.foundation.core.clean.repository.local.converter.userinfo

import com.evlario.foundation.core.api.model.clientinfo.ThirdPartyBindInfo
import com.evlario.foundation.core.clean.repository.local.GsonListConverter

class ThirdPartyBindInfoConverter : GsonListConverter<ThirdPartyBindInfo>()
