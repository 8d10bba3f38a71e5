/*
 * Count response extending ConnResult, with the count held as a nullable Int.
 */
package com.evlario.old.model

class AccessRecordCountResult: ConnResult() {
  var data: Int? = null
}
