package com.evlario.old.store

import com.evlario.old.model.InterviewLoginResult

/**
 * 获取本地的用户信息 (function form of [localUser], as the interview screens call it)
 */
fun getLocalUser(): InterviewLoginResult? = localUser
