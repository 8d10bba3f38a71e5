/*
 * Encrypts a text with AES in ECB mode with PKCS5 padding under a fixed key, and returns the
 * ciphertext as one Base64 line.
 */
package com.evlario.old.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES (ECB, PKCS5 padding) of the consultant login password, sent as Base64; the consultant
 * server decrypts it with the same key.
 */
public class AESUtil {
    private static final String KEY = "iTeacherConLogin";

    public static String encrypt(String text) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            // The key is the constant's UTF-8 bytes, and AES accepts only 16, 24 or 32 of them. A
            // wrong length or a missing cipher becomes an IllegalStateException below.
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            byte[] encrypted = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            // NO_WRAP keeps the Base64 text free of line breaks.
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
