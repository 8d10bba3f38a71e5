/*
 * Holds a nullable success flag that starts as false rather than null.
 */
package com.evlario.old.push.model

class DeviceResult{
    var success: Boolean? = false
}
