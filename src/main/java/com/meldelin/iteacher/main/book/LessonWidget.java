/*
 * Builds a two-part lesson view from widget_lesson, whose top and bottom ids hold LessonItemWidget
 * instances, then binds those and the right-hand line view through Injector.
 */
package com.meldelin.iteacher.main.book;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.meldelin.iteacher.R;
import com.meldelin.iteacher.utils.inject.Injector;
import com.meldelin.iteacher.utils.inject.annotation.InjectView;

public class LessonWidget extends FrameLayout {

    private View mContentView;
    @InjectView(id = R.id.top)
    LessonItemWidget topWidget;
    @InjectView(id = R.id.bottom)
    LessonItemWidget bottomWidget;
    @InjectView(id = R.id.rightLine)
    View rightLine;

    public LessonWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mContentView = LayoutInflater.from(context).inflate(R.layout.widget_lesson, null);
        addView(mContentView);
        // Binding runs after addView, so the inflated children are already inside this view when
        // the ids are resolved.
        Injector.injectInto(this, this);
    }

}
