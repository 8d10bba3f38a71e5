/*
 * Builds a non-focusable popup that shows how many new messages have arrived. The constructor
 * inflates the tip layout when given a live activity, and setText fills its text view with a
 * formatted count.
 */
package com.evlario.old.popup;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evlario.comm.R;
import com.evlario.old.LPApp;

@Deprecated
public class MessagePopWindow extends PopupWindow
{

    public TextView   mTvCreateGroup;
    private TextView mTvSearchContacts;
    private Activity mActivity;

    public MessagePopWindow(Activity activity)
    {
        // If the activity is null or finishing, no content is set and the text view stays null,
        // which setText checks for.
        if (activity != null && !activity.isFinishing())
        {
            mActivity = activity;

            View contentView = mActivity.getLayoutInflater().inflate(R.layout.chat_tip_new_unread_message, null);

            this.setContentView(contentView);

            setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            setFocusable(false);
            setAnimationStyle(R.style.pop_window_anim_style);
            setOutsideTouchable(false);

            mTvCreateGroup = contentView.findViewById(R.id.text);

        }
    }

    public void setText(int count)
    {
        if (mTvCreateGroup != null)
        {
            // The count is turned into a string before it is formatted, so a count of 5 fills the
            // placeholder with "5".
            mTvCreateGroup.setText(LPApp.getApplicationContext().getString(R.string.msg_new_come_with_number, count + ""));
        }
    }
}
