/*
 * Open base class that gives each subclass a mutable syscode, which defaults to "10001".
 */
package com.evlario.old.model

open class InterviewBaseBody(var syscode:String = "10001")
