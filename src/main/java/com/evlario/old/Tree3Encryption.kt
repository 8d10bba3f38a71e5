/*
 * Encodes a string by chaining character-order changes around a Base64 step. The input is reversed
 * and rotated left twice, then wrapped in a fixed prefix and suffix. That text is Base64-encoded
 * as UTF-8, rotated left twice and reversed again, and finally its quarters are reordered.
 */
package com.evlario.old

import com.evlario.old.saf.utils.StringUtils

import org.apache.commons.codec.binary.Base64

/**
 * 对字符串做反转、旋转、Base64 与四段重组的混淆编码
 */
object Tree3Encryption {
    /**
     * Integer division sends leftover characters to part4. For example, "abcdefghij" gives quarter
     * 2 and returns "ef"+"cd"+"ab"+"ghij", which is "efcdabghij". Inputs under four characters
     * come back unchanged.
     */
    private fun getRegroup4Part(source: String): String {
        val quarter = source.length / 4
        val part1 = source.substring(0, quarter)
        val part2 = source.substring(quarter, quarter * 2)
        val part3 = source.substring(quarter * 2, quarter * 3)
        val part4 = source.substring(quarter * 3)
        return part3 + part2 + part1 + part4
    }

    fun getTree3Base64Encode(str: String): String {
        var result : String = str
        // The guard avoids indexing [0] on an empty string, which would throw. For example, "abc"
        // reverses to "cba" and then rotates to "bac" and then "acb".
        if(result.length > 1){
            val replaceStringReverse0 = StringUtils.reverse(result)
            val replaceStringReverse = replaceStringReverse0.substring(1) + replaceStringReverse0[0] //左旋转
            result = replaceStringReverse.substring(1) + replaceStringReverse[0] //左旋转
        }
        val before: String = "RD$result" + "PC"
        val base64Encode: String = encodeBase64(before)
        // The wrapped text has at least four characters, so its Base64 form is never empty and the
        // [0] indexing here cannot fail.
        val replaceStringRight = base64Encode.substring(1) + base64Encode[0] //左旋转
        val replaceStringRight1: String = replaceStringRight.substring(1) + replaceStringRight[0] //左旋转
        val replaceStringReverse = StringUtils.reverse(replaceStringRight1)
        return getRegroup4Part(replaceStringReverse)
    }

    private fun encodeBase64(plainText: String): String {
        val binaryData: ByteArray = plainText.toByteArray(Charsets.UTF_8)
        val base64: Base64 = Base64()
        val encoded: ByteArray = base64.encode(binaryData)
        return String(encoded, Charsets.UTF_8)
    }
}
