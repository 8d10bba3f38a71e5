/*
 * Adds null-safe login checks and identity-request building to a nullable TutorUserData, exposed
 * to Java as TutorUserDataKt.
 */
@file:JvmName("TutorUserDataKt")

package com.evlario.foundation.core.api.model.login

import com.evlario.foundation.core.api.model.common.BaseClientIdentityRequest

/**
 * A null receiver or an empty or null token gives false.
 */
fun TutorUserData?.isLogin() = !this?.token.isNullOrEmpty()

/**
 * A null receiver passes two nulls to the factory.
 */
fun TutorUserData?.createBaseClientIdentityRequest() = BaseClientIdentityRequest.create(
    this?.clientIdentity,
    this?.columbiaClientIdentity
)
