package com.evlario.foundation.core.api.model.consultant

/**
 * Body of consultant/getPromoteConsultantIdol.
 */
class PromoteConsultantIdolRequest
