/*
 * Data class with a nullable consn string and two nullable Long ids.
 */
package com.evlario.old.model

data class ViewQuizResultBody (var consn : String? = null, var trainPkgId: Long? = null, var contentId: Long? = null)
