/*
 * Variant of HeaderLayout whose constructors only delegate; its init(Context) inflates
 * header_layout2 into mContentView, adds it as a child and then runs the inherited initViews.
 */
package com.evlario.old.ui.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.evlario.comm.R;

public class HeaderLayout2 extends HeaderLayout {


    public HeaderLayout2(Context context) {
        super(context);
    }

    public HeaderLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeaderLayout2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    protected void init(Context context) {
        mContentView = LayoutInflater.from(context).inflate(R.layout.header_layout2, null);
        addView(mContentView);
        initViews();
    }
}
