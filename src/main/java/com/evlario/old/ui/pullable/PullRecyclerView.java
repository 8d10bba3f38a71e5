/*
 * A RecyclerView that reports to PullToRefreshLayout, through Pullable, whether it sits at its top
 * so that a drag may pull it.
 */
package com.evlario.old.ui.pullable;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class PullRecyclerView extends RecyclerView implements Pullable {
	public PullRecyclerView(Context context) {
		super(context);
	}

	public PullRecyclerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PullRecyclerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public boolean canPullDown() {
		// A negative direction asks about scrolling up; when no scroll is left that way, the
		// content is at its top.
		return !canScrollVertically(-1);
	}
}
