/*
 * Consultant states, each paired with the exact display or wire string it stands for.
 */
package com.evlario.old.enums

enum class ConsultantStatus(var value:String ) {
    ACTIVE("Active"),
    BLACKLIST("Blacklist"),
    CLOSE("Close"),
    INACTIVE("Inactive"),
    INVALID("Invalid"),
    PROBATION("Probation"),
    RE_TRAIN("Re-Train"),
    TRAINING("Training"),
    INTERN("Intern")
}
