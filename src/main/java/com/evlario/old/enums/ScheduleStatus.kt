/*
 * Pairs each queue state with its integer code; codes other than 0 and 1 have no constant.
 */
package com.evlario.old.enums

/**
 * State of a queued interview request (UserStatusResult.queueStatus): still waiting for a
 * recruiter, or failed, no recruiter took it.
 */
enum class ScheduleStatus(val status: Int) {
    WAITING(0),
    FAIL(1)
}
