/*
 * Static helpers that format, parse and shift date-time text, mostly in the yyyy-MM-dd HH:mm:ss
 * layout, converting between epoch milliseconds and strings. Zones are passed as offset strings
 * such as +08:00 and turned into TimeZone objects by prefixing GMT. Methods built on
 * getSimpleDateFormat work in GMT+08:00 with English locale, while those creating a plain
 * SimpleDateFormat use the device's default zone and locale. Parse failures are caught and turned
 * into 0, an empty string, the input or HALF_COUNT depending on the method, and every call makes
 * its own formatter.
 */
package com.evlario.old;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class ApiTimeUtil {
    /**
     * 86,400,000 ms, added as a fixed length by the getNextDay methods.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;
    /**
     * 1,800,000 ms, the step used by getBookEndTime, getHalfHourCount and getNewHalfTime.
     */
    private static final long HalfHour = 30 * 60 * 1000L;
    public static final String ZONE_8 = "+08:00";
    public static final String STAND_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public static final String FMT_YMD_HM = "yyyy/MM/dd HH:mm";
    public static final String FMT_YMD_HMS = "yyyy/MM/dd HH:mm:ss";
    public static final String FORMAT_YMD = "yyyy-MM-dd";
    public static final String FORMAT_HH = "yyyy-MM-dd HH";
    /**
     * First 16 characters of STAND_FORMAT: yyyy-MM-dd HH:mm.
     */
    public static final String FORMAT_YMD_HM = STAND_FORMAT.substring(0, 16);
    public static final String FORMAT_MD_HM = "MM/dd HH:mm";
    /**
     * From index 11 of STAND_FORMAT: HH:mm:ss.
     */
    public static final String FORMAT_HMS = STAND_FORMAT.substring(11);
    /**
     * Lowest value getHalfHourCount returns, and its result on a parse error.
     */
    public static final int HALF_COUNT = 1;

    public static String getLocaleTimeZone(){
        // Pattern Z yields the device's current offset as text such as +0800, which the
        // GMT-prefixing methods accept as a zone.
        SimpleDateFormat sdf = new SimpleDateFormat("Z");
        return sdf.format(new Date());
    }

    public static String getLocaleTimeStr(long time){
        SimpleDateFormat sdf = new SimpleDateFormat(STAND_FORMAT);
        // DateFormat.format(Object) reads the boxed long as epoch milliseconds; the text is in the
        // device's default zone.
        return sdf.format(time);
    }
    public static String getLocaleTimeStr(Long time,String format){
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(time);
    }

    public static String getDateString(long time){
        SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_YMD);

        return sdf.format(time);
    }
    public static String getDateString(Calendar calendar){
        SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_YMD);
        return sdf.format(calendar.getTime());
    }

    public static long createDayStartTime(long time){
        String str = getLocaleTimeStr(time);
        String tz = getLocaleTimeZone();
        // Source and target zone are both the device offset, so the string comes back unchanged.
        String gmt = getTimeStrByInput(str, getLocaleTimeZone(), tz);
        // Keeps the date part up to the first space and replaces the clock with 00:00:00.
        gmt = gmt.substring(0,gmt.indexOf(" "))+" 00:00:00";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(STAND_FORMAT);
            // Parsing in the device offset gives local midnight of the same day as epoch millis; a
            // parse error returns 0.
            sdf.setTimeZone(TimeZone.getTimeZone("GMT"+tz));
            return sdf.parse(gmt).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }
    public static String getGMTDayStart(long time){
        String str = getLocaleTimeStr(time);
        // Only text is produced: the default-zone date of time followed by 00:00:00, with no zone
        // conversion.
        str = str.substring(0,str.indexOf(" "))+" 00:00:00";
        return str;
    }
    public static String getTimeStrByInput(String str,String sourceZone,String zone){
        return getTimeStrByInput(str,sourceZone,zone,STAND_FORMAT);
    }

    public static String getTimeStrByInput2(String str,String sourceZone,String zone){
        return getTimeStrByInput2(str,sourceZone,zone,STAND_FORMAT);
    }
    public static Long getTimeByInputStr(String str,String zone){
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(STAND_FORMAT);
            // Any failure, including a null string, is caught and gives 0.
            sdf.setTimeZone(TimeZone.getTimeZone("GMT"+zone));
            return sdf.parse(str).getTime();
        } catch (Exception ex) {
            ex.printStackTrace();
            return 0L;
        }
    }

    private static String getTimeStrByInput(String str,String sourceZone,String zone,String format){
        String fmt = format;
        // Input is parsed with STAND_FORMAT in sourceZone, and only the output uses format, in
        // zone; e.g. a time of 10:00:00 from +08:00 to +00:00 becomes 02:00:00 on the same day.
        TimeZone utc = TimeZone.getTimeZone("GMT"+sourceZone);
        SimpleDateFormat fromUpdate = new SimpleDateFormat(STAND_FORMAT, Locale.ENGLISH);
        fromUpdate.setTimeZone(utc);
        Date fromUpdateDate = null;
        try {
            fromUpdateDate = fromUpdate.parse(str);
        } catch (ParseException e) {

        }
        SimpleDateFormat toUpdate = new SimpleDateFormat(fmt, Locale.ENGLISH);
        toUpdate.setTimeZone(TimeZone.getTimeZone("GMT"+zone));
        return toUpdate.format(fromUpdateDate);
    }


    public static String getTimeStrByInput2(String str,String sourceZone,String zone,String format){

        // Same steps as the private four-argument getTimeStrByInput, but callable from outside.
        String fmt = format;
        TimeZone utc = TimeZone.getTimeZone("GMT"+sourceZone);
        SimpleDateFormat fromUpdate = new SimpleDateFormat(STAND_FORMAT, Locale.ENGLISH);
        fromUpdate.setTimeZone(utc);
        Date fromUpdateDate = null;
        try {
            fromUpdateDate = fromUpdate.parse(str);
        } catch (ParseException e) {

        }
        SimpleDateFormat toUpdate = new SimpleDateFormat(fmt, Locale.ENGLISH);
        toUpdate.setTimeZone(TimeZone.getTimeZone("GMT"+zone));
        return toUpdate.format(fromUpdateDate);
    }


    public static String getTimeStrByInput(String str){


        // Converts a device-local STAND_FORMAT string to GMT+08:00 text.
        return getTimeStrByInput(str,getLocaleTimeZone(),ZONE_8,STAND_FORMAT);
    }

    /*
        长整型转指定时区的时间字符串
     */
    public static String getTimeStrByInput(long time,String zone){
        return getTimeStrByInput(time,zone,STAND_FORMAT);
    }
    public static String getTimeStrByInput(long time,String zone,String formatStr){
        SimpleDateFormat sdf = new SimpleDateFormat(formatStr);
        // Formats epoch millis in the given offset; e.g. 0 with +08:00 shows 08:00:00 as its clock
        // time.
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"+zone));
        return sdf.format(time);
    }

    public static Long getTimeForHm(String time){
        try {
            // Uses the device default zone, unlike the getSimpleDateFormat-based parsers; any
            // failure returns 0.
            SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_YMD_HM);
            Date date = sdf.parse(time);
            return date.getTime();
        } catch (Exception ex) {

        }
        return 0L;
    }

    public static String getBookEndTime(String startTime){
        try {
            // Only HH:mm is parsed, so the date is the epoch day in GMT+08:00; adding 30 minutes
            // and formatting HH:mm wraps past midnight, e.g. 23:45 gives 00:15, and bad input
            // gives an empty string.
            SimpleDateFormat sdf = getSimpleDateFormat("HH:mm");
            Date date = sdf.parse(startTime);
            long time = date.getTime();
            time += HalfHour;
            String timeStr = sdf.format(time);
            return timeStr;
        } catch (Exception ex) {

        }
        return "";
    }
    public static String getNextDay(String startTime){
        try {
            SimpleDateFormat sdf = getSimpleDateFormat(STAND_FORMAT);
            Date date = sdf.parse(startTime);
            long time = date.getTime();
            // GMT+08:00 is a fixed offset with no daylight saving, so adding 24 hours keeps the
            // clock time.
            time += DAY;
            String timeStr = sdf.format(time);
            return timeStr;
        } catch (Exception ex) {

        }
        return "";
    }

    public static String getNextDay2(String startTime){
        try {
            // First 10 characters of FMT_YMD_HM: yyyy/MM/dd, so input and output use slashes and
            // carry no time.
            SimpleDateFormat sdf = getSimpleDateFormat(FMT_YMD_HM.substring(0,10));
            Date date = sdf.parse(startTime);
            long time = date.getTime();
            time += DAY;
            String timeStr = sdf.format(time);
            return timeStr;
        } catch (Exception ex) {

        }
        return "";
    }

    public static Long getTimeForDateStr(String time){
        try {
            // Slash-separated date with seconds, read in GMT+08:00; failures give 0.
            SimpleDateFormat sdf = getSimpleDateFormat(FMT_YMD_HMS);
            Date date = sdf.parse(time);
            return date.getTime();
        } catch (Exception ex) {

        }
        return 0L;
    }

    public static Long getTimeForStandStr(String time){
        try {
            SimpleDateFormat sdf = getSimpleDateFormat(STAND_FORMAT);
            Date date = sdf.parse(time);
            return date.getTime();
        } catch (Exception ex) {

        }
        return 0L;
    }

    public static Long getGmtTimeByString(String time ,boolean needReplace){
        try {
            if(needReplace) {
                // Turns a value of the form dateTtimeZ into STAND_FORMAT by swapping every T for a
                // space and dropping every Z; the text is then read in GMT+08:00 by
                // getSimpleDateFormat.
                time = time.replace("T", " ");
                time = time.replace("Z", "");
            }
            SimpleDateFormat gmtDisplayFormat = getSimpleDateFormat(STAND_FORMAT);
            Date date = gmtDisplayFormat.parse(time);
            return date.getTime();

        } catch (Exception ex) {

        }
        return 0L;
    }

    public static int getHalfHourCount(String sTime, String eTime){
        try {
            SimpleDateFormat sdf = getSimpleDateFormat(STAND_FORMAT);
            Date stDate = sdf.parse(sTime);
            long stm = stDate.getTime();
            sdf = getSimpleDateFormat(STAND_FORMAT);
            Date ltDate = sdf.parse(eTime);
            long lmt = ltDate.getTime();
            // Whole half hours between the two times, truncated by long division; e.g. 10:00 to
            // 11:40 is 100 minutes, giving 3. Zero or negative spans are raised to HALF_COUNT.
            int count = (int)((lmt-stm)/HalfHour);
            return count<HALF_COUNT?HALF_COUNT:count;
        }catch (Exception e){
            e.printStackTrace();
        }
        return HALF_COUNT;
    }

    public static String getNewHalfTime(String startTimeStr, int swapHalfCount){
        try {
            SimpleDateFormat sdf = getSimpleDateFormat(STAND_FORMAT);
            Date stDate = sdf.parse(startTimeStr);
            long stm = stDate.getTime();
            // Int times long is computed in long, so large counts don't overflow int; a negative
            // count moves earlier, e.g. -2 goes back one hour. On a parse error the input string
            // is returned unchanged.
            stm +=swapHalfCount*HalfHour;
            sdf = getSimpleDateFormat(STAND_FORMAT);
            Date newDate = new Date(stm);
            return sdf.format(newDate);
        }catch (Exception e){
            e.printStackTrace();
        }
        return startTimeStr;
    }

    public static SimpleDateFormat getSimpleDateFormat(String fmt){
        // Callers get a new instance on each call, so no formatter is shared between threads; all
        // of them read and write GMT+08:00 with English locale whatever the device settings.
        SimpleDateFormat sdf = new SimpleDateFormat(fmt, Locale.ENGLISH);
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"+ZONE_8));
        return sdf;
    }

}
