/*
 * Gives subclasses of this abstract activity extension helpers that add, replace, show or hide a
 * fragment. Each helper runs one FragmentManager transaction that is committed at once. The
 * helpers take a CommonBaseActivity receiver, so they can only be called inside the scope of a
 * subclass.
 */
package com.evlario.old

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

abstract class TeacherBaseActivity : BaseActivity() {

    inline fun FragmentManager.inTransaction(func: FragmentTransaction.() -> FragmentTransaction) {
        // commit() schedules the transaction to run later and throws if called after the activity
        // has saved its state.
        beginTransaction().func().commit()
    }

    fun CommonBaseActivity.addFragment(fragment: Fragment, frameId: Int) {
        val supportFragmentManager = supportFragmentManager
        // add keeps any fragment already in frameId, while replace in the next helper removes it
        // first.
        supportFragmentManager.inTransaction { add(frameId, fragment) }
    }

    fun CommonBaseActivity.replaceFragment(fragment: Fragment, frameId: Int) {
        val supportFragmentManager = supportFragmentManager
        supportFragmentManager.inTransaction{replace(frameId, fragment)}
    }

    fun CommonBaseActivity.showFragment(fragment: Fragment) {
        supportFragmentManager.inTransaction{show(fragment)}
    }

    fun CommonBaseActivity.hideFragment(fragment: Fragment) {
        supportFragmentManager.inTransaction{hide(fragment)}
    }

}
