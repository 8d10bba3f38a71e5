package com.evlario.foundation.core.api.model.consultant

/**
 * Data of consultant/getConsultantInfo.
 */
class ConsultantInfoData
