/*
 * Callback for a tap on one student, identified by detail and student positions.
 */
package com.meldelin.iteacher.newfunction.view.holder

interface StudentClick {
    fun onStudentClick(detailPosition: Int, studentPosition: Int)
}
