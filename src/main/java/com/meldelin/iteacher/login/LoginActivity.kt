/*
 * Login screen whose behaviour comes entirely from TeacherBaseActivity.
 */
package com.meldelin.iteacher.login

import com.evlario.old.TeacherBaseActivity

class LoginActivity : TeacherBaseActivity()
