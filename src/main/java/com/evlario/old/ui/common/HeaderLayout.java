/*
 * A custom title bar that inflates header_layout into itself in every constructor, then looks up
 * the back arrow, the title and the right-hand container. Callers chain title and autoCancel, and
 * add actions with addRightText or rightImage; each action is appended to the right container in
 * call order. The view fields are public, so screens may also change the views directly.
 */
package com.evlario.old.ui.common;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evlario.comm.R;

/**
 * The title bar of the chat screens: a back arrow, a centred title and a row of right-hand
 * actions (texts or images).
 */
public class HeaderLayout extends RelativeLayout {

    protected View mContentView;
    public ImageView mImvBack;
    public TextView mTvTitle;
    public LinearLayout mLayoutRightContainer;

    public HeaderLayout(Context context) {
        super(context);
        init(context);
    }

    public HeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HeaderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Runs from every constructor, so a subclass that overrides this method or initViews runs
     * before its own field initializers.
     */
    protected void init(Context context) {
        // Inflated against this view, so the bar keeps the layout's own height.
        mContentView = LayoutInflater.from(context).inflate(R.layout.header_layout, this, false);
        addView(mContentView);
        initViews();
    }

    /**
     * Subclasses can override this to find further views in mContentView; it runs after
     * mContentView has been added.
     */
    protected void initViews() {
        mImvBack = mContentView.findViewById(R.id.imv_header_back);
        mTvTitle = mContentView.findViewById(R.id.tv_header_title);
        mLayoutRightContainer = mContentView.findViewById(R.id.ll_header_right);
    }

    public HeaderLayout title(String title) {
        mTvTitle.setText(title);
        return this;
    }

    /**
     * The back arrow finishes the activity.
     */
    public HeaderLayout autoCancel(final Activity activity) {
        mImvBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
        return this;
    }

    /**
     * Adds a text action at the right end and returns its view.
     */
    public TextView addRightText(String text, OnClickListener listener) {
        // Inflated with the container as parent but not attached, so the row keeps its XML layout
        // params; it is then added after any earlier actions.
        TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.header_right_text, mLayoutRightContainer, false);
        tv.setText(text);
        tv.setOnClickListener(listener);
        mLayoutRightContainer.addView(tv);
        return tv;
    }

    /**
     * Adds an image action at the right end.
     */
    public HeaderLayout rightImage(int resId, OnClickListener listener) {
        ImageView iv = (ImageView) LayoutInflater.from(getContext()).inflate(R.layout.header_right_image, mLayoutRightContainer, false);
        iv.setImageResource(resId);
        iv.setOnClickListener(listener);
        mLayoutRightContainer.addView(iv);
        return this;
    }
}
