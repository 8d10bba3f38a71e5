/*
 * Draws a column of 27 index letters, A to Z and then #, each in an equal slice of the view's
 * height, and maps a touch's y position to the slice under it. mChoose holds the highlighted slice
 * and has two writers. Touches set it and tell the listener. updateLetterIndexView sets it from
 * outside without telling the listener. Both redraw only when the choice actually changes.
 */
package com.evlario.old;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The A-Z index beside a contact list: touching a letter reports it, and the letter of the
 * section in view is highlighted.
 */
public class SideBar extends View {

    /** Told which letter the finger is on. */
    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchingLetterChangedListener mListener;
    /**
     * -1 means no letter is highlighted.
     */
    private int mChoose = -1;

    public SideBar(Context context) {
        super(context);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        mListener = listener;
    }

    /** Highlights the letter of the section (a letter's char value; -1 highlights none). */
    public void updateLetterIndexView(int section) {
        int index = -1;
        for (int i = 0; i < LETTERS.length; i++) {
            // The section is compared as a char code, so 'C' (67) matches index 2. A value that
            // matches no letter leaves -1 and clears the highlight.
            if (LETTERS[i].charAt(0) == section) {
                index = i;
            }
        }
        if (index != mChoose) {
            mChoose = index;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float singleHeight = getHeight() / (float) LETTERS.length;
        // The text fills 70% of a slice but never drops below 10 px.
        mPaint.setTextSize(Math.max(10f, singleHeight * 0.7f));
        for (int i = 0; i < LETTERS.length; i++) {
            mPaint.setColor(i == mChoose ? Color.parseColor("#1E88E5") : Color.parseColor("#616161"));
            float x = (getWidth() - mPaint.measureText(LETTERS[i])) / 2;
            // The baseline sits a fifth of a slice above the slice's bottom. For example, a 20 px
            // slice at i 0 puts it at y 16.
            canvas.drawText(LETTERS[i], x, singleHeight * (i + 1) - singleHeight * 0.2f, mPaint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The finger's share of the height picks the slice. Height 540 and y 100 give 100 / 540 *
        // 27 = 5.0, which is index 5, "F".
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        // The listener hears only changes of letter, so dragging within one slice reports once.
        // Lifting the finger reports nothing and keeps the highlight.
        if (event.getAction() != MotionEvent.ACTION_UP && index >= 0 && index < LETTERS.length && index != mChoose) {
            mChoose = index;
            if (mListener != null) {
                mListener.onTouchingLetterChanged(LETTERS[index]);
            }
            invalidate();
        }
        super.dispatchTouchEvent(event);
        // Returning true claims the whole gesture, so the view keeps receiving the move events of
        // a drag.
        return true;
    }
}
