/*
 * Base response fields. ResponseCode starts at -1, so a response that never set it reads -1 rather
 * than null.
 */
package com.evlario.old.model

open class BaseResult {
  var ResponseCode: Int? = -1
  var ErrorMessage: String? = null
}
