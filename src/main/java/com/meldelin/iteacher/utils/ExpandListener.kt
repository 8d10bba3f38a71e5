/*
 * Receives the expanded state that a fold toggle asks for.
 */
package com.meldelin.iteacher.utils

interface ExpandListener {
    fun onExpand(expand: Boolean)
}
