package com.evlario.old;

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
}
