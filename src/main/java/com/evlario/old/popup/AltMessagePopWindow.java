/*
 * Builds a small popup that shows one line of text and closes when that text is tapped. The layout
 * is set up only when the constructor gets a live activity, and setContent then writes into the
 * text view found there.
 */
package com.evlario.old.popup;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evlario.comm.R;

public class AltMessagePopWindow extends PopupWindow
{

    public TextView   mTvCreateGroup;
    private TextView mTvSearchContacts;
    private Activity mActivity;

    public AltMessagePopWindow(Activity activity)
    {
        // With a null or finishing activity nothing is inflated and the text view stays null, so
        // only call setContent on a popup built from a live activity.
        if (activity != null && !activity.isFinishing())
        {
            this.mActivity = activity;

            View contentView = mActivity.getLayoutInflater().inflate(R.layout.pop_have_alt_message, null);
            this.setContentView(contentView);
            setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // The popup is neither focusable nor closed by outside touches, so it stays up until
            // its own text is tapped or it is dismissed in code.
            setFocusable(false);
            setAnimationStyle(R.style.pop_window_anim_style);
            setOutsideTouchable(false);

            mTvCreateGroup = contentView.findViewById(R.id.text);

            mTvCreateGroup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }

    public void setContent(String content)
    {
        mTvCreateGroup.setText(content);
    }
}
