/*
 * Reads big-endian 32-bit ints from byte arrays and copies byte ranges out of them.
 */
package com.evlario.old.utils;

/**
 * Byte helpers for the chat socket frames (big-endian int32 fields).
 */
public class StreamUtils {

    public static int bytesToInt(byte[] bytes) {
        return bytesToInt(bytes, 0);
    }

    public static int bytesToInt(byte[] bytes, int offset) {
        // Each byte is masked before shifting so that a negative byte adds 255 rather than -1; the
        // bytes 00 00 01 02 give 258.
        return ((bytes[offset] & 0xff) << 24) | ((bytes[offset + 1] & 0xff) << 16)
                | ((bytes[offset + 2] & 0xff) << 8) | (bytes[offset + 3] & 0xff);
    }

    public static byte[] subBytes(byte[] bytes, int start, int length) {
        byte[] result = new byte[length];
        System.arraycopy(bytes, start, result, 0, length);
        return result;
    }
}
