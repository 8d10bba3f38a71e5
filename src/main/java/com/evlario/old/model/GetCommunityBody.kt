/*
 * Request body whose menu key and domain come prefilled, so a no-argument instance already carries
 * both values.
 */
package com.evlario.old.model

data class GetCommunityBody (
    var menuKey: String? = "m_teacher_community",
    var domain: String? = "https://consultant-api.example"
): NewTokenReq()
