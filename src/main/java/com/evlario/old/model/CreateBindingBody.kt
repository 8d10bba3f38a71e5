/*
 * Extends BaseReqBody; only conSnEncode is mutable, part3 fields are read-only.
 */
package com.evlario.old.model

class CreateBindingBody(
        var conSnEncode: String?,
        val part3IdKey: String,   // 第 3 方平台给的唯一ID
        val part3Type: Int
) : BaseReqBody()
