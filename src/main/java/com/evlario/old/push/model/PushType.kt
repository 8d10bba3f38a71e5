package com.evlario.old.push.model

/**
 * Wraps a single turnNative value; it stays null until something assigns it.
 */
class PushType{
    /*
      推到 native ，判断需要执行哪种操作*/
    var turnNative: String? = null
}
