/*
 * Builds a white-on-red pill badge in code that stays hidden until setVisible(true), with setCount
 * capping the number it shows.
 */
package com.evlario.tutorchat.phone.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A small red count badge ("99+" above 99).
 */
public class BadgeView extends TextView {

    public BadgeView(Context context) {
        super(context);
        setTextColor(Color.WHITE);
        setTextSize(10);
        setGravity(Gravity.CENTER);
        // Four density-independent pixels are turned into pixels; at density 2.0 that is 8.
        int pad = (int) (4 * getResources().getDisplayMetrics().density);
        setPadding(pad, 0, pad, 0);
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(100);
        bg.setColor(Color.parseColor("#E53935"));
        setBackground(bg);
        setVisibility(GONE);
    }

    public void setVisible(boolean visible) {
        setVisibility(visible ? VISIBLE : GONE);
    }

    public void setCount(long count) {
        // Example: 100 shows "99+" and 99 shows "99"; negative counts are shown as they are.
        setText(count > 99 ? "99+" : String.valueOf(count));
    }
}
