/*
 * Declares an empty singleton object with no members, state or behavior.
 */
package com.evlario.tutorchat.phone.config

object CountryList {

}
