/*
 * Wraps non-null city, states and address strings inside an InterviewBaseBody.
 */
package com.evlario.old.model

data class SupplementInfoBody(var data: Body) :
    InterviewBaseBody() {

    data class Body(var city: String, var states: String, var address: String)
}
