package com.evlario.foundation.core.api.model.consultant

/**
 * Data of consultant/getConsultantDetail and getConsultantInfobySn.
 */
class ConsultantDetailData
