/*
 * Resizes the top compound drawable of a text view to 100 by 100 pixels just before each draw,
 * then lets the normal text view drawing run.
 */
package com.evlario.old.phone;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

public class TabTextView extends TextView {
    public TabTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TabTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        /** 取得四个方向的drawable **/
        Drawable[] drawables = this.getCompoundDrawables();
        // The array is read as left, top, right, bottom. Only the top drawable gets new bounds;
        // the other three are passed back with whatever bounds they already have.
        if (drawables != null) {
            Drawable left = drawables[0];
            Drawable top = drawables[1];
            Drawable right = drawables[2];
            Drawable bottom = drawables[3];

            /** KEYWORD 此处改变图片大小 */
            if (top != null) {
                top.setBounds(0, 0, 100, 100);
            }
            // Passing the drawables back to the view applies the new top bounds to this same draw.
            this.setCompoundDrawables(left, top, right, bottom);
        }
        super.onDraw(canvas);
    }
}
