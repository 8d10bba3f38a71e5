/*
 * Writes course schedule entries into the device's system calendar through the CalendarContract
 * content provider. It first finds, or creates as a local sync-adapter account, a calendar
 * matching a fixed account name and display name, then inserts events with a five-minute alert
 * reminder into that calendar. Each created event id is recorded as a JSON set in shared
 * preferences under "calender_id", so a later sync can delete exactly those events.
 * synToCalendarEvent ties the steps in order: delete the recorded events, then add each new entry.
 */
package com.meldelin.iteacher.utils;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evlario.old.SharedPreferencesHelper;
import com.meldelin.iteacher.R;
import com.meldelin.iteacher.main.TeacherApp;

import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

/**
 * 向手机系统中日历中添加事件
 */
public class SynCalendarUtils {
    // 添加日历账户的URI
    private static String CALENDAR_URL = "content://com.android.calendar/calendars";
    private static String CALENDAR_EVENT_URL = "content://com.android.calendar/events";
    private static String CALENDAR_REMINDER_URL = "content://com.android.calendar/reminders";
    private static String CALENDAR_NAME = "evlaRio";
    private static String CALENDAR_ACCOUNT_NAME = "evlaRio";
    private static String CALENDAR_ACCOUNT_TYPE = CalendarContract.ACCOUNT_TYPE_LOCAL;
    private static String CALENDAR_DISPLAY_NAME = "Schedule";
    /**
     * Shared by getEventIdList and addEventId to turn the recorded id set into JSON and back.
     */
    private static Gson mGson = new Gson();

    /**
     * Parses the JSON stored under "calender_id" as a set of event ids; when nothing has been
     * stored yet the result is null, which addEventId and deleteAll both check for.
     */
    public static Set<Long> getEventIdList(Context context) {
        String name = "calender_id";
        String id = SharedPreferencesHelper.getStringValue(name);
        return mGson.fromJson(id, new TypeToken<Set<Long>>() {
        }.getType());
    }

    /**
     * Read-modify-write of the whole recorded set: it is loaded, extended and serialized back, and
     * because it is a set, adding an id already present leaves it unchanged.
     */
    public static void addEventId(Context context, Long id) {
        Set<Long> data = getEventIdList(context);
        if (data == null) {
            data = new HashSet<>();
        }
        data.add(id);
        SharedPreferencesHelper.saveObject("calender_id", mGson.toJson(data));
    }

    /**
     * 检查是否存在手机账户
     *
     * @param context
     * @return
     */
    private static int checkCalendarAccount(Context context) {

        // Lists every calendar the provider exposes; a null cursor means the query could not run
        // and is reported as -1, the same as no match.
        Cursor cursor = context.getContentResolver().query(Uri.parse(CALENDAR_URL),
                null, null, null, null);
        if (null == cursor) {
            if (cursor != null) {
                cursor.close();
            }
            return -1;
        }
        try {

            int count = cursor.getCount();

            if (count > 0) {

                // Returns the _id of the first row whose account_name and calendar_displayName
                // both equal this class's constants; -1 tells checkAndAddCalendarAccount that a
                // calendar must be created.
                while (cursor.moveToNext()) {
                    String name = cursor.getString((cursor.getColumnIndex("account_name")));
                    String title = cursor.getString(cursor.getColumnIndex("calendar_displayName"));
                    if (TextUtils.equals(title, CALENDAR_DISPLAY_NAME) &&
                            TextUtils.equals(name, CALENDAR_ACCOUNT_NAME)) {
                        return cursor.getInt(cursor.getColumnIndex("_id"));
                    }
                }
                return -1;
            } else {
                return -1;
            }

        } finally {
            // Runs on every return path above, including the early return from inside the loop, so
            // the cursor is closed in each case.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * 添加日历账户
     *
     * @param context
     * @return
     */
    private static long addCalendarAccount(Context context) {
        // Describes a visible, syncing, owner-access local calendar for the fixed account, using
        // the device's default time zone at the moment of creation.
        TimeZone timeZone = TimeZone.getDefault();
        ContentValues value = new ContentValues();
        value.put(CalendarContract.Calendars.NAME, CALENDAR_NAME);
        value.put(CalendarContract.Calendars.ACCOUNT_NAME, CALENDAR_ACCOUNT_NAME);
        value.put(CalendarContract.Calendars.ACCOUNT_TYPE, CALENDAR_ACCOUNT_TYPE);
        value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CALENDAR_DISPLAY_NAME);
        value.put(CalendarContract.Calendars.VISIBLE, 1);
        value.put(CalendarContract.Calendars.CALENDAR_COLOR, TeacherApp.getInstance().getResources().getColor(R.color.color_primary));
        value.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        value.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.getID());
        value.put(CalendarContract.Calendars.OWNER_ACCOUNT, CALENDAR_ACCOUNT_NAME);
        value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);

