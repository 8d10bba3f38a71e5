/*
 * Builds a lesson cell view: the constructor inflates widget_lesson_item into this FrameLayout,
 * attaches it, and then has Injector bind the annotated child views by their ids.
 */
package com.meldelin.iteacher.main.book;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.meldelin.iteacher.R;
import com.meldelin.iteacher.utils.inject.Injector;
import com.meldelin.iteacher.utils.inject.annotation.InjectView;

public class LessonItemWidget extends FrameLayout {
    @InjectView(id = R.id.imvBg)
    View imvBg;
    @InjectView(id = R.id.bgLayout)
    View bgLayout;
    @InjectView(id = R.id.imvFixed)
    View imvFixed;
    @InjectView(id = R.id.imvSelect)
    ImageView imvSelect;

    View mContentView;

    public LessonItemWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // With a null parent the layout root keeps no params of its own, so addView gives it
        // FrameLayout's default match-parent size.
        mContentView = LayoutInflater.from(context).inflate(R.layout.widget_lesson_item, null);
        addView(mContentView);
        Injector.injectInto(this, this);
    }
}
