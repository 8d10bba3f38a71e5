/*
 * Hashes a text through the shared Md5Encrypt instance; a null text gives null.
 */
package com.evlario.old.utils;

/**
 * MD5 of a text as lower-case hex, e.g. for the client-side ids of new messages.
 */
public class MD5Util {

    public static String getMD5String(String text) {
        return Md5Encrypt.getInstance().encrypt(text);
    }
}
