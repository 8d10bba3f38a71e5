/*
 * Shows an unread count as a red oval badge, capping it at "99+" and hiding the badge at zero or
 * below.
 */
package com.evlario.old.utils.message;

import android.view.View;
import android.widget.TextView;

import com.evlario.comm.R;

/**
 * Shows a conversation's unread count as a red badge.
 */
public class ConversationUtil {

    /** The count on a red badge ("99+" above 99); no badge without unread messages. */
    public static void setUnreadCountAndBg(TextView textView, long count) {
        if (count <= 0) {
            textView.setVisibility(View.GONE);
            return;
        }
        textView.setVisibility(View.VISIBLE);
        // A count of 100 shows "99+", while 99 still shows "99".
        textView.setText(count > 99 ? "99+" : String.valueOf(count));
        textView.setBackgroundResource(R.drawable.bg_oval_red);
    }
}
