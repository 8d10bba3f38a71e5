/*
 * Static helpers that the old screens use to read numbers and dates from server text and write
 * them back for display. Every server date-time goes through parseDateTime, which tries its
 * patterns from longest to shortest. It then goes through format, which writes the wanted pattern,
 * or "" when nothing parsed. The money helpers round through BigDecimal, so a value like 12.345
 * rounds as written, and they use US separators whatever the device locale is. The span helpers
 * chain pieces onto one SpannableStringBuilder, and each piece's spans cover only its own range.
 */
package com.evlario.old;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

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
            // Surrounding spaces are dropped, so " 42 " gives 42. "4.5", "" and values past the
            // int range such as "3000000000" throw and give 0.
            return Integer.parseInt(str.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Whether the text is an email address.
     */
    public static boolean isEmail(String str) {
        // The text is trimmed before matching, so leading or trailing spaces do not fail the
        // match.
        return str != null && android.util.Patterns.EMAIL_ADDRESS.matcher(str.trim()).matches();
    }

    /**
     * Whether the text is a valid password: 6 to 20 letters or digits.
     */
    public static boolean isPwd(String str) {
        // The text is not trimmed, so a space anywhere fails. "abc12" has five characters and
        // fails, while "abc123" passes.
        return str != null && str.matches("[A-Za-z0-9]{6,20}");
    }

    /**
     * Two pieces of text, each in its colour (a colour resource) and relative size, each with an
     * optional click and an optional typeface (its style: bold, italic).
     */
    public static SpannableStringBuilder registerSpannableString(Context context, String text1, String text2,
            int colorRes1, int colorRes2, float size1, float size2,
            ClickableSpan click1, ClickableSpan click2, Typeface typeface1, Typeface typeface2) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        append(context, builder, text1, colorRes1, size1, click1, styleOf(typeface1));
        append(context, builder, text2, colorRes2, size2, click2, styleOf(typeface2));
        return builder;
    }

    private static void append(Context context, SpannableStringBuilder builder, String text, int colorRes,
            float size, ClickableSpan click, CharacterStyle style) {
        // A null or empty piece adds no text and no spans, and the next piece starts where this
        // one would have.
        if (text == null || text.isEmpty()) {
            return;
        }
        // Start and end come from the builder's length before and after the append, so each span
        // covers this piece only.
        int start = builder.length();
        builder.append(text);
        int end = builder.length();
        if (click != null) {
            // EXCLUSIVE_EXCLUSIVE stops spans from growing over text appended right after them.
            builder.setSpan(click, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // A colour resource of 0 keeps the text's default colour.
        if (colorRes != 0) {
            builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(colorRes)), start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Always set. A size of 1f leaves the piece at the base text size, and 0.5f halves it.
        builder.setSpan(new RelativeSizeSpan(size), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (style != null) {
            builder.setSpan(style, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Three pieces of text, each in its colour (a colour resource) and relative size, each with an
     * optional click and an optional typeface style.
     */
    public static SpannableStringBuilder registerSpannableString(Context context, String text1, String text2, String text3,
            int colorRes1, int colorRes2, int colorRes3, float size1, float size2, float size3,
            ClickableSpan click1, ClickableSpan click2, ClickableSpan click3,
            Typeface typeface1, Typeface typeface2, Typeface typeface3) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        append(context, builder, text1, colorRes1, size1, click1, styleOf(typeface1));
        append(context, builder, text2, colorRes2, size2, click2, styleOf(typeface2));
        append(context, builder, text3, colorRes3, size3, click3, styleOf(typeface3));
        return builder;
    }

    private static CharacterStyle styleOf(Typeface typeface) {
        // Only the typeface's style flags (bold, italic) are kept. Its font family is not applied.
        return typeface == null ? null : new StyleSpan(typeface.getStyle());
    }

    /**
     * The amount rounded half up to two decimals, e.g. 12.345 gives "12.35".
     */
    public static String getDouble2(double value) {
        // BigDecimal.valueOf goes through the double's shortest decimal text, so half up acts on
        // 12.345 as written and gives 12.35. Negative values round away from zero, so -12.345
        // gives "-12.35".
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * A money amount rounded half up, with thousands separators and two decimals, e.g. 1234.565
     * gives "1,234.57".
     */
    public static String formatMoneyHalfUp(double value) {
        // US symbols give comma grouping and a decimal point on any device locale.
        DecimalFormat format = new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(Locale.US));
        // DecimalFormat rounds half even by default. This setting is what makes 0.125 give "0.13"
        // here but "0.12" in formatMoney.
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(BigDecimal.valueOf(value));
    }

    /**
     * The server's date-time text ("yyyy-MM-dd HH:mm:ss", or without seconds, or the 12-hour form
     * that getYMDHMSAFrom24 writes), or null when it holds none.
     */
    private static Date parseDateTime(String dateTime) {
        if (dateTime == null) {
            return null;
        }
        // The order matters. parse reads from the start and ignores trailing text, so a shorter
        // pattern would accept a longer value and drop its time. For "2021-02-11 20:30:00", the
        // 12-hour form fails on the missing AM/PM marker, and "yyyy-MM-dd HH:mm:ss" then parses
        // the whole text.
        for (String pattern : new String[]{"yyyy-MM-dd hh:mm:ss a", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            try {
                // Each attempt uses a new formatter in the device time zone. Locale.US keeps the
                // AM/PM markers in English.
                return new SimpleDateFormat(pattern, Locale.US).parse(dateTime.trim());
            } catch (ParseException ignored) {
                // try the next, shorter form
            }
        }
        return null;
    }

    private static String format(String dateTime, String pattern) {
        Date date = parseDateTime(dateTime);
        // Text that parses under no pattern gives "", never null.
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.US).format(date);
    }

    /**
     * The date of a server date-time, e.g. "2021-02-11 08:30:00" gives "2021-02-11" ("" for none).
     */
    public static String getYMD(String dateTime) {
        return format(dateTime, "yyyy-MM-dd");
    }

    /**
     * The month and day of a server date-time, e.g. "2021-02-11 20:30:00" gives "02-11".
     */
    public static String getMD(String dateTime) {
        return format(dateTime, "MM-dd");
    }

    /**
     * The 12-hour time of a server date-time, e.g. "08:30 PM".
     */
    public static String formatHMA(String dateTime) {
        return format(dateTime, "hh:mm a");
    }

    /**
     * The date and 12-hour time of a server date-time, e.g. "2021-02-11 08:30 PM".
     */
    public static String formatYMDHMA(String dateTime) {
        return format(dateTime, "yyyy-MM-dd hh:mm a");
    }

    /**
     * The amount cut down (not rounded) to two decimals, e.g. 14.299 gives 14.29.
     */
    public static double getDouble2Down(double value) {
        // DOWN cuts toward zero, so -14.299 gives -14.29, not -14.30.
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.DOWN).doubleValue();
    }

    /**
     * A money amount with thousands separators and two decimals, e.g. 1234.5 gives "1,234.50".
     */
    public static String formatMoney(double value) {
        // Formats the double with the default half-even rounding, so 0.125 gives "0.12".
        return new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(value);
    }

    /**
     * The 24-hour time of a server date-time, e.g. "2021-02-11 20:30:00" gives "20:30".
     */
    public static String getHM(String dateTime) {
        return format(dateTime, "HH:mm");
    }

    /**
     * The 24-hour time of epoch milliseconds in the device time zone, e.g. "20:30".
     */
    public static String getHM(long timeMillis) {
        // Uses the device locale, unlike the helpers that read server text, which use Locale.US.
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(timeMillis));
    }

    /**
     * The day of the month of a date, e.g. "2021-02-11" gives "11".
     */
    public static String getDD(String dateTime) {
        return format(dateTime, "dd");
    }

    /**
     * The short weekday of a date, e.g. "2021-02-11" gives "Thu".
     */
    public static String getWeekday(String dateTime) {
        return format(dateTime, "EEE");
    }

    /**
     * The date and 24-hour time of a server date-time, e.g. "2021-02-11 20:30".
     */
    public static String getYMDHM(String dateTime) {
        return format(dateTime, "yyyy-MM-dd HH:mm");
    }

    /**
     * The date and 24-hour time of a Date in the device time zone, e.g. "2021-02-11 20:30".
     */
    public static String getYMDHM(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(date);
    }

    /**
     * The date and 24-hour time of a server date-time with slashes, e.g. "2021/02/11 20:30".
     */
    public static String getYMDHM2(String dateTime) {
        return format(dateTime, "yyyy/MM/dd HH:mm");
    }

    /**
     * The month, day and 24-hour time of a Date in the device time zone, e.g. "02-11 20:30".
     */
    public static String getMDHM(Date date) {
        return new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(date);
    }

    /**
     * The number that the text holds, or 0 when it holds none.
     */
    public static long getLongFromStr(String str) {
        if (str == null) {
            return 0;
        }
        try {
            return Long.parseLong(str.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The day of a "yyyy-MM-dd" text as a Date, or null when the text is no such date.
     */
    public static Date getYMDStr(String ymd) {
        try {
            // Parsing is lenient, so an out-of-range day rolls over: "2021-02-30" gives 2 March
            // 2021. Any text after the day is ignored.
            return ymd == null ? null : new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(ymd.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * The "yyyy-MM-dd" day that lies days after the given one (before it when negative); today
     * stands in for a text that is no date.
     */
    private static String addDaysYMD(String ymd, int days) {
        Date date = getYMDStr(ymd);
        // Calendar.getInstance starts at the current moment, which is used when the text holds no
        // date.
        Calendar calendar = Calendar.getInstance();
        if (date != null) {
            calendar.setTime(date);
        }
        // add carries into the month and year, so "2020-12-31" plus 1 gives "2021-01-01".
        calendar.add(Calendar.DAY_OF_YEAR, days);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.getTime());
    }

    /**
     * The day before a "yyyy-MM-dd" day, e.g. "2021-03-01" gives "2021-02-28".
     */
    public static String getPreYMD(String ymd) {
        return addDaysYMD(ymd, -1);
    }

    /**
     * The day after a "yyyy-MM-dd" day, e.g. "2021-02-28" gives "2021-03-01".
     */
    public static String getNextYMD(String ymd) {
        return addDaysYMD(ymd, 1);
    }

    /**
     * Yesterday on the device, as "yyyy-MM-dd".
     */
    public static String getYesterdayYMD() {
        return addDaysYMD(null, -1);
    }

    /**
     * Tomorrow on the device, as "yyyy-MM-dd".
     */
    public static String getTomorrowYMD() {
        return addDaysYMD(null, 1);
    }

    /**
     * A server date-time rewritten in the 12-hour form, e.g. "2021-02-11 20:30:00" gives
     * "2021-02-11 08:30:00 PM"; the other date helpers read both forms.
     */
    public static String getYMDHMSAFrom24(String dateTime) {
        return format(dateTime, "yyyy-MM-dd hh:mm:ss a");
    }

    /**
     * The epoch milliseconds of a server date-time (device time zone), or 0 when it holds none.
     */
    public static long getTimeMillis(String dateTime) {
        Date date = parseDateTime(dateTime);
        // 0 also serves as the answer for "no date".
        return date == null ? 0 : date.getTime();
    }
    /**
     * The epoch milliseconds of a training date written month-day-year ("02/11/2021", with or
     * without a time after it), or 0 when it holds none.
     */
    public static long getTimeMillisMDY(String dateTime) {
        if (dateTime == null) {
            return 0;
        }
        // The longest form comes first for the same reason as in parseDateTime: "MM/dd/yyyy" alone
        // would accept "02/11/2021 08:30" and drop the time.
        for (String pattern : new String[]{"MM/dd/yyyy HH:mm:ss", "MM/dd/yyyy HH:mm", "MM/dd/yyyy"}) {
            try {
                return new SimpleDateFormat(pattern, Locale.US).parse(dateTime.trim()).getTime();
            } catch (ParseException ignored) {
                // try the next, shorter form
            }
        }
        return 0;
    }

    /**
     * Today's date as year-month-day ("2021-02-11"), the form the date pickers write.
     */
    public static String getCurrentYMD() {
        // Today in the device time zone.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }
}
