/*
 * LinearLayout whose height is always the system status bar height: onMeasure replaces the height
 * spec with an exact one built from the framework's status_bar_height dimension, and width follows
 * the normal spec.
 */
package com.evlario.foundation.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class StatusBarRectView extends LinearLayout {
    public StatusBarRectView(Context context) {
        super(context);
    }

    public StatusBarRectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatusBarRectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public StatusBarRectView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Any height set in layout params is ignored; width measurement is unchanged.
        int measureHeight = MeasureSpec.makeMeasureSpec(getStatusBarHeight(), MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, measureHeight);
    }

    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the dimension is not found, and the view then measures to
        // height 0.
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
}
