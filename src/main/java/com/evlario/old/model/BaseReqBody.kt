/*
 * Base request body whose Token field takes the package-level TOKEN value.
 */
package com.evlario.old.model

val TOKEN = "YOUR_API_TOKEN"
open class BaseReqBody {
    val Token: String = TOKEN
}
