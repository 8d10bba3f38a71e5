/*
 * Numbered phases of the flow, from personal info through to joining.
 */
package com.evlario.old.enums

enum class FlowPhaseCode(val code: Int) {
    PERSONAL_INFO(1),
    PREPARE_INTERVIEW(2),
    OFFER_JOIN(3)
}
