/*
 * Holds one shared instance whose three methods hand chat texts back as they came. Only
 * getExpressionString changes anything: it turns a null text into an empty SpannableString.
 */
package com.evlario.old.utils;

import android.content.Context;
import android.text.SpannableString;

/**
 * Converts the emoji codes of chat texts. The app ships no emoji table or images, so texts pass
 * through unchanged and show their codes as typed.
 */
public class FaceConversionUtil {

    private static final FaceConversionUtil sInstance = new FaceConversionUtil();

    public static FaceConversionUtil getInstace() {
        return sInstance;
    }

    /** A received text with the server's emoji codes turned into the local ones. */
    public String getExpressionZhFromServer(String content) {
        return content;
    }

    /** A text to send with the local emoji codes turned into the server's. */
    public String sendExpressionZhToServer(String content) {
        return content;
    }

    /** A text as it is shown, emoji images at the given size in place of their codes. */
    public SpannableString getExpressionString(Context context, String text, int size) {
        // A null text yields an empty SpannableString, never null, so the result can go straight
        // into a TextView.
        return new SpannableString(text == null ? "" : text);
    }
}
