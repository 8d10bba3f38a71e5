/*
 * Integer brand ids kept as public constants; the values are sparse (1 to 4, then 8 and 33) rather
 * than one contiguous range.
 */
package com.evlario.foundation.core.http.ua;

/**
 * 品牌id-数值定义
 */
public class BrandConst {

    public static final int BRAND_TUTOR_ABC = 1;
    public static final int BRAND_VIPABC = 2;
    public static final int BRAND_TUTORABC_JR = 3; // Junior
    public static final int BRAND_VIPABC_JR = 4; // Junior
    public static final int BRAND_VIPABC_JP = 8; // 日本


    public static final int BRAND_NEW_TUTORABC_JR = 33; // Junior
}
