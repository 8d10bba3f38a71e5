/*
 * Overlays a spinner and a red "!" badge in one frame and shows at most one of them for a message
 * status. setViewByMessageStatus switches between them and clears any red-dot background, and
 * setBackgroundRed hides both and draws a dot instead.
 */
package com.evlario.old.chat;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The state mark beside a message: a spinner while it is sent (0), nothing once sent (1), a red
 * "!" when sending failed (-1, tap to resend); a red dot marks an unread announcement.
 */
public class MessageStatusView extends FrameLayout {

    private final ProgressBar mProgress;
    private final TextView mTvFailed;

    public MessageStatusView(Context context) {
        this(context, null);
    }

    public MessageStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mProgress = new ProgressBar(context);
        mTvFailed = new TextView(context);
        mTvFailed.setText("!");
        mTvFailed.setTextColor(Color.WHITE);
        mTvFailed.setGravity(Gravity.CENTER);
        GradientDrawable red = new GradientDrawable();
        red.setShape(GradientDrawable.OVAL);
        red.setColor(Color.parseColor("#E53935"));
        mTvFailed.setBackground(red);
        // Both children fill the frame and overlap, so the visibility switches decide which one
        // shows.
        addView(mProgress, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(mTvFailed, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Starts in the sent state, with nothing visible.
        setViewByMessageStatus(1);
    }

    public void setViewByMessageStatus(int status) {
        // Clears an unread dot first, so a status change always replaces it.
        setBackgroudNull();
        // Only 0 shows the spinner and only -1 shows the badge; 1 or any other value hides both.
        mProgress.setVisibility(status == 0 ? VISIBLE : GONE);
        mTvFailed.setVisibility(status == -1 ? VISIBLE : GONE);
    }

    /** A red dot: the message is unread. */
    public void setBackgroundRed() {
        // Both children are hidden so the dot is the only mark shown.
        mProgress.setVisibility(GONE);
        mTvFailed.setVisibility(GONE);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(Color.parseColor("#E53935"));
        // The requested size is 16 by 16 pixels, not dp.
        dot.setSize(16, 16);
        setBackground(dot);
    }

    /**
     * Removes the dot but leaves the children's visibility as it is.
     */
    public void setBackgroudNull() {
        setBackground(null);
    }
}
