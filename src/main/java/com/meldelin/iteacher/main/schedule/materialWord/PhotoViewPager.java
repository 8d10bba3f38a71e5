/*
 * When locked, both touch hooks return false and the parent's touch code never runs, so drags stay
 * with the page views while paging by code still works.
 */
package com.meldelin.iteacher.main.schedule.materialWord;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * The material pager: a ViewPager whose swiping can be locked (pages then change through the
 * thumbnails or tabs), and which ignores the pointer errors that zoomed PhotoView pages raise.
 */
public class PhotoViewPager extends ViewPager {
    private boolean locked;

    public PhotoViewPager(Context context) {
        super(context);
    }

    public PhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean getLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (locked) {
            return false;
        }
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The && keeps super.onTouchEvent from running at all while locked.
        return !locked && super.onTouchEvent(ev);
    }
}
