/*
 * Base for action handlers. onProcess decodes the message's data element into the subclass's data
 * class with Gson, then calls the subclass's process with the action, the message and the decoded
 * value. replaceContentDate lets subclasses insert a formatted time into text.
 */
package com.meldelin.android.framework.pushsdk.dispatch;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.meldelin.android.framework.pushsdk.model.IPushData;
import com.meldelin.android.framework.pushsdk.model.PushMessage;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Dispatch Process Impl
 *
 */
public abstract class BaseDispatchProcess<D extends IPushData> implements IDispatchProcess {
    private final Context context;
    private final Class<D> dataClass;

    public BaseDispatchProcess(Context context, Class<D> dataClass) {
        this.context = context;
        this.dataClass = dataClass;
    }

    protected Context getContext() {
        return context;
    }

    private Class<D> getDataClass() {
        return dataClass;
    }

    @Override
    public boolean onProcess(String action, PushMessage message) {
        D value = null;
        JsonElement valueJe = message.getData();
        Gson gson = new Gson();
        // With no data element, process receives null, so subclasses must handle a null data
        // argument.
        if (valueJe != null && !TextUtils.isEmpty(valueJe.toString())) {
            value = gson.fromJson(valueJe, getDataClass());
        }
        return process(action, message, value);
    }

    protected abstract boolean process(String action, PushMessage message, D data);

    protected String replaceContentDate(String content, String format, String time) {
        try {
            if (format != null && time != null) {
                TimeZone loTimeZone = Calendar.getInstance().getTimeZone();
                SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.getDefault());
                formatter.setTimeZone(loTimeZone);
                // The time string may hold a decimal and is cut down to whole seconds. For
                // example, "12.9" becomes 12 seconds, and the multiplication below turns that into
                // 12000 ms.
                long msTime = (long) Double.parseDouble(time);
                String timeText = formatter.format(new Date(msTime * 1000));
                // Replaces every "${DATE}" occurrence, not just the first.
                content = content.replace("${DATE}", timeText);
            }
        } catch (Exception e) {
            // A bad pattern or unparsable number leaves content unchanged. Null content with
            // non-null format and time also ends here and returns null.
            e.printStackTrace();
        }
        return content;
    }
}
