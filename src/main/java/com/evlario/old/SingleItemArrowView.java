/*
 * Builds a horizontal settings row in code rather than from a layout file. In order, it holds a
 * hidden icon, a label that takes all spare width, a right-hand value and a text arrow. The label
 * is read once from the android:text attribute of the XML tag. The setters change the icon, the
 * value and the label colour later.
 */
package com.evlario.old;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One settings row: an optional left icon, the label (the layout's android:text), a value on the
 * right and an arrow at the end.
 */
public class SingleItemArrowView extends LinearLayout {

    private final ImageView leftIcon;
    private final TextView leftText;
    private final TextView rightText;

    public SingleItemArrowView(Context context) {
        this(context, null);
    }

    public SingleItemArrowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 12 dp, converted to pixels for the screen's density, pads all four sides.
        int padding = PixelUtil.dp2px(12f, context);
        setPadding(padding, padding, padding, padding);

        leftIcon = new ImageView(context);
        leftIcon.setVisibility(GONE);
        addView(leftIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        leftText = new TextView(context);
        // Through the one-argument constructor attrs is null, so no text is found and the label
        // starts empty.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        leftText.setText(a.getText(0));
        // The TypedArray must be recycled once it has been read.
        a.recycle();
        // Width 0 with weight 1 lets the label take whatever space the other children leave, which
        // pushes the value and the arrow to the end.
        addView(leftText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        rightText = new TextView(context);
        addView(rightText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        TextView arrow = new TextView(context);
        arrow.setText(" >");
        addView(arrow, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTextRight(String text) {
        rightText.setText(text);
    }

    public String getTextRight() {
        return rightText.getText().toString();
    }

    /**
     * Returns the same value as getTextRight.
     */
    public String getRightText() {
        return getTextRight();
    }

    public void setLeftIcon(int resId) {
        leftIcon.setImageResource(resId);
        // A resource id of 0 hides the icon again, and as GONE it no longer takes up space in the
        // row.
        leftIcon.setVisibility(resId == 0 ? GONE : VISIBLE);
    }

    public void setTextLeftColor(int color) {
        leftText.setTextColor(color);
    }
}
