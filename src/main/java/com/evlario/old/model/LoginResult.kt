/*
 * Login result that adds only a nullable ResponseMessage to BaseResult.
 */
package com.evlario.old.model

class LoginResult : BaseResult() {

    var ResponseMessage:String?=null
}
