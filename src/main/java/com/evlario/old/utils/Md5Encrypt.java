/*
 * Hashes the UTF-8 bytes of a text with MD5 and writes the 16-byte digest as 32 lower-case hex
 * characters.
 */
package com.evlario.old.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 of a password, as lower-case hex; a null text stays null (third-party logins have none).
 */
public class Md5Encrypt {
    private static final Md5Encrypt INSTANCE = new Md5Encrypt();

    public static Md5Encrypt getInstance() {
        return INSTANCE;
    }

    public String encrypt(String text) {
        if (text == null) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Masking gives 0 to 255, and %02x keeps the leading zero, so the byte 0x0a
                // becomes "0a" and every byte adds exactly two characters.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
