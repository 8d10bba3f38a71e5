/*
 * Holds a mutable pair of detail and student positions, both -1 by default.
 */
package com.meldelin.iteacher.newfunction.viewmodel

data class ViewDetailPosition(
    var detailPosition:Int = -1,
    var studentPosition:Int = -1
)
