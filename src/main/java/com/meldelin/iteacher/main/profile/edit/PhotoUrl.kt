/*
 * Mutable holder of a photo URL and an isOrigin flag, which defaults to true.
 */
package com.meldelin.iteacher.main.profile.edit

data class PhotoUrl (
        var url: String = "" ,
        var isOrigin: Boolean = true
)
