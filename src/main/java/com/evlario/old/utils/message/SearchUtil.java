/*
 * Colours each case-insensitive match of a search key in a text.
 */
package com.evlario.old.utils.message;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import java.util.Locale;

/**
 * Search result texts.
 */
public class SearchUtil {

    /** The text with each occurrence of the key (ignoring case) coloured. */
    public static SpannableString formatSearchStr(String key, String text) {
        SpannableString result = new SpannableString(text == null ? "" : text);
        // An empty key must stop here: indexOf("") finds position 0 again and again, so the loop
        // below would never end.
        if (key == null || key.isEmpty() || text == null) {
            return result;
        }
        String lower = text.toLowerCase(Locale.ROOT);
        String lowerKey = key.toLowerCase(Locale.ROOT);
        // Matches do not overlap: the key "aa" in "aaaa" colours 0–2 and 2–4. Each match gets a
        // new span, because one span object can cover only one range.
        for (int i = lower.indexOf(lowerKey); i >= 0; i = lower.indexOf(lowerKey, i + lowerKey.length())) {
            result.setSpan(new ForegroundColorSpan(Color.parseColor("#1E88E5")), i, i + lowerKey.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return result;
    }
}
