package com.evlario.old;

import android.content.Context;
import android.content.res.Resources;

/**
 * Unit conversions round half up by adding 0.5 before truncating, which is exact only for
 * non-negative input.
 */
public class PixelUtil {

    /**
     * Caught once when the class loads. Methods without a Context parameter depend on this value.
     */
    private static Context mContext = LPApp.getApplicationContext();

    /**
     * 私有化构造函数
     */
    private PixelUtil() {
    }

    /**
     * dp转化为px
     * @param dpValue dpi值
     * @return int值的px
     */
    public static int dp2px(float dpValue) {
        // dp to px is dp × densityDpi / 160. For example 10 dp at 480 dpi gives 10 × 3 + 0.5 =
        // 30.5, truncated to 30.
        return (int) (dpValue * (mContext.getResources().getDisplayMetrics().densityDpi / 160f) + 0.5f);
    }

    /**
     * dp转化为px
     * @param dpValue dpi值
     * @param context 指定上下文
     * @return int值的px
     */
    public static int dp2px(float dpValue, Context context) {
        return (int) (dpValue * (context.getResources().getDisplayMetrics().densityDpi / 160f) + 0.5f);
    }

    /**
     * px转化为dp
     * @param pxValue 像素值
     * @return int值的dp
     */
    public static int px2dp(float pxValue) {
        // The reverse of dp2px. For example 45 px at 480 dpi gives 15 + 0.5, truncated to 15.
        return (int) (pxValue * 160 / mContext.getResources().getDisplayMetrics().densityDpi + 0.5f);
    }

    /**
     * px转化为dp
     * @param pxValue 像素值
     * @param context 指定上下文
     * @return int值的dp
     */
    public static int px2dp(float pxValue, Context context) {
        return (int) (pxValue * 160 / context.getResources().getDisplayMetrics().densityDpi + 0.5f);
    }


    /**
     * sp转化为px
     * @param sp 字体像素值
     * @return int值的像素值
     */
    public static int sp2px(float sp) {
        Resources r;
        // Falls back to system resources, which still follow the user's font scale through
        // scaledDensity.
        if (mContext == null) {
            r = Resources.getSystem();
        } else {
            r = mContext.getResources();
        }
        // For example 14 sp with a scaledDensity of 3 gives 42.5, truncated to 42.
        float px = sp * r.getDisplayMetrics().scaledDensity;
        return (int) (px + 0.5f);
    }

    /**
     * sp转化为px
     * @param sp 字体像素值
     * @param context 指定上下文
     * @return int值的像素值
     */
    public static int sp2px(float sp, Context context) {
        Resources r;
        if (context == null) {
            r = Resources.getSystem();
        } else {
            r = context.getResources();
        }
        float px = sp * r.getDisplayMetrics().scaledDensity;
        return (int) (px + 0.5f);
    }

    /**
     * px转化为sp
     * @param pxValue 像素值
     * @return int值的sp
     */
    public static int px2sp(float pxValue) {
        final float fontScale = mContext.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }

    /**
     * px转化为sp
     * @param pxValue 像素值
     * @param context 指定上下文
     * @return int值的sp
     */
    public static int px2sp(float pxValue, Context context) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }

}
