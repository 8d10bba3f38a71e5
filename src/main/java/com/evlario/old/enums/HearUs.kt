/*
 * Options for how the user heard about the service. Every entry has identical label and value
 * strings, so either field yields the same text.
 */
package com.evlario.old.enums

enum class HearUs(val label: String, val value: String) {
    Advertisement("Advertisement", "Advertisement"),
    Social_Media("Social Media","Social Media"),
    Family_or_Friends("Family or Friends","Family or Friends"),
    Newspaper("Newspaper", "Newspaper"),
    Other("Other", "Other")
}
