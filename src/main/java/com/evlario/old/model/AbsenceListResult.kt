/*
 * Absence list response: a nullable list of items plus a count, with every field nullable.
 */
package com.evlario.old.model

class AbsenceListResult {
  var data: List<AbsenceItem>? = null
  var count: Int ?= null

  class AbsenceItem {
    var status: Int?= null
    var invalided: Boolean ?= null
    var sessionTimeStamp: Long?= null
  }
}
