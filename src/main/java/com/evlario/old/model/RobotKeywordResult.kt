/*
 * Holds a nullable list of knowledge_tag strings, defaulting to null.
 */
package com.evlario.old.model

data class RobotKeywordResult(
    var knowledge_tag: List<String>? = null
)
