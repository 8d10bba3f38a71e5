/*
 * Throwable subclass that carries only a message string, adding no fields or behavior.
 */
package com.evlario.account

class ConsultantLoginError(msg: String) : Throwable(msg)
