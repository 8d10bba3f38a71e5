/*
 * Confirmation screen shown after a successful password change. Its OK button looks up the account
 * module by name and asks it to start login or sign-up. If the lookup returns nothing or something
 * other than an IAccountModule, the tap does nothing.
 */
package com.meldelin.iteacher.login

import android.os.Bundle
import android.widget.TextView
import com.evlario.module.IAccountModule
import com.evlario.old.BaseActivity
import com.evlario.old.BaseTeacherApp
import com.meldelin.iteacher.R

class ChangePswResultActivity : BaseActivity() {

    override fun setTitle(): Int {
        return R.string.title_result
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_changepsw_result)
        setListener()
    }

    override fun setListener() {
        super.setListener()
        findViewById<TextView>(R.id.tv_ok).setOnClickListener {
            (BaseTeacherApp.getInstance().moduleManager.getModule("IAccountModule") as? IAccountModule)?.startLoginOrSignUp(this)
        }
    }
}
