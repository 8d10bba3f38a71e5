/*
 * Helpers for chat message rows: deciding whether a row shows a timestamp, by comparing its
 * message's createTime with the message just before it, and capping a TextView's width at two
 * thirds of the screen width.
 */
package com.evlario.old.utils.ui;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.widget.TextView;

import com.evlario.old.domain.dbflow.model.ChatMessage;
import com.evlario.old.utils.TimeUtils;

import java.util.List;

public class ChatUIUtils {

    /**
     * 判斷是否需要顯示時間
     * 分別比較當前訊息與前一筆訊息
     */
    public static boolean needShowTime(List<ChatMessage> chatMsgList, int position) {
        // A null list, a list of zero or one message, or the first position always shows the time,
        // so the first row of a conversation is always stamped.
        if (null == chatMsgList || chatMsgList.size() <= 1 || 0 == position) {
            return true;
        }
        long presentTime = chatMsgList.get(position).createTime;
        // Only the directly preceding message is compared; TimeUtils.needShowTime decides from the
        // two createTime values.
        long previousTime = chatMsgList.get(position - 1).createTime;
        return TimeUtils.needShowTime(presentTime, previousTime);
    }

    public static void setMaxWidth(TextView tv, Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Integer arithmetic truncates: a 1080 px wide screen gives 1080 * 2 / 3 = 720 px.
        int maxWith = dm.widthPixels * 2 / 3;
        tv.setMaxWidth(maxWith);
    }

}
