package com.evlario.foundation.core.api.model.consultant

/**
 * Data of consultant/getPromoteConsultantIdol.
 */
class ConsultantIdolData
