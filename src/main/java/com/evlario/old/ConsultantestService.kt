/*
 * Declares one Retrofit suspend call that posts the consultant number as a query, alongside a
 * fixed withInvalid flag.
 */
package com.evlario.old

import com.evlario.old.model.AbsenceListResult
import com.evlario.old.model.ConBaseResult

import retrofit2.http.POST
import retrofit2.http.Query

interface ConsultantestService {
    @POST("consultant/absence/list?withInvalid=true")
    suspend fun absenceList(@Query("conSn") conSn: String): ConBaseResult<AbsenceListResult>
}
