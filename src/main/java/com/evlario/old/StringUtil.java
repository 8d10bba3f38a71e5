package com.evlario.old;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

/**
 * Number and date text helpers of the old screens.
 */
public class StringUtil {

    /**
     * The number that the text holds, or 0 when it holds none.
     */
    public static int getIntFromStr(String str) {
        if (str == null) {
            return 0;
        }
        try {
            return Integer.parseInt(str.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Whether the text is an email address.
     */
    public static boolean isEmail(String str) {
        return str != null && android.util.Patterns.EMAIL_ADDRESS.matcher(str.trim()).matches();
    }

    /**
     * Whether the text is a valid password: 6 to 20 letters or digits.
     */
    public static boolean isPwd(String str) {
        return str != null && str.matches("[A-Za-z0-9]{6,20}");
    }

    /**
     * Two pieces of text, each in its colour (a colour resource) and relative size, each with an
     * optional click and an optional extra style.
     */
    public static CharSequence registerSpannableString(Context context, String text1, String text2,
            int colorRes1, int colorRes2, float size1, float size2,
            ClickableSpan click1, ClickableSpan click2, CharacterStyle style1, CharacterStyle style2) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        append(context, builder, text1, colorRes1, size1, click1, style1);
        append(context, builder, text2, colorRes2, size2, click2, style2);
        return builder;
    }

    private static void append(Context context, SpannableStringBuilder builder, String text, int colorRes,
            float size, ClickableSpan click, CharacterStyle style) {
        if (text == null || text.isEmpty()) {
            return;
        }
        int start = builder.length();
        builder.append(text);
        int end = builder.length();
        if (click != null) {
            builder.setSpan(click, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (colorRes != 0) {
            builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(colorRes)), start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        builder.setSpan(new RelativeSizeSpan(size), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (style != null) {
            builder.setSpan(style, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
