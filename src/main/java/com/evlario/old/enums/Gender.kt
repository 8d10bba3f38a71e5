/*
 * Gender options, each with a display name and a numeric value.
 */
package com.evlario.old.enums

enum class Gender(val gName:String, val value: Int) {
    Male("Male", 0),
    Female("Female", 1),
}
