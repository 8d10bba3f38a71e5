/*
 * Callback pair reporting whether a test submission succeeded or failed.
 */
package com.meldelin.iteacher.training

interface OnTestSubmitListener {
    fun onTestSubmitSuccess()
    fun onTestSubmitFail()
}
