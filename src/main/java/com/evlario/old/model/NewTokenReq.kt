/*
 * Open request body carrying one token, with a default value used when none is passed.
 */
package com.evlario.old.model

open class NewTokenReq(val token: String = "YOUR_TOKEN")
