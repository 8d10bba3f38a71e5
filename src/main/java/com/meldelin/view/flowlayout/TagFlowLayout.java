/*
 * Builds its children from a TagAdapter once, in setAdapter, and routes each child's click to one
 * OnTagClickListener along with the tag's position and item.
 */
package com.meldelin.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A FlowLayout of tags from a TagAdapter; a tap on a tag is reported with its item.
 */
public class TagFlowLayout extends FlowLayout {

    /** Told which tag was tapped. */
    public interface OnTagClickListener<T> {
        boolean onTagClick(View view, int position, T t, FlowLayout parent);
    }

    private TagAdapter mAdapter;
    private OnTagClickListener mOnTagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(TagAdapter adapter) {
        mAdapter = adapter;
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            final View tag = adapter.getView(this, i, adapter.getItem(i));
            // The listener field is read at click time, so setOnTagClickListener works whether it
            // is called before or after setAdapter.
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnTagClickListener != null) {
                        // The item is fetched from the current adapter at click time, not taken
                        // from the one the view was built with.
                        mOnTagClickListener.onTagClick(tag, position, mAdapter.getItem(position), TagFlowLayout.this);
                    }
                }
            });
            addView(tag);
        }
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }
}
