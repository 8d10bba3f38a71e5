/*
 * Holds one mutable flag for whether the submit control is shown.
 */
package com.meldelin.iteacher.main.profile.edit

data class UploadPhotoModel(var showSubmit: Boolean)
