/*
 * Callbacks a RegularDetailHolder row uses to report taps, expansion and translation requests.
 */
package com.meldelin.iteacher.newfunction.view.holder

interface RegularDetailListener {
    fun onExpandText()
    fun onTranslateClick(originStr: String?, position: Int, type: Int)
    fun onStudentClick(open: Boolean, position: Int)
}