        // Inserting into the calendars table is only allowed for a sync adapter, so the URI
        // carries CALLER_IS_SYNCADAPTER=true together with the account name and type the new row
        // belongs to.
        Uri calendarUri = Uri.parse(CALENDAR_URL);
        calendarUri = calendarUri.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, CALENDAR_ACCOUNT_NAME)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CALENDAR_ACCOUNT_TYPE)
                .build();

        Uri result = context.getContentResolver().insert(calendarUri, value);
        // The provider returns the new row's URI, whose last segment is the id; a null result
        // becomes -1 so callers can test with a sign check.
        long id = result == null ? -1 : ContentUris.parseId(result);
        return id;

    }


    /**
     * One entry for synToCalendarEvent: startTime and endTime are epoch milliseconds that become
     * DTSTART and DTEND, and title and desc default to a fixed notice text.
     */
    public static class CloudCourseData {
        public long startTime;
        public long endTime;
        public String title = "iTutouGroup notify";
        public String desc = "iTutouGroup notify";
    }


    /**
     * 检查是否已经添加了日历账户，如果没有添加先添加一个日历账户再查询
     *
     * @param context 上下文
     * @return 获取的日历账户id
     */
    private static int checkAndAddCalendarAccount(Context context) {
        // After a successful insert the id is looked up again by name rather than taken from the
        // insert, so both paths return an id found by the same matching rule.
        int oldId = checkCalendarAccount(context);
        if (oldId >= 0) {
            return oldId;
        } else {
            long addId = addCalendarAccount(context);
            if (addId >= 0) {
                return checkCalendarAccount(context);
            } else {
                return -1;
            }
        }
    }

    public static void synToCalendarEvent(Context context, List<CloudCourseData> dataList) {
        // A null or empty list returns before deleteAll, so previously synced events stay in the
        // calendar.
        if (dataList == null || dataList.size() < 1) {
            return;
        }
        // Clearing first means repeated syncs replace the earlier events instead of duplicating
        // them; entries are then added one by one, and a failed add does not stop the rest.
        deleteAll(context);
        for (CloudCourseData data : dataList) {
            addToCalendarEvent(context, data.title, data.desc, data.startTime, data.endTime);
        }
    }

    /**
     * 添加日历事件
     *
     * @param context         上下文
     * @param title           日历事件标题
     * @param description     日历事件详情
     * @param timeBefor       开始时间
     * @param timeAfter       结束时间
     * @return
     */
    public static boolean addToCalendarEvent(Context context, String title, String description, long timeBefor, long timeAfter) {
        try {
            // The calendar is resolved again on each call, so if the user removed it, it is
            // recreated here.
            int calId = checkAndAddCalendarAccount(context);
            if (calId < 0) {
                return false;
            }
            ContentValues event = new ContentValues();
            event.put("title", title);
            event.put("description", description);
            event.put("calendar_id", calId);
            // Setting and reading back the same millisecond value through Calendar returns it
            // unchanged, so start equals timeBefor and end equals timeAfter.
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(timeBefor);
            long start = cal.getTime().getTime();

            cal.setTimeInMillis(timeAfter);
            long end = cal.getTime().getTime();
            event.put(CalendarContract.Events.DTSTART, start);
            event.put(CalendarContract.Events.DTEND, end);
            event.put(CalendarContract.Events.HAS_ALARM, 1);
            // The provider requires EVENT_TIMEZONE on inserted timed events; the device default is
            // used.
            event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
            Uri newEvent = context.getContentResolver().insert(Uri.parse(CALENDAR_EVENT_URL), event);
            if (newEvent == null) {
                return false;
            }

            // The id is recorded before the reminder is inserted, so the event is still removed by
            // the next deleteAll even if the reminder insert fails.
            long id = ContentUris.parseId(newEvent);
            ContentValues values = new ContentValues();
            addEventId(context, id);
            values.put(CalendarContract.Reminders.EVENT_ID, id);
            // With HAS_ALARM set on the event, this reminder raises an alert 5 minutes before
            // DTSTART.
            values.put(CalendarContract.Reminders.MINUTES, 5);
            values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            Uri uri = context.getContentResolver().insert(Uri.parse(CALENDAR_REMINDER_URL), values);

            if (uri == null) {
                return false;
            }
        } catch (Exception e) {
            Log.e("SynCalendarUtils", e.toString());
        }

        return true;
    }

    /**
     * Deletes each recorded id from Events.CONTENT_URI and then drops the stored set; if any
     * delete throws, the catch skips the removal and the ids stay recorded.
     */
    public static void deleteAll(Context context) {
        try {
            Set<Long> mList = getEventIdList(context);
            if (mList != null) {
                for (Long event : mList) {
                    int rows = context.getContentResolver().delete(ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, event), null, null);
                    Log.e("Calendar", "Rows deleted: " + rows);
                }
                SharedPreferencesHelper.remove("calender_id");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除指定URI的日历事件
     *
     * @param context
     * @param curUri
     * @return
     */

    public static int deleteCalendarEvent2(Context context, String curUri) {
        // Deletes whatever row the given URI string addresses and returns the row count the
        // provider reports.
        Uri calendarEventUri = Uri.parse(curUri);
        int result = context.getContentResolver().delete(calendarEventUri, null, null);
        return result;
    }

    /**
     * Scans every event visible to the app and deletes each one whose title equals eventTitle
     * exactly; a null or empty eventTitle deletes nothing, and a delete reporting -1 ends the
     * scan.
     */
    public static void deleteCalendarEvent(Context context, String eventTitle) {
        Cursor cursor = context.getContentResolver().query(
                Uri.parse(CALENDAR_EVENT_URL), null, null, null, null);
        try {
            if (null == cursor) {//如果查询结果为空，直接返回

                if (cursor != null) {
                    cursor.close();
                }
                return;
            }

            int count = cursor.getCount();
            if (count > 0) {//存在现有事件
                cursor.moveToFirst(); //游标移动到首位
                for (; !cursor.isAfterLast(); cursor.moveToNext()) {
                    String title = cursor.getString(cursor.getColumnIndex("title"));
                    if (!TextUtils.isEmpty(eventTitle)) {
                        if (eventTitle.equals(title)) {
                            // The event table's id column is also named "_id", so the Calendars
                            // constant reads the right column here.
                            int id = cursor.getInt(cursor.getColumnIndex(CalendarContract.Calendars._ID));
                            Uri deleteUri = ContentUris.withAppendedId(Uri.parse(CALENDAR_EVENT_URL), id);
                            int rows = context.getContentResolver().delete(deleteUri, null, null);
                            if (rows == -1) { //事件删除失败
                                return;
                            }
                        }
                    }
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

}
