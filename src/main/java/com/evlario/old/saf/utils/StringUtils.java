/*
 * String tests that accept null. Empty means null or zero length, and blank means null or only
 * whitespace once trimmed. The Object overload applies the blank rule to text and treats every
 * other non-null object as not blank. reverse flips a string and passes null through.
 */
package com.evlario.old.saf.utils;

/**
 * String checks and helpers; a null string counts as empty and blank.
 */
public class StringUtils {

    public static boolean isEmpty(CharSequence cs) {
        return cs == null || cs.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence cs) {
        return !isEmpty(cs);
    }

    public static boolean isBlank(CharSequence cs) {
        // trim strips characters up to U+0020, so tabs and spaces count as blank but a
        // non-breaking space does not.
        return cs == null || cs.toString().trim().isEmpty();
    }

    public static boolean isNotBlank(CharSequence cs) {
        return !isBlank(cs);
    }

    /** Any object: null is blank, text is blank when only whitespace. */
    public static boolean isBlank(Object obj) {
        return obj instanceof CharSequence ? isBlank((CharSequence) obj) : obj == null;
    }

    public static boolean isNotBlank(Object obj) {
        return !isBlank(obj);
    }

    public static String reverse(String str) {
        return str == null ? null : new StringBuilder(str).reverse().toString();
    }
}
